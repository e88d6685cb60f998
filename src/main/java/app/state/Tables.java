/*
 * Tables sizes a Slot array from a mode number 0 to 3, taking lengths from a six-entry table built
 * when the class loads; any other mode leaves slots null.
 */
package app.state;

public final class Tables {
    public Tables(int cachedTextI) {
        // codes holds 8, 1, 18, 2, 10, 3, so mode 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3
        // gives 2.
        if (isZero(cachedTextI)) {
            slots = new Slot[codes[0]];
        }
        if (equal(cachedTextI, codes[1])) {
            slots = new Slot[codes[2]];

        }
        if (equal(cachedTextI, codes[3])) {
            slots = new Slot[codes[4]];

        }
        if (equal(cachedTextI, codes[5])) {
            slots = new Slot[codes[3]];
        }
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    public Slot[] slots;

    private static int[] codes;

    static {
        Static.regClass(102);
        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[6];
        codes[0] = 0x40 ^ 0x5a ^ (0x48 ^ 0x5a);
        codes[1] = " ".length();
        codes[2] = 0x74 ^ 0 ^ (0x44 ^ 0x22);
        codes[3] = "  ".length();
        codes[4] = (9 ^ 7 ^ (0x2d ^ 0x29));
        codes[5] = "   ".length();

    }

    public static void clears() {
        codes = null;

    }
}
