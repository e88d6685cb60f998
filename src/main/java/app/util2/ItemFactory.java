/*
 * Creates a Slot array whose length depends on a mode number, taking the lengths from a static
 * table that is filled once when the class loads.
 */
package app.util2;

public final class ItemFactory {
    private static int[] constants;
    public Slot[] slots;

    static {
        Static.regClass(102);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0x40 ^ 0x5a ^ (0x48 ^ 0x5a);
        constants[1] = " ".length();
        constants[2] = 0x74 ^ 0 ^ (0x44 ^ 0x22);
        constants[3] = "  ".length();
        constants[4] = 9 ^ 7 ^ (0x2d ^ 0x29);
        constants[5] = "   ".length();
    }

    /**
     * Only n from 0 to 3 allocates slots, and any other n leaves slots null; n = 3, for example,
     * uses constants[3], which is 2 because it is the length of a two-space string.
     */
    public ItemFactory(final int n) {
        if (isZero(n)) {
            this.slots = new Slot[constants[0]];
        }
        if (isEqual(n, constants[1])) {
            this.slots = new Slot[constants[2]];
        }
        if (isEqual(n, constants[3])) {
            this.slots = new Slot[constants[4]];
        }
        if (isEqual(n, constants[5])) {
            this.slots = new Slot[constants[3]];
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * After this, any constructor call with a nonzero n throws NullPointerException at the
     * constants[1] check.
     */
    public static void clears() {
        constants = null;
    }
}
