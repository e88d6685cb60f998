/*
 * Tests whether a point given at construction lies inside the ItemTable area. The constructor
 * stores the point and scans ItemTable.items, leaving the static fieldList at the last box whose
 * marker equals constants21[1]. matches() then checks the point against the table bounds and that
 * box's kind. fieldList is shared by all instances, so each construction may overwrite it. The
 * static block fills constants21 before any instance is made.
 */
package app.codec3;

public final class ItemScanner {
	static {
		Static.regClass(45);
		ItemScanner.cinitclone();
	}

	public int index;
	public int position;
	public byte marker;
	public int start;
	public int end;
	public static ItemBox fieldList;
	private static int[] constants21;

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * With fieldList null, matches() skips the kind test until a later construction finds a marked
	 * box.
	 */
	public static void resetCurrent() {
		ItemScanner.fieldList = null;
	}

	// True when (start, end) lies within the table bounds (30 extra below) and the current box is not of kind 8.
	public final boolean matches() {
		int n;
		if (isAtLeast(this.start, ItemTable.left) && isAtMost(this.start, ItemTable.left + ItemTable.width) && isAtLeast(this.end, ItemTable.top) && isAtMost(this.end, ItemTable.top + ItemTable.height + constants21[2]) && (!isNotNull((Object) ItemScanner.fieldList) || isNotEqual(ItemScanner.fieldList.kind, constants21[3]))) {
			n = constants21[4];
			"".length();
			if ((0x4C ^ 0x48) <= "  ".length()) {
				return "".length() != 0;
			}
		}
		else {
			n = constants21[0];
		}
		// n holds constants21[4] when every test passes and constants21[0] otherwise; only its low
		// bit decides the result.
		return (n & 0x1) != 0x0;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * If no box carries the marker, fieldList keeps whatever an earlier instance or call left
	 * there.
	 */
	public ItemScanner(final int n, final int n2) {
		this.marker = (byte) constants21[0];
		this.start = n;
		this.end = n2;
		int n3 = constants21[0];
		while (isLess(n3, ItemTable.items.size())) {
			final ItemBox itemBox;
			if (isEqual((itemBox = (ItemBox) ItemTable.items.elementAt(n3)).marker, constants21[1])) {
				ItemScanner.fieldList = itemBox;
			}
			++n3;
			"".length();
			if (-(0x55 ^ 0x50) >= 0) {
				throw null;
			}
		}
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static void initConstants() {
		(ItemScanner.constants21 = new int[6])[0] = "".length();
		ItemScanner.constants21[1] = (0x6f ^ 0x58) + (129 + 77 - 162 + 142) - (0x7f ^ 9) + (0x32 ^ 0x7d);
		ItemScanner.constants21[2] = 0x36 ^ 0x28;
		ItemScanner.constants21[3] = 0x78 ^ 0x70;
		ItemScanner.constants21[4] = " ".length();
		ItemScanner.constants21[5] = "  ".length();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	public static void cinitclone() {
		// Constants must be filled first, since the register call reads constants21[5].
		initConstants();
		Registry.register(ItemScanner.constants21[5]);
		initHook();
	}

	/**
	 * After this, constructing an instance or calling matches() throws NullPointerException,
	 * because both read constants21.
	 */
	public static void clears() {
		ItemScanner.constants21 = null;
		ItemScanner.fieldList = null;
	}

	public static void initHook() {
	}
}
