/*
 * Records a screen point and tests it against the panel's bounds, while a static field holds the
 * panel item whose kind matches a fixed table entry. The static initializer registers the class,
 * fills the constant table and then calls Bootstrap.load. The constructor and isInside both read
 * that table, so they depend on that setup having run first. After clears drops the table,
 * building an instance would throw, because the kind field reads the table.
 */
package app.tables;

public final class ByteCodec {

    public int tag;

    private static int[] constants155;

    public static ItemBox selectedBox;

    public int height;

    /**
     * Set from the table's first entry during construction, so the table must already exist.
     */
    public byte kind = (byte) ByteCodec.constants155[0];

    public int y;

    public int x;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public ByteCodec(int x, int y) {
        this.x = x;
        this.y = y;
        // Scans every entry of Panel.items. Each match overwrites the previous one, so the last
        // match wins; if nothing matches, selectedBox keeps its earlier value.
        int i = constants155[0];
        // Remember the panel entry with the matching kind as the current selection
        while (lessThan(i, Panel.items.size())) {
            ItemBox box;
            if (equal((box = (ItemBox) Panel.items.elementAt(i)).kind, constants155[1])) {
                selectedBox = box;
            }
            i++;
            "".length();
            if (-(0x55 ^ 0x50) >= 0) {
                throw null;
            }
        }
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    public static void cinitclone() {
        initConstants();
        Bootstrap.load(constants155[5]);
        postInit();
    }

    public static void postInit() {}

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * Resets only the selection and leaves the constant table in place.
     */
    public static void clearSelection() {
        selectedBox = null;
    }

    // Whether this point lies within the panel area and the selection does not block it
    public final boolean isInside() {
        int i;
        // Bounds are inclusive at both ends. The lower edge uses this instance's height plus a
        // table offset, not a panel height, and a selected box whose state equals the table's
        // fourth entry blocks the hit.
        if (greaterOrEqual(x, Panel.x)
                && lessOrEqual(x, Panel.x + Panel.width)
                && greaterOrEqual(y, Panel.y)
                && lessOrEqual(y, Panel.y + height + constants155[2])
                && (!notNull(selectedBox) || notEqual(selectedBox.state, constants155[3]))) {
            i = constants155[4];
            "".length();
            if ((0x4c ^ 0x48) <= "  ".length()) {
                return "".length() != 0;
            }
        } else {
            i = constants155[0];
        }
        // The result is the low bit of the value that the chosen branch stored in i.
        return (i & 1) != 0;
    }

    private static void initConstants() {
        // Sized for six entries: index 5 goes to Bootstrap.load, and the rest drive the
        // constructor and isInside.
        constants155 = new int[6];
        constants155[0] = "".length();
        constants155[1] = (0x6f ^ 0x58) + (129 + 77 - 162 + 142) - (0x7f ^ 9) + (0x32 ^ 0x7d);
        constants155[2] = 0x36 ^ 0x28;
        constants155[3] = 0x78 ^ 0x70;
        constants155[4] = " ".length();
        constants155[5] = "  ".length();
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Unlike clearSelection, this also drops the table, so it must be rebuilt before further use.
     */
    public static void clears() {
        constants155 = null;
        selectedBox = null;
    }
}
