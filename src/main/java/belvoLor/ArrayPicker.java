/*
 * Allocates a CacheEntry array whose length depends on a level from 0 to 3. Every length and level
 * comes from a static int table that the class initializer fills through cinitclone and that
 * clears() discards.
 */
package belvoLor;

public final class ArrayPicker {
    public CacheEntry[] entries;
    private static int[] indices;
    
    static {
        Static.regClass(102);
        cinitclone();
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    /**
     * Levels 1, 2 and 3 match indices[1], [3] and [5]. Level 3 reuses indices[3], so it gets 2
     * slots. Any other level leaves entries null.
     */
    public ArrayPicker(final int level) {
        if (isZero(level)) {
            this.entries = new CacheEntry[ArrayPicker.indices[0]];
        }
        if (isEqual(level, ArrayPicker.indices[1])) {
            this.entries = new CacheEntry[ArrayPicker.indices[2]];
        }
        if (isEqual(level, ArrayPicker.indices[3])) {
            this.entries = new CacheEntry[ArrayPicker.indices[4]];
        }
        if (isEqual(level, ArrayPicker.indices[5])) {
            this.entries = new CacheEntry[ArrayPicker.indices[3]];
        }
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    public static void cinitclone() {
        initIndices();
    }
    
    private static void initIndices() {
        ArrayPicker.indices = new int[6];
        ArrayPicker.indices[0] = (0x40 ^ 0x5A ^ (0x48 ^ 0x5A));
        ArrayPicker.indices[1] = " ".length();
        ArrayPicker.indices[2] = (0x74 ^ 0x0 ^ (0x44 ^ 0x22));
        ArrayPicker.indices[3] = "  ".length();
        ArrayPicker.indices[4] = (0x9 ^ 0x7 ^ (0x2D ^ 0x29));
        ArrayPicker.indices[5] = "   ".length();
    }
    
    /**
     * After this call, constructing an ArrayPicker dereferences a null table.
     */
    public static void clears() {
        ArrayPicker.indices = null;
    }
}
