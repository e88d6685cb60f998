/*
 * Holds a point (x, y). On construction it records, in a shared static field, the layout element
 * whose kind matches a stored constant. isInsideArea then tests the point against the layout
 * bounds and that element's state. The static initializer registers the class, fills the constant
 * table and runs bootstrap setup. The table must be filled before any instance is made, because
 * the type field's initializer reads it. After clears the table is null, so constructing or
 * calling isInsideArea throws NullPointerException.
 */
package app;

public final class LookupTables {
	public int value;
	private static int[] constants21;
	/**
	 * Shared by all instances. A construction overwrites it only when a match is found, so an
	 * earlier match otherwise stays in place.
	 */
	public static Element matchedEntry;
	public int size;
	public int x;
	static {
		Static.regClass(45);
		cinitclone();
	}

	
	public int y;
	
	public byte type = (byte) constants21[0];
	public LookupTables(int word, int addr) {
		x = word;
		y = addr;
		// Scans every element without breaking, so the last matching element wins. An empty list
		// leaves matchedEntry unchanged.
		for (int offset = 0; lessThan(offset, Layout.elements.size()); offset++) {
			Element element = (Element) Layout.elements.elementAt(offset);
			if (equal(element.kind, constants21[1])) {
				matchedEntry = element;
			}
		}
	}

	private static boolean lessOrEqual(final int a, final int b) {
		return a <= b;
	}

	public static void cinitclone() {
		initConstants21();
		// Must run after initConstants21, since it reads entry 5 of the table.
		Bootstrap.init(constants21[5]);
		postInit();
	}


    public static void postInit() {
    }
	private static boolean lessThan(final int a, final int b) {
		return a < b;
	}

	private static boolean greaterOrEqual(final int a, final int b) {
		return a >= b;
	}

	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	public static void clearMatchedEntry() {
		matchedEntry = null;
	}
	

	public static void clears() {
		constants21 =  null;
		matchedEntry = null;
	}

    // True when (x, y) lies inside the layout area (extended by 30 below its height),
    // unless the matched entry is set and in state 8.
    public final boolean isInsideArea() {
		// All four bound checks are inclusive. The ternary selects table entry 4 or entry 0, and
		// the method returns whether that entry is nonzero.
		return (greaterOrEqual(x, Layout.left) && lessOrEqual(x, Layout.left + Layout.width) && greaterOrEqual(y, Layout.top) && lessOrEqual(y, Layout.top + Layout.height + constants21[2]) && (!notNull(matchedEntry) || notEqual(matchedEntry.state, constants21[3])) ? constants21[4] : constants21[0]) != 0;
    }



    private static void initConstants21() {
		constants21 = new int[6];
		constants21[0] = "".length();
		constants21[1] = (0x6F ^0x58)+(129+77-162+142)-(0x7F ^9)+(0x32 ^0x7D);
		constants21[2] = 0x36 ^0x28;
		constants21[3] = 0x78 ^0x70;
		constants21[4] = " ".length();
		constants21[5] = "  ".length();
	}

	private static boolean notNull(final Object o) {
		return o != null;
	}

	private static boolean notEqual(final int a, final int b) {
		return a != b;
	}


}
