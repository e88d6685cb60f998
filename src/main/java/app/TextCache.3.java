/*
 * Keeps one lazily created TextCache, a static table of 48 computed integers, and a reset that
 * drops both. getInstance creates the object on first use and returns that same one until clears
 * empties the shared fields. initConstants must run before anything reads constants17, because
 * clears leaves the table null.
 */
package app;

public final class TextCache
        extends CacheBase
        implements TextSource {
    /**
     * Filled only by initConstants and set back to null by clears, so its contents exist only
     * between those two calls.
     */
    private static int[] constants17;

    /**
     * Returns the shared instance, building a new TextCache whenever isNull reports none stored,
     * as on the first call or after clears.
     */
    public static TextCache getInstance() {
        if (isNull(instance)) {
            instance = new TextCache();
        }
        return instance;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Allocates a fresh 48-slot array on each call, replacing any earlier one, then fills every
     * slot from a constant expression, so the results never depend on other state.
     */
    private static void initConstants() {
        constants17 = new int[48];
        constants17[0] = (0x68 ^ 0x15) + (0xe1 ^ 0xa7) - (145 + 91 - 104 + 50) + (0xd9 ^ 0xaa);
        constants17[1] = 0xb ^ 0x21 ^ (0xf ^ 0x5d);
        constants17[2] = "  ".length();
        constants17[3] = "".length();
        constants17[4] = 41 + 62 - -56 + 11;
        constants17[5] = 81 + 129 - 187 + 167;
        constants17[6] = 122 + 135 - 170 + 91 + (0x77 ^ 0x56) - (0x70 ^ 0x5a) + (0x60 ^ 0x53);
        constants17[7] = " ".length();
        constants17[8] = 185 + 194 - 174 + 23 ^ 8 + 45 - -14 + 61;
        constants17[9] = 0x4f ^ 0x62;
        constants17[10] = 0x5e ^ 0x60;
        constants17[11] = 0x21 ^ 0x1d;
        constants17[12] = 0x64 ^ 0x7e;
        constants17[13] = -(~0x4910 & 0x699e) & (~0x4010 & 0x7fdd);
        constants17[14] = ~0x6010 & 0x7f51;
        constants17[15] = -(~0x1c00 & 0x7cad) & (~0x10 & 0x7ffe);
        constants17[16] = 0xd6 ^ 0x90;
        constants17[17] = 0x60 ^ 0x7e;
        constants17[18] = ~0x6084 & 0x7fc7;
        constants17[19] = 131 + 140 - 247 + 149 ^ 54 + 162 - 83 + 36;
        constants17[20] = "   ".length();
        constants17[21] = ~0x1607 & 0x1747;
        constants17[22] = (0x70 ^ 0x10) + (0x26 ^ 0x5c) - (132 + 19 - 123 + 146) + (0x5c ^ 0x28);
        constants17[23] = 35 + 129 - 124 + 132 ^ 132 + 107 - 160 + 64;
        constants17[24] = 0xd7 ^ 0x8f;
        constants17[25] = 0xa ^ 0x2c ^ (7 ^ 0x29);
        constants17[26] = 0x3b ^ 0x33 ^ (0x4a ^ 0x44);
        constants17[27] = 0xb8 ^ 0xbd;
        constants17[28] = 0x74 ^ 0x3c ^ (0xb4 ^ 0xbd);
        constants17[29] = 0xb4 ^ 0x9c;
        constants17[30] = 0xc ^ 0x18;
        constants17[31] = 0x6b ^ 0x5c ^ (0x3b ^ 0x3e);
        constants17[32] = -(186 + 159 - 337 + 183 ^ 37 + 176 - 57 + 30);
        constants17[33] = ~0x1000 & 0x13dd;
        constants17[34] = 0x76 ^ 0x3c ^ (0xc5 ^ 0x85);
        constants17[35] = 0x6f ^ 0x31 ^ (0xd ^ 0x54);
        constants17[36] = 0 ^ 0x30 ^ (0xb9 ^ 0xc5);
        constants17[37] = 0x27 ^ 0x72 ^ (0x7c ^ 0x26);
        constants17[38] = 0xed ^ 0xb8;
        constants17[39] = 18 + 200 - 163 + 166 ^ 19 + 150 - 131 + 121;
        constants17[40] = 27 + 116 - 96 + 86 ^ 82 + 58 - 73 + 75;
        constants17[41] = 0x43 ^ 0x16 ^ (0x26 ^ 0x68);
        constants17[42] = 29 + 110 - -9 + 41 ^ 41 + 28 - -25 + 67;
        constants17[43] = 0x2c ^ 0x15 ^ (0x2c ^ 2);
        constants17[44] = 0xd8 ^ 0xc0;
        constants17[45] = 0x8c ^ 0x95;
        constants17[46] = 0x64 ^ 0x6d;
        constants17[47] = 4 + 156 - 60 + 76 ^ 54 + 75 - 34 + 41;
    }

    /**
     * Inclusive comparison: isAtLeast(5, 5) is true and isAtLeast(4, 5) is false.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Sets the instance, the other caches, the counters and constants17 back to null or zero, so
     * the next getInstance call builds a new object and constants17 needs initConstants again.
     */
    public static void clears() {
        textCacheOne = null;
        instance = null;
        textCacheTwo = null;
        countOne = 0;
        textCacheThree = null;
        textCacheFour = null;
        countTwo = 0;
        constants17 = null;
        countThree = 0;
    }
}
