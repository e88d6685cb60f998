/*
 * Holds an array of Item whose length the constructor picks from a variant code, looking up both
 * the codes and the lengths in a static int table. The static initializer calls Static.regClass
 * and then cinitclone, which fills the table; clears() sets it to null, so any later construction
 * throws NullPointerException.
 */
package m;

public final class ItemTable {
    private static int[] indices;

    static {
        Static.regClass(102);
        ItemTable.cinitclone();
    }

    private static void initIndices() {
        indices = new int[6];
        indices[0] = (0x40 ^ 0x5A ^ (0x48 ^ 0x5A));
        indices[1] = " ".length();
        indices[2] = (0x74 ^ 0 ^ (0x44 ^ 0x22));
        indices[3] = "  ".length();
        indices[4] = (9 ^ 7 ^ (0x2D ^ 0x29));
        indices[5] = "   ".length();
    }

    // The variant selects the size of the item array.
    public ItemTable(int variant) {
        // Variant 0 is tested directly and variants 1, 2 and 3 against indices[1], [3] and [5].
        // Variant 3 takes its array length from indices[3], which is 2. Any other variant leaves
        // items null.
        if (isZero(variant)) {
            this.items = new Item[indices[0]];
        } else if (isEqual(variant, indices[1])) {
            this.items = new Item[indices[2]];
        } else if (isEqual(variant, indices[3])) {
            this.items = new Item[indices[4]];
        } else if (isEqual(variant, indices[5])) {
            this.items = new Item[indices[3]];
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void clears() {
        indices = null;
    }

    public Item[] items;

    public static void cinitclone() {
        ItemTable.initIndices();
    }
}
