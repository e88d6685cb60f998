/*
 * Keeps one lazily built Cache in a shared static slot, plus a static table of 48 ints.
 * getInstance creates the object on first use and then hands back the same one. clears drops that
 * object and resets the shared cached fields, so the next getInstance builds a new Cache and
 * initConstants must run again before the table is read.
 */
package cache;

public final class Cache
        extends CacheBase
        implements CacheHandle {
    /**
     * Stays null until initConstants fills it, and is set back to null by clears.
     */
    private static int[] constants;

    public static Cache getInstance() {
        // A new Cache is made only when isNull holds for the shared slot; otherwise every caller
        // shares the existing object until clears empties the slot.
        if (isNull(instance)) {
            instance = new Cache();
        }
        return instance;
    }

    /**
     * True only for exactly 0; negative and positive values both give false.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    // Fills the shared table of integer constants.
    private static void initConstants() {
        // Allocating a fresh array means each call replaces the whole earlier table rather than
        // updating it in place.
        constants = new int[48];
        constants[0] = (0x68 ^ 0x15) + (0xe1 ^ 0xa7) - (145 + 91 - 104 + 50) + (0xd9 ^ 0xaa);
        constants[1] = 0xb ^ 0x21 ^ (0xf ^ 0x5d);
        // Entries 2, 3, 7 and 20 come from the lengths of space-only string literals rather than
        // from arithmetic.
        constants[2] = "  ".length();
        constants[3] = "".length();
        constants[4] = 41 + 62 - -56 + 11;
        constants[5] = 81 + 129 - 187 + 167;
        constants[6] = 122 + 135 - 170 + 91 + (0x77 ^ 0x56) - (0x70 ^ 0x5a) + (0x60 ^ 0x53);
        constants[7] = " ".length();
        constants[8] = 185 + 194 - 174 + 23 ^ 8 + 45 - -14 + 61;
        constants[9] = 0x4f ^ 0x62;
        constants[10] = 0x5e ^ 0x60;
        constants[11] = 0x21 ^ 0x1d;
        constants[12] = 0x64 ^ 0x7e;
        constants[13] = -(~0x4910 & 0x699e) & (~0x4010 & 0x7fdd);
        constants[14] = ~0x6010 & 0x7f51;
        constants[15] = -(~0x1c00 & 0x7cad) & (~0x10 & 0x7ffe);
        constants[16] = 0xd6 ^ 0x90;
        constants[17] = 0x60 ^ 0x7e;
        constants[18] = ~0x6084 & 0x7fc7;
        constants[19] = 131 + 140 - 247 + 149 ^ 54 + 162 - 83 + 36;
        constants[20] = "   ".length();
        constants[21] = ~0x1607 & 0x1747;
        constants[22] = (0x70 ^ 0x10) + (0x26 ^ 0x5c) - (132 + 19 - 123 + 146) + (0x5c ^ 0x28);
        constants[23] = 35 + 129 - 124 + 132 ^ 132 + 107 - 160 + 64;
        constants[24] = 0xd7 ^ 0x8f;
        constants[25] = 0xa ^ 0x2c ^ (7 ^ 0x29);
        constants[26] = 0x3b ^ 0x33 ^ (0x4a ^ 0x44);
        constants[27] = 0xb8 ^ 0xbd;
        constants[28] = 0x74 ^ 0x3c ^ (0xb4 ^ 0xbd);
        constants[29] = 0xb4 ^ 0x9c;
        constants[30] = 0xc ^ 0x18;
        constants[31] = 0x6b ^ 0x5c ^ (0x3b ^ 0x3e);
        constants[32] = -(186 + 159 - 337 + 183 ^ 37 + 176 - 57 + 30);
        constants[33] = ~0x1000 & 0x13dd;
        constants[34] = 0x76 ^ 0x3c ^ (0xc5 ^ 0x85);
        constants[35] = 0x6f ^ 0x31 ^ (0xd ^ 0x54);
        constants[36] = 0 ^ 0x30 ^ (0xb9 ^ 0xc5);
        constants[37] = 0x27 ^ 0x72 ^ (0x7c ^ 0x26);
        constants[38] = 0xed ^ 0xb8;
        constants[39] = 18 + 200 - 163 + 166 ^ 19 + 150 - 131 + 121;
        constants[40] = 27 + 116 - 96 + 86 ^ 82 + 58 - 73 + 75;
        constants[41] = 0x43 ^ 0x16 ^ (0x26 ^ 0x68);
        constants[42] = 29 + 110 - -9 + 41 ^ 41 + 28 - -25 + 67;
        constants[43] = 0x2c ^ 0x15 ^ (0x2c ^ 2);
        constants[44] = 0xd8 ^ 0xc0;
        constants[45] = 0x8c ^ 0x95;
        constants[46] = 0x64 ^ 0x6d;
        constants[47] = 4 + 156 - 60 + 76 ^ 54 + 75 - 34 + 41;
    }

    /**
     * The comparison is inclusive, so equal arguments such as 5 and 5 give true.
     */
    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public static void clears() {
        cachedText1 = null;
        instance = null;
        cachedText2 = null;
        cachedCount = 0;
        cachedText3 = null;
        cachedText5 = null;
        cachedIndex = 0;
        // After this, reading the table fails until initConstants runs again.
        constants = null;
        cachedLength = 0;
    }
}
