/*
 * Allocates an empty TableItem array sized by a kind number, taking the sizes from a static table
 * that clears drops and cinitclone rebuilds.
 */
package x;

public final class Tables {
    private static int[] ints;
    public TableItem[] items;
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    // The array size depends on the requested kind; unknown kinds leave items null.
    public Tables(final int n) {
        if (isZero(n)) {
            // Kind 0 gets 8 slots; kinds 1 and 2 below get 18 and 10.
            this.items = new TableItem[Tables.ints[0]];
        }
        if (equalInts(n, Tables.ints[1])) {
            this.items = new TableItem[Tables.ints[2]];
        }
        if (equalInts(n, Tables.ints[3])) {
            this.items = new TableItem[Tables.ints[4]];
        }
        if (equalInts(n, Tables.ints[5])) {
            // Kind 3 reuses ints[3], which holds 2, so it gets a two-slot array.
            this.items = new TableItem[Tables.ints[3]];
        }
    }

    private static boolean equalInts(final int n, final int n2) {
        return n == n2;
    }
    
    public static void cinitclone() {
        initInts();
    }
    
    private static void initInts() {
        (Tables.ints = new int[6])[0] = 8;
        Tables.ints[1] = 1;
        Tables.ints[2] = 18;
        Tables.ints[3] = 2;
        Tables.ints[4] = 10;
        Tables.ints[5] = 3;
    }
    
    public static void clears() {
        // Until cinitclone runs again, every constructor call throws NullPointerException on
        // ints[0], whatever the kind.
        Tables.ints = null;
    }
    
    static {
        Static.regClass(102);
        initInts();
    }
}
