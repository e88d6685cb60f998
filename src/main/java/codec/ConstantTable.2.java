/*
 * Builds a static table of thirty ints on demand and uses its entry at index 1 to reset five
 * static cache fields. clears drops the table and zeroes the same fields, so the next
 * resetCachedFields call rebuilds the table before reading it. All of this state is static and
 * shared by every caller in the process.
 */
package codec;

// Holds the static constant table and the helpers that read it, plus methods that reset the cached state.
public final class ConstantTable {
    /**
     * Stays null until initConstants runs, and goes back to null after clears.
     */
    private static int[] constants;
    private static String cachedLabel;
    private static int cachedCount;
    private static int cachedIndex;
    private static int cachedOffset;
    private static int cachedValue;

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Allocates a new array on every call and replaces any earlier one. Each entry is computed
     * from a fixed expression at runtime.
     */
    private static void initConstants() {
        constants = new int[30];
        constants[0] = "   ".length();
        constants[1] = "".length();
        constants[2] = 0x62 ^ 0x25;
        constants[3] = " ".length();
        constants[4] = 0x94 ^ 0xA8;
        constants[5] = 0x7C ^ 0x74;
        constants[6] = "  ".length();
        constants[7] = 0xDC ^ 0xC7;
        constants[8] = 0x5D ^ 0x6F;
        constants[9] = -" ".length();
        constants[10] = 0x21 ^ 0x25;
        constants[11] = 13 + 65 - -8 + 42 ^ 67 + 93 - 76 + 50;
        constants[12] = 0x97 ^ 0x92;
        constants[13] = 0xAE ^ 0x9A ^ 0xE ^ 0x36;
        constants[14] = ~0x6010 & 0x63F8;
        constants[15] = ~0x501A & 0x7EFB;
        constants[16] = ~0x5101 & 0x7FE7;
        constants[17] = ~6 & 0x2EEE;
        constants[18] = 0x55 ^ 0x58;
        constants[19] = -(~0x3415 & 0x37FD);
        constants[20] = 0xBC ^ 0xA8;
        constants[21] = 7 ^ 0x52 ^ 0x5C ^ 3;
        constants[22] = -(161 + 136 - 293 + 176 ^ 164 + 114 - 209 + 121);
        constants[23] = 0x1A ^ 0x7E;
        constants[24] = 34 + 62 - 94 + 125 ^ 0xC2 ^ 0xAA;
        constants[25] = 0x4E ^ 0x40;
        constants[26] = 0xC9 ^ 0xC0;
        constants[27] = -(0x28 ^ 0x66 ^ 0x16 ^ 0x3C);
        constants[28] = 0x2E ^ 0x21;
        constants[29] = 0x7B ^ 0x70;
    }
    
    /**
     * Reads constants, running initConstants first whenever the table is absent, including after
     * clears.
     */
    public static void resetCachedFields() {
        // Without this check, any call after clears would throw a NullPointerException when it
        // reads constants[1] below.
        if (constants == null) {
            initConstants();
        }
        cachedLabel = null;
        // All four int fields take the same table entry.
        cachedCount = constants[1];
        cachedIndex = constants[1];
        cachedOffset = constants[1];
        cachedValue = constants[1];
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    /**
     * The fields get literal zeros here, not table entries, because the table is being discarded.
     */
    public static void clears() {
        cachedIndex = 0;
        constants = null;
        cachedValue = 0;
        cachedCount = 0;
        cachedOffset = 0;
        cachedLabel = null;
    }
}
