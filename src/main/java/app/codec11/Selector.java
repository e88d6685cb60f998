/*
 * Builds an Entry array whose length depends on a mode from 0 to 3, reading both the mode
 * constants and the lengths from a six-entry table built when the class loads.
 */
package app.codec11;

public final class Selector {
    private static int[] table;
    public Entry[] items;
    
    static {
        Static.regClass(102);
        cinitclone();
    }
    
    private static void initTable() {
        (Selector.table = new int[6])[0] = (0x40 ^ 0x5A) ^ (0x48 ^ 0x5A);
        Selector.table[1] = " ".length();
        Selector.table[2] = (0x74 ^ 0x0) ^ (0x44 ^ 0x22);
        Selector.table[3] = "  ".length();
        Selector.table[4] = (0x9 ^ 0x7) ^ (0x2D ^ 0x29);
        Selector.table[5] = "   ".length();
    }
    
    private static boolean isZero(final int n2) {
        return n2 == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public Selector(final int n) {
        // The checks are separate, but modes 0, 1, 2 and 3 differ, so at most one array is made;
        // any other mode leaves items null.
        if (isZero(n)) {
            this.items = new Entry[Selector.table[0]];
        }
        if (isEqual(n, Selector.table[1])) {
            this.items = new Entry[Selector.table[2]];
        }
        if (isEqual(n, Selector.table[3])) {
            this.items = new Entry[Selector.table[4]];
        }
        if (isEqual(n, Selector.table[5])) {
            // Mode 3 reuses table[3], which is 2, so its array has length 2.
            this.items = new Entry[Selector.table[3]];
        }
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    public static void clears() {
        Selector.table = null;
    }
}
