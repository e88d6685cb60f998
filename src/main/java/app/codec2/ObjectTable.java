/*
 * Builds a table whose entry array length is chosen by a table type, using sizes from a static
 * array that is filled when the class loads. The constructor reads that array, so clears must not
 * run before any later construction.
 */
package app.codec2;

public final class ObjectTable {
    public TableEntry[] entries;
    private static int[] codes;

    static {
        Static.regClass(102);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Sizes the entry array according to the table type.
    public ObjectTable(final int tableType) {
        // Type 3 takes codes[3] as its length, which is 2. Any other unmatched type leaves entries
        // null.
        if (isZero(tableType))
            entries = new TableEntry[codes[0]];
        else if (isEqual(tableType, codes[1]))
            entries = new TableEntry[codes[2]];
        else if (isEqual(tableType, codes[3]))
            entries = new TableEntry[codes[4]];
        else if (isEqual(tableType, codes[5]))
            entries = new TableEntry[codes[3]];
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[6];
        codes[0] = 0x40 ^ 0x5A ^ (0x48 ^ 0x5A);
        codes[1] = " ".length();
        codes[2] = 0x74 ^ 0x0 ^ (0x44 ^ 0x22);
        codes[3] = "  ".length();
        codes[4] = 9 ^ 7 ^ (0x2d ^ 0x29);
        codes[5] = "   ".length();
    }

    public static void clears() {
        codes = null;
    }

}
