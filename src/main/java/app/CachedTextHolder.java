package app;

/**
 * Keeps shared cache state in static fields; clears() resets all of them together.
 */
public final class CachedTextHolder extends AbstractCachedText implements CachedTextSource {
    private static int[] constants17;

    // Creates the shared instance on first use.
    public static CachedTextHolder getCachedTextInstance() {
        if (isNull(cachedTextInstance)) {
            cachedTextInstance = new CachedTextHolder();
        }
        return cachedTextInstance;

    }
    private static boolean isZero(int n) {
        return (n) == 0;
    }
    /**
     * Allocates a new array on every call, so calling it again replaces any earlier array. Slots 2
     * and 7 take the lengths of space-only strings, which are 2 and 1.
     */
    private static void initConstants() {
        constants17 = new int[48];
        constants17[0] = 128;
        constants17[1] = 120;
        constants17[2] = "  ".length();
        constants17[3] = "".length();
        constants17[4] = 170;
        constants17[5] = 190;
        constants17[6] = 220;
        constants17[7] = " ".length();
        constants17[8] = 100;
        constants17[9] = 45;
        constants17[10] = 62;
        constants17[11] = 60;
        constants17[12] = 26;
        constants17[13] = 8000;
        constants17[14] = 8001;
        constants17[15] = 8002;
        constants17[16] = 70;
        constants17[17] = 30;
        constants17[18] = 8003;
        constants17[19] = 4;
        constants17[20] = 3;
        constants17[21] = 320;
        constants17[22] = 160;
        constants17[23] = 35;
        constants17[24] = 88;
        constants17[25] = 8;
        constants17[26] = 6;
        constants17[27] = 5;
        constants17[28] = 65;
        constants17[29] = 40;
        constants17[30] = 20;
        constants17[31] = 50;
        constants17[32] = -5;
        constants17[33] = 989;
        constants17[34] = 10;
        constants17[35] = 7;
        constants17[36] = 76;
        constants17[37] = 15;
        constants17[38] = 85;
        constants17[39] = 66;
        constants17[40] = 11;
        constants17[41] = 27;
        constants17[42] = 28;
        constants17[43] = 23;
        constants17[44] = 24;
        constants17[45] = 25;
        constants17[46] = 9;
        constants17[47] = 56;
    }
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }
    /**
     * Returns every static field to null or zero, constants17 included, so initConstants must run
     * again before constants17 is read.
     */
    public static void clears() {
        cachedTextTwo = null;
        cachedTextInstance = null;
        cachedTextOne = null;
        cachedTextCount = 0;
        cachedTextThree = null;
        cachedTextFour = null;
        cachedTextIndex = 0;
        constants17 = null;
        cachedTextSize = 0;
    }
}
