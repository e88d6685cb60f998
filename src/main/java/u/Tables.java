/*
 * Builds a 42-entry static constant table and derives everything else from it. initialize() fills
 * the table first, passes one entry to Bootstrap.init, and then fills three local lookup arrays
 * whose sizes, subscripts and contents are all table entries. Each instance carries a values array
 * sized by table entry 0, plus a count. clear() nulls the table, after which creating an instance
 * fails until initialize() runs again.
 */
package u;

public final class Tables
{

    static
    {
        Static.regClass(140);
        initialize();
    }

    /**
     * Has no body, so calling it only forces the class initializer, and with it initialize(), to
     * run if it has not run yet.
     */
    public static void noop()
    {
    }

    public static void initialize()
    {
        // The table must be filled first, because Bootstrap.init and fillTables both read its
        // entries.
        initIsLess2();
        // Receives entry 16, the same entry that fillTables uses both as a subscript and as a
        // stored value.
        Bootstrap.init(isLess2[16]);
        fillTables();
    }

    // Builds the lookup arrays locally; they are not stored anywhere.
    private static void fillTables()
    {
        // Each subscript below must be smaller than the length taken from entry 1, or class
        // initialization ends with ArrayIndexOutOfBoundsException.
        byte pattern[] = new byte[isLess2[1]];
        // Stored values repeat in the cycle of entries 2, 3, 4, 3 while the subscript walks
        // entries 2, 3, 4, 0 and then 5 through 25; the byte cast keeps only the low eight bits of
        // each int.
        pattern[isLess2[2]] = (byte) isLess2[2];
        pattern[isLess2[3]] = (byte) isLess2[3];
        pattern[isLess2[4]] = (byte) isLess2[4];
        pattern[isLess2[0]] = (byte) isLess2[3];
        pattern[isLess2[5]] = (byte) isLess2[2];
        pattern[isLess2[6]] = (byte) isLess2[3];
        pattern[isLess2[7]] = (byte) isLess2[4];
        pattern[isLess2[8]] = (byte) isLess2[3];
        pattern[isLess2[9]] = (byte) isLess2[2];
        pattern[isLess2[10]] = (byte) isLess2[3];
        pattern[isLess2[11]] = (byte) isLess2[4];
        pattern[isLess2[12]] = (byte) isLess2[3];
        pattern[isLess2[13]] = (byte) isLess2[2];
        pattern[isLess2[14]] = (byte) isLess2[3];
        pattern[isLess2[15]] = (byte) isLess2[4];
        pattern[isLess2[16]] = (byte) isLess2[3];
        pattern[isLess2[17]] = (byte) isLess2[2];
        pattern[isLess2[18]] = (byte) isLess2[3];
        pattern[isLess2[19]] = (byte) isLess2[4];
        pattern[isLess2[20]] = (byte) isLess2[3];
        pattern[isLess2[21]] = (byte) isLess2[2];
        pattern[isLess2[22]] = (byte) isLess2[3];
        pattern[isLess2[23]] = (byte) isLess2[4];
        pattern[isLess2[24]] = (byte) isLess2[3];
        pattern[isLess2[25]] = (byte) isLess2[2];
        // Length comes from entry 19; the slots named by entries 2, 3, 4, 0 and 5 through 18 take
        // entry 2, then entry 16, then entries 26 through 41 in order.
        int offsets[] = new int[isLess2[19]];
        offsets[isLess2[2]] = isLess2[2];
        offsets[isLess2[3]] = isLess2[16];
        offsets[isLess2[4]] = isLess2[26];
        offsets[isLess2[0]] = isLess2[27];
        offsets[isLess2[5]] = isLess2[28];
        offsets[isLess2[6]] = isLess2[29];
        offsets[isLess2[7]] = isLess2[30];
        offsets[isLess2[8]] = isLess2[31];
        offsets[isLess2[9]] = isLess2[32];
        offsets[isLess2[10]] = isLess2[33];
        offsets[isLess2[11]] = isLess2[34];
        offsets[isLess2[12]] = isLess2[35];
        offsets[isLess2[13]] = isLess2[36];
        offsets[isLess2[14]] = isLess2[37];
        offsets[isLess2[15]] = isLess2[38];
        offsets[isLess2[16]] = isLess2[39];
        offsets[isLess2[17]] = isLess2[40];
        offsets[isLess2[18]] = isLess2[41];
        // Length comes from entry 17; stored values are drawn from entries 0 and 2 through 8, and
        // entry 16 names the last slot written.
        int indices[] = new int[isLess2[17]];
        indices[isLess2[2]] = isLess2[2];
        indices[isLess2[3]] = isLess2[2];
        indices[isLess2[4]] = isLess2[2];
        indices[isLess2[0]] = isLess2[8];
        indices[isLess2[5]] = isLess2[7];
        indices[isLess2[6]] = isLess2[7];
        indices[isLess2[7]] = isLess2[7];
        indices[isLess2[8]] = isLess2[4];
        indices[isLess2[9]] = isLess2[4];
        indices[isLess2[10]] = isLess2[0];
        indices[isLess2[11]] = isLess2[0];
        indices[isLess2[12]] = isLess2[5];
        indices[isLess2[13]] = isLess2[6];
        indices[isLess2[14]] = isLess2[6];
        indices[isLess2[15]] = isLess2[6];
        indices[isLess2[16]] = isLess2[3];
    }

    private static void initIsLess2()
    {
        // Sized to 42 because fillTables reads subscripts up to 41; each entry comes from literal
        // arithmetic, string lengths or bit masks, so the table is identical on every run.
        isLess2 = new int[42];
        isLess2[0] = "   ".length();
        isLess2[1] = 0xe9 ^ 0xc2 ^ (0xa5 ^ 0x97);
        isLess2[2] = "".length();
        isLess2[3] = " ".length();
        isLess2[4] = "  ".length();
        isLess2[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
        isLess2[6] = 0 ^ 5;
        isLess2[7] = 0xe5 ^ 0x88 ^ (0x53 ^ 0x38);
        isLess2[8] = 0x4d ^ 0x4a;
        isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
        isLess2[10] = 0x7c ^ 0x75;
        isLess2[11] = 0xb9 ^ 0xb3;
        isLess2[12] = 0x71 ^ 0x7a;
        isLess2[13] = 0xb ^ 0x63 ^ (0xfb ^ 0x9f);
        isLess2[14] = 0x58 ^ 0x55;
        isLess2[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
        isLess2[16] = 0x50 ^ 0x5f;
        isLess2[17] = 0x5a ^ 0x5f ^ (0x83 ^ 0x96);
        isLess2[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
        isLess2[19] = 0xf3 ^ 0xa2 ^ (0x30 ^ 0x73);
        isLess2[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
        isLess2[21] = 0xbb ^ 0xbc ^ (0x40 ^ 0x53);
        isLess2[22] = 0x8a ^ 0x9f;
        isLess2[23] = 0x1f ^ 9;
        isLess2[24] = 0x28 ^ 0x3f;
        isLess2[25] = 0x6d ^ 0x75;
        isLess2[26] = 0x6b ^ 0x3a ^ (0x55 ^ 0x21);
        isLess2[27] = 0x21 ^ 0x15;
        isLess2[28] = 0xe2 ^ 0xa9;
        isLess2[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
        isLess2[30] = 41 + 72 - 64 + 78;
        isLess2[31] = (0x73 ^ 0x67) + (0xdd ^ 0x9e) - -(0x78 ^ 0x6e) + (0x93 ^ 0xb2);
        isLess2[32] = 82 + 109 - 175 + 149;
        isLess2[33] = 98 + 186 - 151 + 62;
        isLess2[34] = 82 + 129 - 43 + 49;
        isLess2[35] = 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~0x6ea1 & 0x6fe7) + (76 + 188 - 163 + 117);
        isLess2[36] = 138 + 61 - -48 + 2 + (0x5b ^ 0x56) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);
        isLess2[37] = ~0xac0 & 0xbdd;
        isLess2[38] = -(~0x9b0 & 0x3bfd) & (~0x400 & 0x377f);
        isLess2[39] = -(~0x4121 & 0x65b7) & (~0x1200 & 0x37d7);
        isLess2[40] = ~0x3e00 & 0x3f59;
        isLess2[41] = -(~0x2d12 & 0x6f9f) & (~0x2001 & 0x63ff);
    }

    public static void clear()
    {
        // With the table gone, the values field initializer fails with NullPointerException for
        // any later instance until initialize() refills it.
        isLess2 = null;
    }

    /**
     * Evaluated at construction time, so it needs isLess2 to still be set.
     */
    public int values[] = new int[isLess2[0]];
    public int count;
    private static int isLess2[];

}
