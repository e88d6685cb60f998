/*
 * Builds a table whose entry array size is picked by a table kind, using sizes kept in a static
 * array that is filled when the class loads; clears drops that array.
 */
package f;

public final class ConstantTable {
    private static int[] indices;
    public TableEntry[] entries;

    static {
        Static.regClass(102);
        cinitclone();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // The table kind selects the number of entries.
    public ConstantTable(final int n) {
        // Kinds 0, 1, 2 and 3 each pick a size; kind 3 reuses indices[3], which is 2, so it gets
        // two slots. Any other kind leaves entries null.
        if (isZero(n)) {
            entries = new TableEntry[indices[0]];
        }
        if (isEqual(n, indices[1])) {
            entries = new TableEntry[indices[2]];
        }
        if (isEqual(n, indices[3])) {
            entries = new TableEntry[indices[4]];
        }
        if (isEqual(n, indices[5])) {
            entries = new TableEntry[indices[3]];
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initStaticField();
    }

    private static void initStaticField() {
        indices = new int[6];
        indices[0] = 0x40 ^ 0x5a ^ (0x48 ^ 0x5a);
        indices[1] = " ".length();
        indices[2] = 0x74 ^ 0 ^ (0x44 ^ 0x22);
        indices[3] = "  ".length();
        indices[4] = 9 ^ 7 ^ (0x2d ^ 0x29);
        indices[5] = "   ".length();
    }

    public static void clears() {
        // After this, building a table throws NullPointerException until cinitclone fills indices
        // again.
        ConstantTable.indices = null;
    }
}
