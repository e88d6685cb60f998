/*
 * Static fixed-point helpers: per-degree sine, cosine and tangent lookups with angle folding,
 * integer distance by square root, bounded random numbers, a countdown formatter and a recursive
 * string splitter. Table sizes, bounds and shifts come from the shared constants34 array, which
 * initConstants fills at class load through cinitclone before initTables builds the sine table and
 * the generator. fillCaches must then run to derive the cosine and tangent caches from that sine
 * table. lookupIndex, integerDistanceScaled and atan2Approx read those caches, while entryAt and
 * scaledRandomAt need only the sine table. releaseTables and clears tear this state down in two
 * levels, and clears also drops the constants.
 */
package app.codec10;

import java.util.Random;

public final class Utils {
    /**
     * Tangent per degree, filled by fillCaches, with the constants34[3] sentinel stored where the
     * cosine is zero; atan2Approx scans it, so it stays null until fillCaches has run.
     */
    private static int[] intCache;
    /**
     * Cosine per degree, filled by fillCaches as a reversed copy of shortTable; lookupIndex reads
     * it.
     */
    private static short[] shortCache;
    /**
     * Sine per degree, built by initTables; entryAt reads it and fillCaches derives both caches
     * from it, so it must be present before fillCaches runs.
     */
    private static short[] shortTable;
    /**
     * Numeric constants filled by initConstants; the trigonometry, distance, split and position
     * methods index into it, so after clears nulls it they throw until cinitclone runs again.
     */
    private static int[] constants34;
    /**
     * Shared generator created by initTables and nulled by releaseTables and clears; randomAt and
     * randomInRange throw NullPointerException while it is null.
     */
    private static Random random;

    static {
        Static.regClass(108);
        // Runs at class load, so constants34, shortTable and random exist before any other method
        // is called; the cosine and tangent caches still wait for an explicit fillCaches call.
        cinitclone();
    }

    // Sine of 0..90 degrees, scaled by 1024
    public static void initTables() {
        // Builds the table in a local array and assigns it to shortTable only after every write,
        // so an exception partway leaves the previous table in place. Each slot index and value
        // come from constants34, so initConstants must already have run.
        final short[] sTable = new short[Utils.constants34[0]];
        sTable[Utils.constants34[1]] = (short) Utils.constants34[1];
        sTable[Utils.constants34[8]] = (short) Utils.constants34[10];
        sTable[Utils.constants34[9]] = (short) Utils.constants34[11];
        sTable[Utils.constants34[12]] = (short) Utils.constants34[13];
        sTable[Utils.constants34[14]] = (short) Utils.constants34[15];
        sTable[Utils.constants34[16]] = (short) Utils.constants34[17];
        sTable[Utils.constants34[18]] = (short) Utils.constants34[19];
        sTable[Utils.constants34[20]] = (short) Utils.constants34[21];
        sTable[Utils.constants34[22]] = (short) Utils.constants34[23];
        sTable[Utils.constants34[24]] = (short) Utils.constants34[25];
        sTable[Utils.constants34[4]] = (short) Utils.constants34[26];
        sTable[Utils.constants34[27]] = (short) Utils.constants34[28];
        sTable[Utils.constants34[29]] = (short) Utils.constants34[30];
        sTable[Utils.constants34[31]] = (short) Utils.constants34[32];
        sTable[Utils.constants34[33]] = (short) Utils.constants34[34];
        sTable[Utils.constants34[35]] = (short) Utils.constants34[36];
        sTable[Utils.constants34[37]] = (short) Utils.constants34[38];
        sTable[Utils.constants34[39]] = (short) Utils.constants34[40];
        sTable[Utils.constants34[10]] = (short) Utils.constants34[41];
        sTable[Utils.constants34[42]] = (short) Utils.constants34[43];
        sTable[Utils.constants34[44]] = (short) Utils.constants34[45];
        sTable[Utils.constants34[46]] = (short) Utils.constants34[47];
        sTable[Utils.constants34[48]] = (short) Utils.constants34[49];
        sTable[Utils.constants34[50]] = (short) Utils.constants34[51];
        sTable[Utils.constants34[52]] = (short) Utils.constants34[53];
        sTable[Utils.constants34[54]] = (short) Utils.constants34[55];
        sTable[Utils.constants34[56]] = (short) Utils.constants34[57];
        sTable[Utils.constants34[58]] = (short) Utils.constants34[59];
        sTable[Utils.constants34[60]] = (short) Utils.constants34[61];
        sTable[Utils.constants34[62]] = (short) Utils.constants34[63];
        sTable[Utils.constants34[64]] = (short) Utils.constants34[65];
        sTable[Utils.constants34[66]] = (short) Utils.constants34[67];
        sTable[Utils.constants34[68]] = (short) Utils.constants34[69];
        sTable[Utils.constants34[70]] = (short) Utils.constants34[71];
        sTable[Utils.constants34[72]] = (short) Utils.constants34[73];
        sTable[Utils.constants34[74]] = (short) Utils.constants34[75];
        sTable[Utils.constants34[11]] = (short) Utils.constants34[76];
        sTable[Utils.constants34[77]] = (short) Utils.constants34[78];
        sTable[Utils.constants34[79]] = (short) Utils.constants34[80];
        sTable[Utils.constants34[81]] = (short) Utils.constants34[82];
        sTable[Utils.constants34[83]] = (short) Utils.constants34[84];
        sTable[Utils.constants34[85]] = (short) Utils.constants34[86];
        sTable[Utils.constants34[87]] = (short) Utils.constants34[88];
        sTable[Utils.constants34[89]] = (short) Utils.constants34[90];
        sTable[Utils.constants34[91]] = (short) Utils.constants34[92];
        sTable[Utils.constants34[93]] = (short) Utils.constants34[94];
        sTable[Utils.constants34[95]] = (short) Utils.constants34[96];
        sTable[Utils.constants34[97]] = (short) Utils.constants34[98];
        sTable[Utils.constants34[99]] = (short) Utils.constants34[100];
        sTable[Utils.constants34[101]] = (short) Utils.constants34[102];
        sTable[Utils.constants34[103]] = (short) Utils.constants34[104];
        sTable[Utils.constants34[105]] = (short) Utils.constants34[106];
        sTable[Utils.constants34[107]] = (short) Utils.constants34[108];
        sTable[Utils.constants34[109]] = (short) Utils.constants34[110];
        sTable[Utils.constants34[13]] = (short) Utils.constants34[111];
        sTable[Utils.constants34[112]] = (short) Utils.constants34[113];
        sTable[Utils.constants34[114]] = (short) Utils.constants34[115];
        sTable[Utils.constants34[116]] = (short) Utils.constants34[117];
        sTable[Utils.constants34[118]] = (short) Utils.constants34[119];
        sTable[Utils.constants34[120]] = (short) Utils.constants34[121];
        sTable[Utils.constants34[122]] = (short) Utils.constants34[123];
        sTable[Utils.constants34[124]] = (short) Utils.constants34[125];
        sTable[Utils.constants34[126]] = (short) Utils.constants34[127];
        sTable[Utils.constants34[128]] = (short) Utils.constants34[129];
        sTable[Utils.constants34[130]] = (short) Utils.constants34[131];
        sTable[Utils.constants34[132]] = (short) Utils.constants34[133];
        sTable[Utils.constants34[134]] = (short) Utils.constants34[135];
        sTable[Utils.constants34[136]] = (short) Utils.constants34[137];
        sTable[Utils.constants34[138]] = (short) Utils.constants34[139];
        sTable[Utils.constants34[140]] = (short) Utils.constants34[141];
        sTable[Utils.constants34[142]] = (short) Utils.constants34[143];
        sTable[Utils.constants34[15]] = (short) Utils.constants34[144];
        sTable[Utils.constants34[145]] = (short) Utils.constants34[146];
        sTable[Utils.constants34[147]] = (short) Utils.constants34[148];
        sTable[Utils.constants34[149]] = (short) Utils.constants34[150];
        sTable[Utils.constants34[151]] = (short) Utils.constants34[152];
        sTable[Utils.constants34[153]] = (short) Utils.constants34[154];
        sTable[Utils.constants34[155]] = (short) Utils.constants34[156];
        sTable[Utils.constants34[157]] = (short) Utils.constants34[158];
        sTable[Utils.constants34[159]] = (short) Utils.constants34[160];
        sTable[Utils.constants34[161]] = (short) Utils.constants34[162];
        sTable[Utils.constants34[163]] = (short) Utils.constants34[164];
        sTable[Utils.constants34[165]] = (short) Utils.constants34[166];
        sTable[Utils.constants34[167]] = (short) Utils.constants34[168];
        sTable[Utils.constants34[169]] = (short) Utils.constants34[170];
        sTable[Utils.constants34[171]] = (short) Utils.constants34[172];
        sTable[Utils.constants34[173]] = (short) Utils.constants34[174];
        sTable[Utils.constants34[175]] = (short) Utils.constants34[176];
        sTable[Utils.constants34[177]] = (short) Utils.constants34[176];
        sTable[Utils.constants34[17]] = (short) Utils.constants34[178];
        sTable[Utils.constants34[2]] = (short) Utils.constants34[178];
        Utils.shortTable = sTable;
        // Each call replaces any earlier generator with a new default-seeded one, so repeating
        // initTables restarts the random sequence.
        Utils.random = new Random();
    }

    /**
     * Rebuilds state in dependency order: initConstants comes first because the Startup.advance
     * argument and every write in initTables read constants34. This is the shown way to restore
     * state after clears, which nulls constants34; fillCaches still has to be called afterwards.
     */
    public static void cinitclone() {
        initConstants();
        Startup.advance(Utils.constants34[44]);
        initTables();
    }

    // Sine of an angle in degrees, scaled by 1024
    public static final int entryAt(final int n) {
        int v1;
        // Folds the circle into four bands so one quarter-wave table covers it. The angle is
        // normalized first, so the bands assume a wrapped value; the first band, below
        // constants34[2], reads the table directly.
        if (isNonNegative(v1 = normalizeDegrees(n)) && isLess(v1, Utils.constants34[2])) {
            return Utils.shortTable[v1];
        }
        // Second band mirrors the angle about constants34[5] and keeps the sign, so angles the
        // same distance below that bound share a slot.
        if (isAtLeast(v1, Utils.constants34[2]) && isLess(v1, Utils.constants34[5])) {
            return Utils.shortTable[Utils.constants34[5] - v1];
        }
        int n2;
        // Third band shifts the angle down by constants34[5] and negates the slot, repeating the
        // first band's values with the sign flipped.
        if (isAtLeast(v1, Utils.constants34[5]) && isLess(v1, Utils.constants34[6])) {
            n2 = -Utils.shortTable[v1 - Utils.constants34[5]];
            " ".length();
            if (((0x33 ^ 0x22) & ~(0x45 ^ 0x54)) != 0x0) {
                return "".length();
            }
        } else {
            // Last band mirrors about constants34[7], the same bound normalizeDegrees tests before
            // subtracting 360, and negates. Inputs must lie within one turn of the range so that
            // this index stays inside the table.
            n2 = -Utils.shortTable[Utils.constants34[7] - v1];
        }
        return n2;
    }

    /**
     * Returns n when positive and its negation otherwise, so zero gives zero. Integer.MIN_VALUE
     * has no positive counterpart, and its negation wraps back to itself.
     */
    public static int absolute(final int n) {
        int n2;
        if (isPositive(n)) {
            n2 = n;
            " ".length();
            if ("  ".length() == "   ".length()) {
                return "".length();
            }
        } else {
            n2 = -n;
        }
        return n2;
    }

    private static void initConstants() {
        // Allocates slots 0 through 178; initTables reads index 178, so adding a constant means
        // growing this size as well.
        Utils.constants34 = new int[179];
        Utils.constants34[0] = (0x57 ^ 0xc);
        Utils.constants34[1] = "".length();
        Utils.constants34[2] = (64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38);
        Utils.constants34[3] = (~0 & 0x7fffffff);
        Utils.constants34[4] = (0x96 ^ 0x9c);
        Utils.constants34[5] = (103 + 144 - 130 + 63);
        Utils.constants34[6] = (~0x18f0 & 0x19fe);
        Utils.constants34[7] = (~0x5207 & 0x536f);
        Utils.constants34[8] = " ".length();
        Utils.constants34[9] = "  ".length();
        Utils.constants34[10] = (0xcd ^ 0xa3 ^ (0xec ^ 0x90));
        Utils.constants34[11] = (0x2a ^ 0xe);
        Utils.constants34[12] = "   ".length();
        Utils.constants34[13] = (0 ^ 0x36);
        Utils.constants34[14] = (0xc ^ 8);
        Utils.constants34[15] = (158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39);
        Utils.constants34[16] = (0xe7 ^ 0xb8 ^ (0x3e ^ 0x64));
        Utils.constants34[17] = (0x65 ^ 0x3c);
        Utils.constants34[18] = (0x37 ^ 0x66 ^ (0x14 ^ 0x43));
        Utils.constants34[19] = (0xb3 ^ 0xae ^ (0xdc ^ 0xaa));
        Utils.constants34[20] = (0x97 ^ 0xa5 ^ (0x91 ^ 0xa4));
        Utils.constants34[21] = (0xed ^ 0x90);
        Utils.constants34[22] = (0x49 ^ 0x74 ^ (0xbe ^ 0x8b));
        Utils.constants34[23] = (1 + 6 - -83 + 53);
        Utils.constants34[24] = (0x9e ^ 0x97);
        Utils.constants34[25] = (78 + 68 - 50 + 64);
        Utils.constants34[26] = (154 + 97 - 135 + 62);
        Utils.constants34[27] = (0x44 ^ 0x56 ^ (0x51 ^ 0x48));
        Utils.constants34[28] = (26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1));
        Utils.constants34[29] = (0x5e ^ 0x52);
        Utils.constants34[30] = (88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa));
        Utils.constants34[31] = (0x7b ^ 0x76);
        Utils.constants34[32] = (223 + 75 - 213 + 145);
        Utils.constants34[33] = (0xa4 ^ 0xaa);
        Utils.constants34[34] = (97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe));
        Utils.constants34[35] = (43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119);
        Utils.constants34[36] = (~0xc70 & 0xd79);
        Utils.constants34[37] = (89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121);
        Utils.constants34[38] = (~0x4885 & 0x499f);
        Utils.constants34[39] = (5 ^ 0x54 ^ (0x2c ^ 0x6c));
        Utils.constants34[40] = (-(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff));
        Utils.constants34[41] = (~0x3800 & 0x393c);
        Utils.constants34[42] = (0x6d ^ 0x32 ^ (0x22 ^ 0x6e));
        Utils.constants34[43] = (~0x3220 & 0x336d);
        Utils.constants34[44] = (0x1c ^ 8);
        Utils.constants34[45] = (~0x2620 & 0x277e);
        Utils.constants34[46] = (0x40 ^ 0x3d ^ (0x74 ^ 0x1c));
        Utils.constants34[47] = (-(~0x320 & 0x7331) & (~0x680 & 0x77ff));
        Utils.constants34[48] = (0x8e ^ 0x98);
        Utils.constants34[49] = (~0x6649 & 0x67c9);
        Utils.constants34[50] = (0x80 ^ 0x97);
        Utils.constants34[51] = (~0x626d & 0x63fd);
        Utils.constants34[52] = (0x2c ^ 0x34);
        Utils.constants34[53] = (~0x7e17 & 0x7fb7);
        Utils.constants34[54] = (0x8e ^ 0x94 ^ "   ".length());
        Utils.constants34[55] = (-(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd));
        Utils.constants34[56] = (8 ^ 0x4e ^ (0xdf ^ 0x83));
        Utils.constants34[57] = (-(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb));
        Utils.constants34[58] = (0x39 ^ 0x22);
        Utils.constants34[59] = (-(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb));
        Utils.constants34[60] = (51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52);
        Utils.constants34[61] = (~0x460c & 0x47ed);
        Utils.constants34[62] = (5 ^ 0x11 ^ (0x9c ^ 0x95));
        Utils.constants34[63] = (-(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb));
        Utils.constants34[64] = (0x55 ^ 0x4b);
        Utils.constants34[65] = (-(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f));
        Utils.constants34[66] = (0x50 ^ 0x4f);
        Utils.constants34[67] = (-(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff));
        Utils.constants34[68] = (0x47 ^ 0x1b ^ (0xc0 ^ 0xbc));
        Utils.constants34[69] = (-(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff));
        Utils.constants34[70] = (0x73 ^ 0x52);
        Utils.constants34[71] = (-(~0x40 & 0xdc2) & (~0x4040 & 0x4fef));
        Utils.constants34[72] = (0xaf ^ 0x8d);
        Utils.constants34[73] = (-(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd));
        Utils.constants34[74] = (0xa3 ^ 0x80);
        Utils.constants34[75] = (~0x3d10 & 0x3f5b);
        Utils.constants34[76] = (~0x1505 & 0x175f);
        Utils.constants34[77] = (0xec ^ 0xb9 ^ (0xf2 ^ 0x82));
        Utils.constants34[78] = (~0x1007 & 0x126f);
        Utils.constants34[79] = (0x76 ^ 0xd ^ (0xd8 ^ 0x85));
        Utils.constants34[80] = (~0x180 & 0x3f6);
        Utils.constants34[81] = (87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126);
        Utils.constants34[82] = (~0x3949 & 0x3bcd);
        Utils.constants34[83] = (0x72 ^ 0x5a);
        Utils.constants34[84] = (~0x2060 & 0x22f2);
        Utils.constants34[85] = (22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113);
        Utils.constants34[86] = (-(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff));
        Utils.constants34[87] = (40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14);
        Utils.constants34[88] = (~0x1542 & 0x17ef);
        Utils.constants34[89] = (0x6b ^ 0x40);
        Utils.constants34[90] = (~0x7441 & 0x76fb);
        Utils.constants34[91] = (0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a));
        Utils.constants34[92] = (-(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff));
        Utils.constants34[93] = (0x98 ^ 0xb5);
        Utils.constants34[94] = (~0x4922 & 0x4bf6);
        Utils.constants34[95] = (81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96);
        Utils.constants34[96] = (~0x1400 & 0x16e1);
        Utils.constants34[97] = (0xb3 ^ 0x9c);
        Utils.constants34[98] = (-(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd));
        Utils.constants34[99] = (0x11 ^ 0x34 ^ (0xa8 ^ 0xbd));
        Utils.constants34[100] = (~0x4d02 & 0x4ffb);
        Utils.constants34[101] = (0x47 ^ 0x76);
        Utils.constants34[102] = (-(0xa0 ^ 0x89) & (~0x50 & 0x37d));
        Utils.constants34[103] = (0xa4 ^ 0x96);
        Utils.constants34[104] = (-(~0x123 & 0x79af) & (~0x404 & 0x7f9f));
        Utils.constants34[105] = (0x7d ^ 0x37 ^ (0x1c ^ 0x65));
        Utils.constants34[106] = (-(~0x110 & 0x59f4) & (~0x400 & 0x5fff));
        Utils.constants34[107] = (7 ^ 0x33);
        Utils.constants34[108] = (~0x3410 & 0x3737);
        Utils.constants34[109] = (0x37 ^ 2);
        Utils.constants34[110] = (-(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe));
        Utils.constants34[111] = (~0x1402 & 0x173e);
        Utils.constants34[112] = (0x7d ^ 0x4a);
        Utils.constants34[113] = (~0x4a0 & 0x7e7);
        Utils.constants34[114] = (0x30 ^ 8);
        Utils.constants34[115] = (~0x6422 & 0x6773);
        Utils.constants34[116] = (0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf));
        Utils.constants34[117] = (~0x1824 & 0x1b7f);
        Utils.constants34[118] = (0xcb ^ 0xa4 ^ (0x2b ^ 0x7e));
        Utils.constants34[119] = (~0x6c8a & 0x6fee);
        Utils.constants34[120] = (0 ^ 0x3b);
        Utils.constants34[121] = (-(~0x248 & 0x7aca) & (~0 & 0x7bef));
        Utils.constants34[122] = (84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36);
        Utils.constants34[123] = (~0x2088 & 0x23ff);
        Utils.constants34[124] = (0x7a ^ 0x21 ^ (0x4e ^ 0x28));
        Utils.constants34[125] = (~0x7c59 & 0x7fd9);
        Utils.constants34[126] = (0x38 ^ 6);
        Utils.constants34[127] = (~0x5824 & 0x5bac);
        Utils.constants34[128] = (0x6c ^ 0x53);
        Utils.constants34[129] = (-(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c));
        Utils.constants34[130] = (0x76 ^ 0x36);
        Utils.constants34[131] = (-(~0x309 & 0x376b) & (~0x804 & 0x3ffd));
        Utils.constants34[132] = (0x65 ^ 0x55 ^ (0xf9 ^ 0x88));
        Utils.constants34[133] = (~0x485f & 0x4bff);
        Utils.constants34[134] = (0x4d ^ 0xf);
        Utils.constants34[135] = (-(~0x24 & 0x7435) & (~0 & 0x77b7));
        Utils.constants34[136] = (0x74 ^ 6 ^ (0x19 ^ 0x28));
        Utils.constants34[137] = (~0x3850 & 0x3bff);
        Utils.constants34[138] = (0xe5 ^ 0xa1);
        Utils.constants34[139] = (-(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf));
        Utils.constants34[140] = (0x50 ^ 0xa ^ (0x6e ^ 0x71));
        Utils.constants34[141] = (~0x3041 & 0x33fd);
        Utils.constants34[142] = (0xf7 ^ 0xb1);
        Utils.constants34[143] = (-(~0x40 & 0x647d) & (~1 & 0x67ff));
        Utils.constants34[144] = (-(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff));
        Utils.constants34[145] = (0xf5 ^ 0xbd);
        Utils.constants34[146] = (~0x2021 & 0x23ef);
        Utils.constants34[147] = (116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124);
        Utils.constants34[148] = (-(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff));
        Utils.constants34[149] = (0 ^ 0x4a);
        Utils.constants34[150] = (~0x7c27 & 0x7fff);
        Utils.constants34[151] = (6 ^ 0x4d);
        Utils.constants34[152] = (~0xc02 & 0xfdf);
        Utils.constants34[153] = (0x41 ^ 0xd);
        Utils.constants34[154] = (-(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe));
        Utils.constants34[155] = (0xfc ^ 0xb8 ^ (0x7a ^ 0x73));
        Utils.constants34[156] = (-(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef));
        Utils.constants34[157] = (0xf5 ^ 0xbb);
        Utils.constants34[158] = (~0xc04 & 0xfee);
        Utils.constants34[159] = (0x52 ^ 0x65 ^ (0x6a ^ 0x12));
        Utils.constants34[160] = (~0x1c02 & 0x1fef);
        Utils.constants34[161] = (0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6));
        Utils.constants34[162] = (~0x5408 & 0x57f8);
        Utils.constants34[163] = (0x4f ^ 0x1e);
        Utils.constants34[164] = (~0x2000 & 0x23f3);
        Utils.constants34[165] = (0x3f ^ 0x1a ^ (0x57 ^ 0x20));
        Utils.constants34[166] = (~0x800 & 0xbf6);
        Utils.constants34[167] = (0x4f ^ 0x7a ^ (0xfa ^ 0x9c));
        Utils.constants34[168] = (~0x3006 & 0x33fe);
        Utils.constants34[169] = (0x3b ^ 3 ^ (0x36 ^ 0x5a));
        Utils.constants34[170] = (~0xc00 & 0xffa);
        Utils.constants34[171] = (0xd1 ^ 0x84);
        Utils.constants34[172] = (~0 & 0x3fc);
        Utils.constants34[173] = (198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145);
        Utils.constants34[174] = (-(~0x99 & 0x409b) & (~0x1000 & 0x53ff));
        Utils.constants34[175] = (0x3d ^ 0x36 ^ (0x55 ^ 9));
        Utils.constants34[176] = (-(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff));
        Utils.constants34[177] = (213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123);
        Utils.constants34[178] = (-(~0x408 & 0x3fff) & (~0x4009 & 0x7fff));
    }

    /**
     * Three-way comparison of two longs giving negative, zero or positive, in the manner of
     * Long.compare; formatDuration tests its sign through the int predicates.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
    }

    /**
     * Multiplies n2 by the cosine of n from lookupIndex, then shifts right by constants34[4], the
     * shift fillCaches uses to scale tangents, to remove the table scale. Needs fillCaches first;
     * the arithmetic shift rounds negative products toward negative infinity, and large n2
     * overflows the product.
     */
    public static int integerDistanceScaled(final int n, final int n2) {
        return lookupIndex(normalizeDegrees(n)) * n2 >> Utils.constants34[4];
    }

    /**
     * Returns a value from n inclusive up to n2 exclusive. Random.nextInt throws
     * IllegalArgumentException unless n2 - n is positive, so n2 must exceed n and the difference
     * must not overflow int.
     */
    public static int randomInRange(final int n, final int n2) {
        return n + Utils.random.nextInt(n2 - n);
    }

    // Cosine (shortCache) and tangent (intCache) of 0..90 degrees, scaled by 1024
    public static void fillCaches() {
        // Both caches get the same length as shortTable in initTables, and the loop writes indices
        // up to constants34[2] inclusive, so constants34[0] must exceed constants34[2]. initTables
        // must have run, because every entry comes from shortTable.
        Utils.shortCache = new short[Utils.constants34[0]];
        Utils.intCache = new int[Utils.constants34[0]];
        int index = Utils.constants34[1];
        while (isAtMost(index, Utils.constants34[2])) {
            // Cosine is taken as the sine of the complementary angle, counting back from
            // constants34[2], so the first cosine equals the last sine slot and the reverse.
            Utils.shortCache[index] = Utils.shortTable[Utils.constants34[2] - index];
            if (isZero(Utils.shortCache[index])) {
                // The tangent is undefined where the cosine is zero, so the sentinel in
                // constants34[3] is stored instead of dividing by zero.
                Utils.intCache[index] = Utils.constants34[3];
                "".length();
                if (-" ".length() > " ".length()) {
                    return;
                }
            }
            else {
                // Tangent is the sine shifted left by constants34[4] and divided by the cosine,
                // which keeps it in fixed point; integer division truncates toward zero.
                Utils.intCache[index] = (Utils.shortTable[index] << Utils.constants34[4]) / Utils.shortCache[index];
            }
            ++index;
            "".length();
            if (-" ".length() >= ((0x4D ^ 0x27) & ~(0x44 ^ 0x6E))) {
                return;
            }
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Approximates the angle in degrees whose tangent is n2 over n, using n as the horizontal part
     * and n2 as the vertical part. Needs fillCaches first because it scans intCache.
     */
    public static final int atan2Approx(final int n, final int n2) {
        int n3;
        if (isNonZero(n)) {
            // Ratio of n2 to n in the tangent scale, made non-negative so the search works on
            // magnitude; the signs are applied afterwards. n2 must be small enough that the left
            // shift stays within int range.
            final int abs = Math.abs((n2 << Utils.constants34[4]) / n);
            // Linear scan of up to constants34[2] + 1 entries per call; the hit is the smallest
            // whole degree whose stored tangent is at or above the ratio.
            int index = Utils.constants34[1];
            int found;
            // first angle whose tangent reaches the ratio
            while (true) {
                if (isGreater(index, Utils.constants34[2])) {
                    // No entry reaches the ratio, so the search result falls back to
                    // constants34[1].
                    found = Utils.constants34[1];
                    "".length();
                    if ("".length() == -" ".length()) {
                        return "".length();
                    }
                    break;
                }
                if (!isAtLeast(Utils.intCache[index], abs)) {
                    ++index;
                    "".length();
                    if ("  ".length() <= 0) {
                        return "".length();
                    }
                    continue;
                }
                found = index;
                "".length();
                if (null != null) {
                    return "".length();
                }
                break;
            }
            n3 = found;
            // Positive n with non-negative n2 keeps the search result unchanged. Negative n with
            // non-negative n2 mirrors it about constants34[5].
            if (isNonNegative(n2) && isNegative(n)) {
                n3 = Utils.constants34[5] - n3;
            }
            // Both arguments negative adds 180 to the search result.
            if (isNegative(n2) && isNegative(n)) {
                n3 += 180;
            }
            // Non-negative n with negative n2 mirrors the result about constants34[7] and passes
            // it through normalizeDegrees.
            if (isNegative(n2) && isNonNegative(n)) {
                n3 = normalizeDegrees(Utils.constants34[7] - n3);
            }
            "".length();
            if ("   ".length() < 0) {
                return "".length();
            }
            return n3;
        }
        final int fallback;
        // With n zero the ratio cannot be formed: a positive n2 returns constants34[2], and a zero
        // or negative n2 returns constants34[6], so the zero vector gets the same answer as a
        // straight negative n2.
        if (isPositive(n2)) {
            fallback = Utils.constants34[2];
            "".length();
            if ((0x4E ^ 0x49) != (0x51 ^ 0x56)) {
                return "".length();
            }
        }
        else {
            fallback = Utils.constants34[6];
        }
        n3 = fallback;
        return n3;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Distance between (n, n2) and (n3, n4) in integer arithmetic. Coordinates far apart overflow
     * the int sum of squares. Example: (0,0) to (3,4) gives squared 25 and guesses 13, 7, 5. The
     * next step gives 5 again, so 5 is returned.
     */
    public static int integerDistance(final int n, final int n2, final int n3, final int n4) {
        final int squared = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        // Equal points give a zero sum, and a sum that overflowed to a negative value also lands
        // here, so both return constants34[1] without entering the loop.
        if (isNotPositive(squared)) {
            return Utils.constants34[1];
        }
        // integer square root by Newton's method
        int n5 = (squared + Utils.constants34[8]) / Utils.constants34[9];
        while (true) {
            final int previous = n5;
            n5 = (n5 + squared / n5) / Utils.constants34[9];
            // Stops once a step no longer lowers the guess, and keeps the lower guess.
            if (isAtLeast(n5, previous)) {
                n5 = previous;
                break;
            }
        }
        return n5;
    }

    /**
     * Returns a value from 0 up to n exclusive. n must be positive or Random.nextInt throws
     * IllegalArgumentException, and random must not have been nulled by releaseTables or clears.
     */
    public static int randomAt(final int n) {
        return Utils.random.nextInt(n);
    }

    /**
     * Same scaling as integerDistanceScaled, but with the sine from entryAt. entryAt reads only
     * shortTable, so this works before fillCaches runs.
     */
    public static int scaledRandomAt(final int n, final int n2) {
        return entryAt(normalizeDegrees(n)) * n2 >> Utils.constants34[4];
    }

    /**
     * Folds an angle by at most one turn: a value at or above constants34[7] loses 360 once and a
     * negative value gains 360 once. Inputs further than one turn outside the range come back
     * still out of range, so callers must pass angles within that span.
     */
    public static final int normalizeDegrees(int n) {
        if (isAtLeast(n, Utils.constants34[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Formats the time left until baseTime plus offset milliseconds as a short countdown that
     * shows its two largest units and pads the smaller unit to two digits.
     */
    public static String formatDuration(final long baseTime, final int offset) {
        String s = "";
        // Whole seconds remaining; the division truncates toward zero, so less than one second
        // left counts as zero.
        final long n = (baseTime + offset - System.currentTimeMillis()) / 1000L;
        // An expired or zero countdown returns the empty string.
        if (isNotPositive(compareLong(n, 0L))) {
            return "";
        }
        // Defaults are zero days and hours, total minutes in n4 and total seconds in n5; each
        // branch below overwrites only the values its format prints.
        long n2 = 0L;
        long n3 = 0L;
        long n4 = n / 60L;
        long n5 = n;
        // At least a day: days plus leftover whole hours. Example: 90061 seconds gives 1 day, and
        // 90061 % 86400 = 3661 gives 1 hour, printed below as 1d01h.
        if (isNonNegative(compareLong(n, 86400L))) {
            n2 = n / 86400L;
            n3 = n % 86400L / 3600L;
            "".length();
            if ("   ".length() <= " ".length()) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(n, 3600L))) {
            // From one hour up to a day: hours plus leftover minutes. Example: 3725 seconds gives
            // 1 hour, and 125 / 60 = 2 minutes, printed as 1h02m.
            n3 = n / 3600L;
            n4 = n % 3600L / 60L;
            "".length();
            if (-(0xFFFFFEAB & 0x45 & 0x73 & 0xFFFFFF7E) > 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(n, 60L))) {
            // From one minute up to an hour: n4 already holds whole minutes from the defaults, so
            // only the leftover seconds are set. Example: 125 seconds gives 2 minutes and 5
            // seconds, printed as 2m05s.
            n5 = n % 60L;
            "".length();
            if ("".length() != 0) {
                return null;
            }
        }
        else {
            n5 = n;
        }
        String string;
        // Day format drops hours below one and pads hours below ten, while days are never padded.
        // Example: 88200 seconds leaves 1800 / 3600 = 0 hours and prints 1d.
        if (isPositive(compareLong(n2, 0L))) {
            if (isNonNegative(compareLong(n2, 10L))) {
                String string2;
                if (isNegative(compareLong(n3, 1L))) {
                    string2 = String.valueOf(new StringBuilder().append(n2).append("d"));
                    "".length();
                    if ("".length() < "".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n3, 10L))) {
                    string2 = String.valueOf(new StringBuilder().append(n2).append("d0").append(n3).append("h"));
                    "".length();
                    if ("".length() > 0) {
                        return null;
                    }
                }
                else {
                    string2 = String.valueOf(new StringBuilder().append(n2).append("d").append(n3).append("h"));
                }
                string = string2;
                "".length();
                if ("".length() > "".length()) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(n2, 10L))) {
                    return s;
                }
                String string3;
                if (isNegative(compareLong(n3, 1L))) {
                    string3 = String.valueOf(new StringBuilder().append(n2).append("d"));
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n3, 10L))) {
                    string3 = String.valueOf(new StringBuilder().append(n2).append("d0").append(n3).append("h"));
                    "".length();
                    if ("  ".length() <= " ".length()) {
                        return null;
                    }
                }
                else {
                    string3 = String.valueOf(new StringBuilder().append(n2).append("d").append(n3).append("h"));
                }
                string = string3;
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(n3, 0L))) {
            // Hour format follows the day format one unit down. Example: 3630 seconds has 30 / 60
            // = 0 leftover minutes and prints 1h.
            if (isNonNegative(compareLong(n3, 10L))) {
                String string4;
                if (isNegative(compareLong(n4, 1L))) {
                    string4 = String.valueOf(new StringBuilder().append(n3).append("h"));
                    "".length();
                    if (-" ".length() >= "".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    string4 = String.valueOf(new StringBuilder().append(n3).append("h0").append(n4).append("m"));
                    "".length();
                    if ("".length() == "  ".length()) {
                        return null;
                    }
                }
                else {
                    string4 = String.valueOf(new StringBuilder().append(n3).append("h").append(n4).append("m"));
                }
                string = string4;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(n3, 10L))) {
                    return s;
                }
                String string5;
                if (isNegative(compareLong(n4, 1L))) {
                    string5 = String.valueOf(new StringBuilder().append(n3).append("h"));
                    "".length();
                    if ("  ".length() < "".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    string5 = String.valueOf(new StringBuilder().append(n3).append("h0").append(n4).append("m"));
                    "".length();
                    if ((45 + 94 - 30 + 1 ^ 48 + 59 + 14 + 15) == -" ".length()) {
                        return null;
                    }
                }
                else {
                    string5 = String.valueOf(new StringBuilder().append(n3).append("h").append(n4).append("m"));
                }
                string = string5;
                "".length();
                if ("".length() == "  ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(n4, 0L))) {
            // Minute format always shows seconds and pads them below ten. Example: 120 seconds
            // leaves 0 seconds and prints 2m00s.
            if (isNonNegative(compareLong(n4, 10L))) {
                if (isNonNegative(compareLong(n5, 10L))) {
                    string = String.valueOf(new StringBuilder().append(n4).append("m").append(n5).append("s"));
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(n5, 10L))) {
                        return s;
                    }
                    string = String.valueOf(new StringBuilder().append(n4).append("m0").append(n5).append("s"));
                    "".length();
                    if (-" ".length() > (0xBD ^ 0xB9)) {
                        return null;
                    }
                }
            }
            else {
                if (isNonNegative(compareLong(n4, 10L))) {
                    return s;
                }
                if (isNonNegative(compareLong(n5, 10L))) {
                    string = String.valueOf(new StringBuilder().append(n4).append("m").append(n5).append("s"));
                    "".length();
                    if ((76 + 70 - 118 + 103 ^ 15 + 78 - -18 + 24) == 0x0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(n5, 10L))) {
                        return s;
                    }
                    string = String.valueOf(new StringBuilder().append(n4).append("m0").append(n5).append("s"));
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
            }
        }
        else {
            // Under a minute only seconds are shown, padded below ten. Example: 7 seconds prints
            // 07s and 45 seconds prints 45s.
            String string6;
            if (isNegative(compareLong(n5, 10L))) {
                string6 = String.valueOf(new StringBuilder().append("0").append(n5).append("s"));
                "".length();
                if ((0x79 ^ 0x7D) <= "  ".length()) {
                    return null;
                }
            }
            else {
                string6 = String.valueOf(new StringBuilder().append(n5).append("s"));
            }
            string = string6;
        }
        return string;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    // Cosine of an angle in degrees, scaled by 1024
    public static final int lookupIndex(final int n) {
        int angle;
        // Applies the same four bands as entryAt, but to the cosine cache, so fillCaches must have
        // run; here the first and last bands are positive and the middle two are negated.
        if (isNonNegative(angle = normalizeDegrees(n)) && isLess(angle, Utils.constants34[2])) {
            return Utils.shortCache[angle];
        }
        // Second band mirrors about constants34[5] and negates, while entryAt's second band keeps
        // its sign.
        if (isAtLeast(angle, Utils.constants34[2]) && isLess(angle, Utils.constants34[5])) {
            return -Utils.shortCache[Utils.constants34[5] - angle];
        }
        int n2;
        if (isAtLeast(angle, Utils.constants34[5]) && isLess(angle, Utils.constants34[6])) {
            n2 = -Utils.shortCache[angle - Utils.constants34[5]];
            "".length();
            if (null != null) {
                return "".length();
            }
        }
        else {
            // Last band mirrors about constants34[7] with a positive sign.
            n2 = Utils.shortCache[Utils.constants34[7] - angle];
        }
        return n2;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Splits s on each occurrence of the literal delimiter s2 by recursion. Each call takes the
     * piece before the first match and recurses on the rest with n advanced. The deepest call
     * finds no match and allocates one array sized for every piece; slots below the starting n
     * stay null.
     */
    public static String[] splitString(final String s, final String s2, final int n) {
        int index = s.indexOf(s2);
        String[] array;
        if (isNonNegative(index)) {
            // Recursion depth equals the number of matches, so a very long list of pieces can
            // overflow the stack. s2 must be non-empty, since indexOf of an empty string matches
            // at 0 without consuming text and the recursion never ends.
            array = splitString(s.substring(index + s2.length()), s2, n + Utils.constants34[8]);
            "".length();
            if ("   ".length() == 0) {
                return null;
            }
        }
        else {
            // No further match: this call allocates the array with n + constants34[8] slots so
            // that slot n exists, and treats the whole remaining string as the final piece.
            array = new String[n + Utils.constants34[8]];
            index = s.length();
        }
        // Runs as the recursion unwinds, so each level writes its own slot into the one shared
        // array; adjacent delimiters produce empty pieces.
        array[n] = s.substring(Utils.constants34[1], index);
        return array;
    }

    /**
     * The offsets are read and negated before updatePositionX is called; setPositionX then gets
     * constants34[1] for its first two arguments and the Screen defaults for the other two.
     */
    public static void updatePosition(final DrawContext context) {
        context.updatePositionX(-context.getOffsetX(), -context.getOffsetY());
        context.setPositionX(Utils.constants34[1], Utils.constants34[1], Screen.defaultX, Screen.defaultY);
    }

    /**
     * Drops the three tables and the generator but keeps constants34, so initTables followed by
     * fillCaches can rebuild them; until then, calls that read a table or the generator throw
     * NullPointerException.
     */
    public static void releaseTables() {
        Utils.shortTable = null;
        Utils.shortCache = null;
        Utils.intCache = null;
        Utils.random = null;
    }

    /**
     * Also nulls constants34, so after this even normalizeDegrees and integerDistance throw
     * NullPointerException; cinitclone restores the constants and the sine table, and fillCaches
     * must follow it.
     */
    public static void clears() {
        Utils.intCache = null;
        Utils.shortCache = null;
        Utils.shortTable = null;
        Utils.constants34 = null;
        Utils.random = null;
    }
}
