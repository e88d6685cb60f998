/*
 * Allocates an empty Node array whose length depends on a mode, reading the mode values and sizes
 * from a static table that the static block fills after registering the class under 102. After
 * clears() nulls the table, construction throws.
 */
package app.codec12;

public final class LookupTable {
    private static int[] indices;

    public Node[] nodes;

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Array size depends on the mode: 0 -> 8, 1 -> 18, 2 -> 10, 3 -> 2.
    public LookupTable(int mode) {
        if (isZero(mode)) {
            this.nodes = new Node[indices[0]];
        }
        if (isEqual(mode, indices[1])) {
            this.nodes = new Node[indices[2]];
        }
        if (isEqual(mode, indices[3])) {
            this.nodes = new Node[indices[4]];
        }
        // Mode 3 reuses indices[3], so its length equals mode 2's key; any mode outside 0 to 3
        // leaves nodes null.
        if (isEqual(mode, indices[5])) {
            this.nodes = new Node[indices[3]];
        }
    }


    private static boolean isEqual(int value, int expected) {
        return value == expected;
    }

    public static void cinitclone() {
        initIndices();
    }

    private static void initIndices() {
        indices = new int[6];
        indices[0] = (0x48 ^ 0x5A) ^ (0x40 ^ 0x5A);
        indices[1] = 1;
        indices[2] = 18;
        indices[3] = 2;
        indices[4] = 10;
        indices[5] = 3;
    }

    public static void clears() {
        indices = null;
    }

    static {
        Static.regClass(102);
        cinitclone();
    }
}
