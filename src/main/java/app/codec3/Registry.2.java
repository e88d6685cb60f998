/*
 * Allocates an entries array whose length is chosen by a kind number, reading both the kinds and
 * the lengths from a static indices table filled at class load.
 */
package app.codec3;

public final class Registry {
    static { Static.regClass(102); cinitclone(); }
    private static boolean isZero(int i) { return i == 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static int[] indices;
    /**
     * Stays null when the constructor gets any kind other than 0 to 3.
     */
    public Entry[] entries;

    // The array size depends on the kind: 0 -> 8, 1 -> 18, 2 -> 10, 3 -> 2.
    public Registry(int index) {
        if (isZero(index)) {
            entries = new Entry[indices[0]];
        }
        if (isEqual(index, indices[1])) {
            entries = new Entry[indices[2]];
        }
        if (isEqual(index, indices[3])) {
            entries = new Entry[indices[4]];
        }
        if (isEqual(index, indices[5])) {
            // Kind 3 reuses indices[3], the value 2, as its length.
            entries = new Entry[indices[3]];
        }
    }

    public static void cinitclone() {
        initIndices();
    }

    private static void initIndices() {
        indices = new int[6];
        indices[0] = 0x40 ^ 0x5a ^ (0x48 ^ 0x5a);
        indices[1] = " ".length();
        indices[2] = 0x74 ^ 0 ^ (0x44 ^ 0x22);
        indices[3] = "  ".length();
        indices[4] = 9 ^ 7 ^ (0x2d ^ 0x29);
        indices[5] = "   ".length();
    }

    /**
     * Constructing a Registry reads indices, so cinitclone() must run again before the next
     * construction.
     */
    public static void clears() {
        indices = null;
    }

}
