/*
 * Creates an array of Item slots whose length is chosen by a kind number. The static block fills a
 * small lookup table first, and the constructor reads from it.
 */
package g;

public final class ElementTable {
    private static int[] indices = null;
    static {
        Static.regClass(102);
        ElementTable.cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public Item[] elements;

    // The array size depends on the requested kind (0 to 3).
    public ElementTable(int i) {
        // Kinds 0, 1, 2 and 3 each match exactly one check below, and any other kind leaves
        // elements null. Kind 3 reuses indices[3], giving a length of 2.
        if (isZero(i))
            this.elements = new Item[indices[0]];
        if (isEqual(i, indices[1]))
            this.elements = new Item[indices[2]];
        if (isEqual(i, indices[3]))
            this.elements = new Item[indices[4]];
        if (isEqual(i, indices[5]))
            this.elements = new Item[indices[3]];
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    public static void cinitclone() {
        ElementTable.initIndices();
    }

    private static void initIndices() {
        ElementTable.indices = (new int[] {
                0x40 ^ 0x5a ^ (0x48 ^ 0x5a),
                1,
                0x74 ^ 0 ^ (0x44 ^ 0x22),
                1 + 1,
                9 ^ 7 ^ (0x2d ^ 0x29),
                1 + 1 + 1
        });
    }

    /**
     * After this call, any new instance throws NullPointerException until cinitclone refills the
     * table.
     */
    public static void clears() {
        ElementTable.indices = null;
    }
}
