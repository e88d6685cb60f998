/*
 * Builds a static table of 42 computed integers when the class loads and registers the class with
 * Static. It then passes one entry to Bootstrap.prepare and fills three local arrays whose
 * lengths, indices and values all come from that table. Instances size their ints array from the
 * same table, so the static block has to run before any instance is made.
 */
package s;

public final class ConstantTable {

    /**
     * Shared by the static methods and the instance initializer; only initTable fills it and
     * clears sets it to null.
     */
    private static int[] isLess2;

    /**
     * The length comes from entry 0, the length of a three-space string, so each instance starts
     * with three zeroed ints.
     */
    public int[] ints = new int[isLess2[0]];
    public int count;

    public static void initAll() {
        initTable();
        // Reads entry 16, 0x50 ^ 0x5f = 15, so initTable has to run first, and buildTables reads
        // the same filled table afterwards.
        Bootstrap.prepare(isLess2[16]);
        buildTables();
    }

    /**
     * Each entry is a constant expression, with + and - binding before ^; entry 5, for example, is
     * (107 + 35 - 133 + 150) ^ (116 + 130 - 232 + 141) = 159 ^ 155 = 4.
     */
    private static void initTable() {
        isLess2 = new int[42];
        isLess2[0] = "   ".length();
        // Works out to 0x2b ^ 0x32 = 25, the length buildTables gives its byte array.
        isLess2[1] = 0xe9 ^ 0xc2 ^(0xa5 ^ 0x97);
        isLess2[2] = "".length();
        isLess2[3] = " ".length();
        isLess2[4] = "  ".length();
        isLess2[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
        isLess2[6] = 0 ^ 5;
        isLess2[7] = 0xe5 ^ 0x88 ^(0x53 ^ 0x38);
        isLess2[8] = 0x4d ^ 0x4a;
        isLess2[9] = " ".length() ^(0x89 ^ 0x80);
        isLess2[10] = 0x7c ^ 0x75;
        isLess2[11] = 0xb9 ^ 0xb3;
        isLess2[12] = 0x71 ^ 0x7a;
        isLess2[13] = 0xb ^ 0x63 ^(0xfb ^ 0x9f);
        isLess2[14] = 0x58 ^ 0x55;
        isLess2[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
        isLess2[16] = 0x50 ^ 0x5f;
        isLess2[17] = 0x5a ^ 0x5f ^(0x83 ^ 0x96);
        isLess2[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
        isLess2[19] = 0xf3 ^ 0xa2 ^(0x30 ^ 0x73);
        isLess2[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
        isLess2[21] = 0xbb ^ 0xbc ^(0x40 ^ 0x53);
        isLess2[22] = 0x8a ^ 0x9f;
        isLess2[23] = 0x1f ^ 9;
        isLess2[24] = 0x28 ^ 0x3f;
        isLess2[25] = 0x6d ^ 0x75;
        isLess2[26] = 0x6b ^ 0x3a ^(0x55 ^ 0x21);
        isLess2[27] = 0x21 ^ 0x15;
        isLess2[28] = 0xe2 ^ 0xa9;
        isLess2[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
        isLess2[30] = 41 + 72 - 64 + 78;
        isLess2[31] =(0x73 ^ 0x67)+(0xdd ^ 0x9e)- -(0x78 ^ 0x6e)+(0x93 ^ 0xb2);
        isLess2[32] = 82 + 109 - 175 + 149;
        isLess2[33] = 98 + 186 - 151 + 62;
        isLess2[34] = 82 + 129 - 43 + 49;
        isLess2[35] = 20 + 139 - 146 + 146 +(107 + 36 - 53 + 91)-(~0x6ea1 & 0x6fe7) +(76 + 188 - 163 + 117);
        isLess2[36] = 138 + 61 - -48 + 2 +(0x5b ^ 0x56)-(88 + 210 - 296 + 246) +(227 + 111 - 119 + 22);
        isLess2[37] = ~0xac0 & 0xbdd;
        isLess2[38] = -(~0x9b0 & 0x3bfd) &(~0x400 & 0x377f);
        isLess2[39] = -(~0x4121 & 0x65b7) &(~0x1200 & 0x37d7);
        isLess2[40] = ~0x3e00 & 0x3f59;
        isLess2[41] = -(~0x2d12 & 0x6f9f) &(~0x2001 & 0x63ff);
    }

    // Fills local tables from the constants; the results are not kept.
    public static void buildTables() {
        // Twenty-five slots, written at positions given by entries 0 and 2 through 25, with values
        // taken from entries 2, 3 and 4.
        byte[] bytes = new byte[isLess2[1]];
        bytes[isLess2[2]] =(byte) isLess2[2];
        bytes[isLess2[3]] =(byte) isLess2[3];
        bytes[isLess2[4]] =(byte) isLess2[4];
        bytes[isLess2[0]] =(byte) isLess2[3];
        bytes[isLess2[5]] =(byte) isLess2[2];
        bytes[isLess2[6]] =(byte) isLess2[3];
        bytes[isLess2[7]] =(byte) isLess2[4];
        bytes[isLess2[8]] =(byte) isLess2[3];
        bytes[isLess2[9]] =(byte) isLess2[2];
        bytes[isLess2[10]] =(byte) isLess2[3];
        bytes[isLess2[11]] =(byte) isLess2[4];
        bytes[isLess2[12]] =(byte) isLess2[3];
        bytes[isLess2[13]] =(byte) isLess2[2];
        bytes[isLess2[14]] =(byte) isLess2[3];
        bytes[isLess2[15]] =(byte) isLess2[4];
        bytes[isLess2[16]] =(byte) isLess2[3];
        bytes[isLess2[17]] =(byte) isLess2[2];
        bytes[isLess2[18]] =(byte) isLess2[3];
        bytes[isLess2[19]] =(byte) isLess2[4];
        bytes[isLess2[20]] =(byte) isLess2[3];
        bytes[isLess2[21]] =(byte) isLess2[2];
        bytes[isLess2[22]] =(byte) isLess2[3];
        bytes[isLess2[23]] =(byte) isLess2[4];
        bytes[isLess2[24]] =(byte) isLess2[3];
        bytes[isLess2[25]] =(byte) isLess2[2];
        final byte[] bytesCopy = bytes;
        // Entry 19 is 0x51 ^ 0x43 = 18, so the highest index written, entry 18 (131 ^ 146 = 17),
        // stays in range; most values come from entries 26 to 41.
        int[] ints = new int[isLess2[19]];
        ints[isLess2[2]] = isLess2[2];
        ints[isLess2[3]] = isLess2[16];
        ints[isLess2[4]] = isLess2[26];
        ints[isLess2[0]] = isLess2[27];
        ints[isLess2[5]] = isLess2[28];
        ints[isLess2[6]] = isLess2[29];
        ints[isLess2[7]] = isLess2[30];
        ints[isLess2[8]] = isLess2[31];
        ints[isLess2[9]] = isLess2[32];
        ints[isLess2[10]] = isLess2[33];
        ints[isLess2[11]] = isLess2[34];
        ints[isLess2[12]] = isLess2[35];
        ints[isLess2[13]] = isLess2[36];
        ints[isLess2[14]] = isLess2[37];
        ints[isLess2[15]] = isLess2[38];
        ints[isLess2[16]] = isLess2[39];
        ints[isLess2[17]] = isLess2[40];
        ints[isLess2[18]] = isLess2[41];
        final int[] intsCopy = ints;
        // Entry 17 gives a length of 16 and entry 16 the last index, 15; each value stored is one
        // of the low entries.
        int[] flags = new int[isLess2[17]];
        flags[isLess2[2]] = isLess2[2];
        flags[isLess2[3]] = isLess2[2];
        flags[isLess2[4]] = isLess2[2];
        flags[isLess2[0]] = isLess2[8];
        flags[isLess2[5]] = isLess2[7];
        flags[isLess2[6]] = isLess2[7];
        flags[isLess2[7]] = isLess2[7];
        flags[isLess2[8]] = isLess2[4];
        flags[isLess2[9]] = isLess2[4];
        flags[isLess2[10]] = isLess2[0];
        flags[isLess2[11]] = isLess2[0];
        flags[isLess2[12]] = isLess2[5];
        flags[isLess2[13]] = isLess2[6];
        flags[isLess2[14]] = isLess2[6];
        flags[isLess2[15]] = isLess2[6];
        flags[isLess2[16]] = isLess2[3];
        final int[] flagsCopy = flags;
    }

    /**
     * Instances made after this cannot size their ints array, since the field initializer reads
     * the released table; initAll rebuilds it.
     */
    public static void clears() {
        isLess2 = null;
    }

    /**
     * Does nothing itself, but calling it still loads the class and so runs the static block.
     */
    public static void noop() {

    }

    static {
        Static.regClass(140);
        ConstantTable.initAll();
    }
}
