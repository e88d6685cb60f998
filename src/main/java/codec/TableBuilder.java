/*
 * Builds a static table of 26 integer constants once, when the class loads, and keeps one static
 * slot that loadCachedSlot fills from entry 3 of that table. The static initializer fills the
 * table before any member can read it.
 */
package codec;

public final class TableBuilder {

    private static int[] indexes;

    /**
     * Keeps Java's default of zero until loadCachedSlot runs.
     */
    private static int cachedSlot;

    static {
        // Runs once at class load, so the table exists before loadCachedSlot reads it.
        initIndexes();
    }

    // Fills the table of small integer constants used by the class's members.
    private static void initIndexes() {
        // Each entry comes from a string length or an XOR of literals, so the table never changes
        // after loading.
        indexes = new int[26];
        indexes[0] = "".length();
        indexes[1] = "  ".length();
        indexes[2] = 0x31 ^ 0x3F;
        indexes[3] = " ".length();
        indexes[4] = "   ".length();
        indexes[5] = 124 + 73 - 113 + 91 ^ 89 + 33 - 115 + 164;
        indexes[6] = 0x2F ^ 0x2A;
        indexes[7] = 0xc9 ^ 0xc0 ^ (0x4c ^ 0x43);
        indexes[8] = 0x1a ^ 0x1d ^ "".length();
        indexes[9] = 93 + 100 - 140 + 83 ^ 28 + 94 - 14 + 20;
        indexes[10] = 0x6d ^ 0x56 ^ (0x28 ^ 0x1a);
        indexes[11] = 2 + 31 - 20 + 145 ^ 98 + 75 - 42 + 17;
        indexes[12] = 0x3a ^ 0x48 ^ (0x2e ^ 0x57);
        indexes[13] = 161 + 36 - 120 + 107 ^ 33 + 19 - 45 + 173;
        indexes[14] = 0x70 ^ 0x7d;
        indexes[15] = 0x5b ^ 0x17 ^ (0x2c ^ 0x72);
        indexes[16] = 0x1b ^ 0x32 ^ (0x90 ^ 0xb6);
        indexes[17] = 0xae ^ 0xbe;
        indexes[18] = 0x5d ^ 8 ^ (0xf4 ^ 0xb0);
        indexes[19] = 0x31 ^ 0x22;
        indexes[20] = 0x78 ^ 0x6c;
        indexes[21] = 0x6d ^ 0x47 ^ (0x77 ^ 0x45);
        indexes[22] = 0xb2 ^ 0x8c ^ (0x12 ^ 0x39);
        indexes[23] = 0x8b ^ 0x9d;
        indexes[24] = 0x9c ^ 0x8b;
        indexes[25] = 0x62 ^ 0x2c ^ (0x49 ^ 0x23);
    }

    /**
     * True only for exactly zero; any other value, negative included, gives false.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }


    /**
     * Calling this again has the same effect, since nothing in this class writes the table after
     * it is filled.
     */
    public static void loadCachedSlot() {
        cachedSlot = indexes[3];
    }

}
