/*
 * Provides whole-degree sine, cosine and tangent lookups in fixed point, a search for the
 * direction of a vector, an integer square-root distance, a countdown formatter, a recursive
 * string splitter, and a few random and drawing helpers. Class initialization fills constants34
 * and then the sine table. Every table index, quadrant boundary and the fixed-point shift is read
 * from constants34, so initConstants must run before anything else. fillTables, which cinitclone
 * does not call, derives the cosine and tangent tables from the sine table, and lookupSigned,
 * scaledProduct and angleIndex read those derived tables. resetTables and clears drop this shared
 * static state, and the build steps must be repeated before lookups work again.
 */
package app.codec11;

import java.util.Random;

/**
 * Fixed-point trigonometry in whole degrees (values scaled by 1 << 10), plus
 * small random, timing and string helpers.
 */
public final class CachedTextQ2
{
    // tangent per degree, 0..90
    private static int[] tableInts;
    
    // cosine per degree, 0..90
    private static short[] tableShorts;
    
    // sine per degree, 0..90
    private static short[] shortTable;
    
    /**
     * Slots filled once by initConstants. Besides the index and value pairs for the sine table,
     * slots 2, 5, 6 and 7 serve as the quadrant boundaries in the angle methods, and slot 4 is the
     * fixed-point shift. Slot 3 is the tangent stored where cosine is zero, and slots 1, 8 and 9
     * are the small counts used in loops and arithmetic. It is null after clears, and every method
     * that reads it then throws NullPointerException.
     */
    private static int[] constants34;
    
    /**
     * Shared generator behind randomBetween and randomBelow. buildShortTable replaces it with a
     * fresh Random each time it runs, and resetTables and clears set it to null, so the random
     * helpers fail until the table is rebuilt.
     */
    private static Random rng;
    
    static {
        Static.regClass(108);
        // Runs once during class initialization. After clears, cinitclone has to be called
        // directly, because the static block does not run again.
        cinitclone();
    }
    
    /** Fills the sine table for 0..90 degrees. */
    public static void buildShortTable() {
        // Fills a local array and assigns it to the field only at the end, so the field never
        // points at a half-built table. Both the index and the value of every entry come from
        // constants34, so each index below must be under constants34[0], the array length. The
        // final entry fills index slot 2, which fillTables reads as the complement of degree zero.
        final short[] shortTable = new short[constants34[0]];
        // Slot 1 holds the length of an empty string, so this stores zero at index zero.
        shortTable[constants34[1]] = (short) constants34[1];
        shortTable[constants34[8]] = (short) constants34[10];
        shortTable[constants34[9]] = (short) constants34[11];
        shortTable[constants34[12]] = (short) constants34[13];
        shortTable[constants34[14]] = (short) constants34[15];
        shortTable[constants34[16]] = (short) constants34[17];
        shortTable[constants34[18]] = (short) constants34[19];
        shortTable[constants34[20]] = (short) constants34[21];
        shortTable[constants34[22]] = (short) constants34[23];
        shortTable[constants34[24]] = (short) constants34[25];
        shortTable[constants34[4]] = (short) constants34[26];
        shortTable[constants34[27]] = (short) constants34[28];
        shortTable[constants34[29]] = (short) constants34[30];
        shortTable[constants34[31]] = (short) constants34[32];
        shortTable[constants34[33]] = (short) constants34[34];
        shortTable[constants34[35]] = (short) constants34[36];
        shortTable[constants34[37]] = (short) constants34[38];
        shortTable[constants34[39]] = (short) constants34[40];
        shortTable[constants34[10]] = (short) constants34[41];
        shortTable[constants34[42]] = (short) constants34[43];
        shortTable[constants34[44]] = (short) constants34[45];
        shortTable[constants34[46]] = (short) constants34[47];
        shortTable[constants34[48]] = (short) constants34[49];
        shortTable[constants34[50]] = (short) constants34[51];
        shortTable[constants34[52]] = (short) constants34[53];
        shortTable[constants34[54]] = (short) constants34[55];
        shortTable[constants34[56]] = (short) constants34[57];
        shortTable[constants34[58]] = (short) constants34[59];
        shortTable[constants34[60]] = (short) constants34[61];
        shortTable[constants34[62]] = (short) constants34[63];
        shortTable[constants34[64]] = (short) constants34[65];
        shortTable[constants34[66]] = (short) constants34[67];
        shortTable[constants34[68]] = (short) constants34[69];
        shortTable[constants34[70]] = (short) constants34[71];
        shortTable[constants34[72]] = (short) constants34[73];
        shortTable[constants34[74]] = (short) constants34[75];
        shortTable[constants34[11]] = (short) constants34[76];
        shortTable[constants34[77]] = (short) constants34[78];
        shortTable[constants34[79]] = (short) constants34[80];
        shortTable[constants34[81]] = (short) constants34[82];
        shortTable[constants34[83]] = (short) constants34[84];
        shortTable[constants34[85]] = (short) constants34[86];
        shortTable[constants34[87]] = (short) constants34[88];
        shortTable[constants34[89]] = (short) constants34[90];
        shortTable[constants34[91]] = (short) constants34[92];
        shortTable[constants34[93]] = (short) constants34[94];
        shortTable[constants34[95]] = (short) constants34[96];
        shortTable[constants34[97]] = (short) constants34[98];
        shortTable[constants34[99]] = (short) constants34[100];
        shortTable[constants34[101]] = (short) constants34[102];
        shortTable[constants34[103]] = (short) constants34[104];
        shortTable[constants34[105]] = (short) constants34[106];
        shortTable[constants34[107]] = (short) constants34[108];
        shortTable[constants34[109]] = (short) constants34[110];
        shortTable[constants34[13]] = (short) constants34[111];
        shortTable[constants34[112]] = (short) constants34[113];
        shortTable[constants34[114]] = (short) constants34[115];
        shortTable[constants34[116]] = (short) constants34[117];
        shortTable[constants34[118]] = (short) constants34[119];
        shortTable[constants34[120]] = (short) constants34[121];
        shortTable[constants34[122]] = (short) constants34[123];
        shortTable[constants34[124]] = (short) constants34[125];
        shortTable[constants34[126]] = (short) constants34[127];
        shortTable[constants34[128]] = (short) constants34[129];
        shortTable[constants34[130]] = (short) constants34[131];
        shortTable[constants34[132]] = (short) constants34[133];
        shortTable[constants34[134]] = (short) constants34[135];
        shortTable[constants34[136]] = (short) constants34[137];
        shortTable[constants34[138]] = (short) constants34[139];
        shortTable[constants34[140]] = (short) constants34[141];
        shortTable[constants34[142]] = (short) constants34[143];
        shortTable[constants34[15]] = (short) constants34[144];
        shortTable[constants34[145]] = (short) constants34[146];
        shortTable[constants34[147]] = (short) constants34[148];
        shortTable[constants34[149]] = (short) constants34[150];
        shortTable[constants34[151]] = (short) constants34[152];
        shortTable[constants34[153]] = (short) constants34[154];
        shortTable[constants34[155]] = (short) constants34[156];
        shortTable[constants34[157]] = (short) constants34[158];
        shortTable[constants34[159]] = (short) constants34[160];
        shortTable[constants34[161]] = (short) constants34[162];
        shortTable[constants34[163]] = (short) constants34[164];
        shortTable[constants34[165]] = (short) constants34[166];
        shortTable[constants34[167]] = (short) constants34[168];
        shortTable[constants34[169]] = (short) constants34[170];
        shortTable[constants34[171]] = (short) constants34[172];
        shortTable[constants34[173]] = (short) constants34[174];
        shortTable[constants34[175]] = (short) constants34[176];
        // This entry and the one before it take their value from the same slot, as do the last two
        // entries.
        shortTable[constants34[177]] = (short) constants34[176];
        shortTable[constants34[17]] = (short) constants34[178];
        shortTable[constants34[2]] = (short) constants34[178];
        // Published only after every entry is written, so any earlier table stays in use until
        // this assignment.
        CachedTextQ2.shortTable = shortTable;
        // A new generator is made on every build, which also restores the one dropped by
        // resetTables or clears.
        rng = new Random();
    }
    
    public static void cinitclone() {
        // Must come first, because Preloader.load and buildShortTable both read slots of
        // constants34, which is null before this call.
        initConstants();
        Preloader.load(constants34[44]);
        // Only the sine table is built here. fillTables must still run before lookupSigned,
        // scaledProduct or angleIndex can use the cosine and tangent tables.
        buildShortTable();
    }
    
    /** Sine of an angle in degrees, scaled by 1 << 10. */
    public static final int valueAt(final int degrees) {
        final int angle;
        // Four branches fold the normalized angle back into the table. Below slot 2 it reads the
        // table directly, and up to slot 5 it mirrors around slot 5. Up to slot 6 it negates the
        // entry shifted down by slot 5, and otherwise it negates the mirror around slot 7. Inputs
        // more than one turn outside the range are still out of range after normalizeAngle and
        // give an invalid index.
        if (isNonNegative(angle = normalizeAngle(degrees))
                && isLess(angle, constants34[2])) {
            return CachedTextQ2.shortTable[angle];
        }
        if (isAtLeast(angle, constants34[2]) && isLess(angle, constants34[5])) {
            // Since angle is at least slot 2 here, slot 5 minus angle falls back inside the
            // directly indexed range.
            return CachedTextQ2.shortTable[constants34[5] - angle];
        }
        int value;
        if (isAtLeast(angle, constants34[5]) && isLess(angle, constants34[6])) {
            // Same magnitudes as the first branch, shifted down by slot 5 and negated.
            value = -CachedTextQ2.shortTable[angle - constants34[5]];
            "".length();
            if ("   ".length() > (0xc1 ^ 0x86 ^ (0xf6 ^ 0xb5))) {
                return "".length();
            }
        }
        else {
            // Covers the rest, from slot 6 up to just below slot 7, mirrored around slot 7 and
            // negated.
            value = -CachedTextQ2.shortTable[constants34[7] - angle];
        }
        return value;
    }
    
    /** Returns the magnitude of n. */
    public static int flipSign(final int n) {
        int magnitude;
        // Zero and negative inputs take the else branch. Zero stays zero, while Integer.MIN_VALUE
        // negates to itself, so that single input comes back negative.
        if (isPositive(n)) {
            magnitude = n;
            "".length();
            if ("  ".length() == "   ".length()) {
                return "".length();
            }
        }
        else {
            magnitude = -n;
        }
        return magnitude;
    }
    
    private static void initConstants() {
        // Allocates 179 slots and writes each one exactly once from literal expressions, so the
        // contents are the same on every run. Nothing else in the class writes to the array, and
        // it stays fixed until clears drops it.
        CachedTextQ2.constants34 = new int[179];
        CachedTextQ2.constants34[0] = 0x57 ^ 0xc;
        CachedTextQ2.constants34[1] = "".length();
        CachedTextQ2.constants34[2] = 64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38;
        // Clearing the sign bit of all ones gives Integer.MAX_VALUE, which fillTables stores as
        // the tangent wherever cosine is zero.
        CachedTextQ2.constants34[3] = ~0 & 0x7fffffff;
        CachedTextQ2.constants34[4] = 0x96 ^ 0x9c;
        CachedTextQ2.constants34[5] = 103 + 144 - 130 + 63;
        CachedTextQ2.constants34[6] = ~0x18f0 & 0x19fe;
        CachedTextQ2.constants34[7] = ~0x5207 & 0x536f;
        // Slots 8 and 9 are the lengths of one- and two-space strings. distanceSqrt and
        // splitRecursive use them as the constants one and two.
        CachedTextQ2.constants34[8] = " ".length();
        CachedTextQ2.constants34[9] = "  ".length();
        CachedTextQ2.constants34[10] = 0xcd ^ 0xa3 ^ (0xec ^ 0x90);
        CachedTextQ2.constants34[11] = 0x2a ^ 0xe;
        CachedTextQ2.constants34[12] = "   ".length();
        CachedTextQ2.constants34[13] = 0 ^ 0x36;
        CachedTextQ2.constants34[14] = 0xc ^ 8;
        CachedTextQ2.constants34[15] = 158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39;
        CachedTextQ2.constants34[16] = 0xe7 ^ 0xb8 ^ (0x3e ^ 0x64);
        CachedTextQ2.constants34[17] = 0x65 ^ 0x3c;
        CachedTextQ2.constants34[18] = 0x37 ^ 0x66 ^ (0x14 ^ 0x43);
        CachedTextQ2.constants34[19] = 0xb3 ^ 0xae ^ (0xdc ^ 0xaa);
        CachedTextQ2.constants34[20] = 0x97 ^ 0xa5 ^ (0x91 ^ 0xa4);
        CachedTextQ2.constants34[21] = 0xed ^ 0x90;
        CachedTextQ2.constants34[22] = 0x49 ^ 0x74 ^ (0xbe ^ 0x8b);
        CachedTextQ2.constants34[23] = 1 + 6 - -83 + 53;
        CachedTextQ2.constants34[24] = 0x9e ^ 0x97;
        CachedTextQ2.constants34[25] = 78 + 68 - 50 + 64;
        CachedTextQ2.constants34[26] = 154 + 97 - 135 + 62;
        CachedTextQ2.constants34[27] = 0x44 ^ 0x56 ^ (0x51 ^ 0x48);
        CachedTextQ2.constants34[28] = 26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1);
        CachedTextQ2.constants34[29] = 0x5e ^ 0x52;
        CachedTextQ2.constants34[30] = 88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa);
        CachedTextQ2.constants34[31] = 0x7b ^ 0x76;
        CachedTextQ2.constants34[32] = 223 + 75 - 213 + 145;
        CachedTextQ2.constants34[33] = 0xa4 ^ 0xaa;
        CachedTextQ2.constants34[34] = 97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe);
        CachedTextQ2.constants34[35] = 43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119;
        CachedTextQ2.constants34[36] = ~0xc70 & 0xd79;
        CachedTextQ2.constants34[37] = 89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121;
        CachedTextQ2.constants34[38] = ~0x4885 & 0x499f;
        CachedTextQ2.constants34[39] = 5 ^ 0x54 ^ (0x2c ^ 0x6c);
        CachedTextQ2.constants34[40] = -(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff);
        CachedTextQ2.constants34[41] = ~0x3800 & 0x393c;
        CachedTextQ2.constants34[42] = 0x6d ^ 0x32 ^ (0x22 ^ 0x6e);
        CachedTextQ2.constants34[43] = ~0x3220 & 0x336d;
        CachedTextQ2.constants34[44] = 0x1c ^ 8;
        CachedTextQ2.constants34[45] = ~0x2620 & 0x277e;
        CachedTextQ2.constants34[46] = 0x40 ^ 0x3d ^ (0x74 ^ 0x1c);
        CachedTextQ2.constants34[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77ff);
        CachedTextQ2.constants34[48] = 0x8e ^ 0x98;
        CachedTextQ2.constants34[49] = ~0x6649 & 0x67c9;
        CachedTextQ2.constants34[50] = 0x80 ^ 0x97;
        CachedTextQ2.constants34[51] = ~0x626d & 0x63fd;
        CachedTextQ2.constants34[52] = 0x2c ^ 0x34;
        CachedTextQ2.constants34[53] = ~0x7e17 & 0x7fb7;
        CachedTextQ2.constants34[54] = 0x8e ^ 0x94 ^ "   ".length();
        CachedTextQ2.constants34[55] = -(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd);
        CachedTextQ2.constants34[56] = 8 ^ 0x4e ^ (0xdf ^ 0x83);
        CachedTextQ2.constants34[57] = -(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb);
        CachedTextQ2.constants34[58] = 0x39 ^ 0x22;
        CachedTextQ2.constants34[59] = -(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb);
        CachedTextQ2.constants34[60] = 51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52;
        CachedTextQ2.constants34[61] = ~0x460c & 0x47ed;
        CachedTextQ2.constants34[62] = 5 ^ 0x11 ^ (0x9c ^ 0x95);
        CachedTextQ2.constants34[63] = -(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb);
        CachedTextQ2.constants34[64] = 0x55 ^ 0x4b;
        CachedTextQ2.constants34[65] = -(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f);
        CachedTextQ2.constants34[66] = 0x50 ^ 0x4f;
        CachedTextQ2.constants34[67] = -(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff);
        CachedTextQ2.constants34[68] = 0x47 ^ 0x1b ^ (0xc0 ^ 0xbc);
        CachedTextQ2.constants34[69] = -(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff);
        CachedTextQ2.constants34[70] = 0x73 ^ 0x52;
        CachedTextQ2.constants34[71] = -(~0x40 & 0xdc2) & (~0x4040 & 0x4fef);
        CachedTextQ2.constants34[72] = 0xaf ^ 0x8d;
        CachedTextQ2.constants34[73] = -(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd);
        CachedTextQ2.constants34[74] = 0xa3 ^ 0x80;
        CachedTextQ2.constants34[75] = ~0x3d10 & 0x3f5b;
        CachedTextQ2.constants34[76] = ~0x1505 & 0x175f;
        CachedTextQ2.constants34[77] = 0xec ^ 0xb9 ^ (0xf2 ^ 0x82);
        CachedTextQ2.constants34[78] = ~0x1007 & 0x126f;
        CachedTextQ2.constants34[79] = 0x76 ^ 0xd ^ (0xd8 ^ 0x85);
        CachedTextQ2.constants34[80] = ~0x180 & 0x3f6;
        CachedTextQ2.constants34[81] = 87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126;
        CachedTextQ2.constants34[82] = ~0x3949 & 0x3bcd;
        CachedTextQ2.constants34[83] = 0x72 ^ 0x5a;
        CachedTextQ2.constants34[84] = ~0x2060 & 0x22f2;
        CachedTextQ2.constants34[85] = 22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113;
        CachedTextQ2.constants34[86] = -(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff);
        CachedTextQ2.constants34[87] = 40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14;
        CachedTextQ2.constants34[88] = ~0x1542 & 0x17ef;
        CachedTextQ2.constants34[89] = 0x6b ^ 0x40;
        CachedTextQ2.constants34[90] = ~0x7441 & 0x76fb;
        CachedTextQ2.constants34[91] = 0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a);
        CachedTextQ2.constants34[92] = -(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff);
        CachedTextQ2.constants34[93] = 0x98 ^ 0xb5;
        CachedTextQ2.constants34[94] = ~0x4922 & 0x4bf6;
        CachedTextQ2.constants34[95] = 81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96;
        CachedTextQ2.constants34[96] = ~0x1400 & 0x16e1;
        CachedTextQ2.constants34[97] = 0xb3 ^ 0x9c;
        CachedTextQ2.constants34[98] = -(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd);
        CachedTextQ2.constants34[99] = 0x11 ^ 0x34 ^ (0xa8 ^ 0xbd);
        CachedTextQ2.constants34[100] = ~0x4d02 & 0x4ffb;
        CachedTextQ2.constants34[101] = 0x47 ^ 0x76;
        CachedTextQ2.constants34[102] = -(0xa0 ^ 0x89) & (~0x50 & 0x37d);
        CachedTextQ2.constants34[103] = 0xa4 ^ 0x96;
        CachedTextQ2.constants34[104] = -(~0x123 & 0x79af) & (~0x404 & 0x7f9f);
        CachedTextQ2.constants34[105] = 0x7d ^ 0x37 ^ (0x1c ^ 0x65);
        CachedTextQ2.constants34[106] = -(~0x110 & 0x59f4) & (~0x400 & 0x5fff);
        CachedTextQ2.constants34[107] = 7 ^ 0x33;
        CachedTextQ2.constants34[108] = ~0x3410 & 0x3737;
        CachedTextQ2.constants34[109] = 0x37 ^ 2;
        CachedTextQ2.constants34[110] = -(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe);
        CachedTextQ2.constants34[111] = ~0x1402 & 0x173e;
        CachedTextQ2.constants34[112] = 0x7d ^ 0x4a;
        CachedTextQ2.constants34[113] = ~0x4a0 & 0x7e7;
        CachedTextQ2.constants34[114] = 0x30 ^ 8;
        CachedTextQ2.constants34[115] = ~0x6422 & 0x6773;
        CachedTextQ2.constants34[116] = 0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf);
        CachedTextQ2.constants34[117] = ~0x1824 & 0x1b7f;
        CachedTextQ2.constants34[118] = 0xcb ^ 0xa4 ^ (0x2b ^ 0x7e);
        CachedTextQ2.constants34[119] = ~0x6c8a & 0x6fee;
        CachedTextQ2.constants34[120] = 0 ^ 0x3b;
        CachedTextQ2.constants34[121] = -(~0x248 & 0x7aca) & (~0 & 0x7bef);
        CachedTextQ2.constants34[122] = 84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36;
        CachedTextQ2.constants34[123] = ~0x2088 & 0x23ff;
        CachedTextQ2.constants34[124] = 0x7a ^ 0x21 ^ (0x4e ^ 0x28);
        CachedTextQ2.constants34[125] = ~0x7c59 & 0x7fd9;
        CachedTextQ2.constants34[126] = 0x38 ^ 6;
        CachedTextQ2.constants34[127] = ~0x5824 & 0x5bac;
        CachedTextQ2.constants34[128] = 0x6c ^ 0x53;
        CachedTextQ2.constants34[129] = -(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c);
        CachedTextQ2.constants34[130] = 0x76 ^ 0x36;
        CachedTextQ2.constants34[131] = -(~0x309 & 0x376b) & (~0x804 & 0x3ffd);
        CachedTextQ2.constants34[132] = 0x65 ^ 0x55 ^ (0xf9 ^ 0x88);
        CachedTextQ2.constants34[133] = ~0x485f & 0x4bff;
        CachedTextQ2.constants34[134] = 0x4d ^ 0xf;
        CachedTextQ2.constants34[135] = -(~0x24 & 0x7435) & (~0 & 0x77b7);
        CachedTextQ2.constants34[136] = 0x74 ^ 6 ^ (0x19 ^ 0x28);
        CachedTextQ2.constants34[137] = ~0x3850 & 0x3bff;
        CachedTextQ2.constants34[138] = 0xe5 ^ 0xa1;
        CachedTextQ2.constants34[139] = -(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf);
        CachedTextQ2.constants34[140] = 0x50 ^ 0xa ^ (0x6e ^ 0x71);
        CachedTextQ2.constants34[141] = ~0x3041 & 0x33fd;
        CachedTextQ2.constants34[142] = 0xf7 ^ 0xb1;
        CachedTextQ2.constants34[143] = -(~0x40 & 0x647d) & (~1 & 0x67ff);
        CachedTextQ2.constants34[144] = -(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff);
        CachedTextQ2.constants34[145] = 0xf5 ^ 0xbd;
        CachedTextQ2.constants34[146] = ~0x2021 & 0x23ef;
        CachedTextQ2.constants34[147] = 116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124;
        CachedTextQ2.constants34[148] = -(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff);
        CachedTextQ2.constants34[149] = 0 ^ 0x4a;
        CachedTextQ2.constants34[150] = ~0x7c27 & 0x7fff;
        CachedTextQ2.constants34[151] = 6 ^ 0x4d;
        CachedTextQ2.constants34[152] = ~0xc02 & 0xfdf;
        CachedTextQ2.constants34[153] = 0x41 ^ 0xd;
        CachedTextQ2.constants34[154] = -(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe);
        CachedTextQ2.constants34[155] = 0xfc ^ 0xb8 ^ (0x7a ^ 0x73);
        CachedTextQ2.constants34[156] = -(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef);
        CachedTextQ2.constants34[157] = 0xf5 ^ 0xbb;
        CachedTextQ2.constants34[158] = ~0xc04 & 0xfee;
        CachedTextQ2.constants34[159] = 0x52 ^ 0x65 ^ (0x6a ^ 0x12);
        CachedTextQ2.constants34[160] = ~0x1c02 & 0x1fef;
        CachedTextQ2.constants34[161] = 0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6);
        CachedTextQ2.constants34[162] = ~0x5408 & 0x57f8;
        CachedTextQ2.constants34[163] = 0x4f ^ 0x1e;
        CachedTextQ2.constants34[164] = ~0x2000 & 0x23f3;
        CachedTextQ2.constants34[165] = 0x3f ^ 0x1a ^ (0x57 ^ 0x20);
        CachedTextQ2.constants34[166] = ~0x800 & 0xbf6;
        CachedTextQ2.constants34[167] = 0x4f ^ 0x7a ^ (0xfa ^ 0x9c);
        CachedTextQ2.constants34[168] = ~0x3006 & 0x33fe;
        CachedTextQ2.constants34[169] = 0x3b ^ 3 ^ (0x36 ^ 0x5a);
        CachedTextQ2.constants34[170] = ~0xc00 & 0xffa;
        CachedTextQ2.constants34[171] = 0xd1 ^ 0x84;
        CachedTextQ2.constants34[172] = ~0 & 0x3fc;
        CachedTextQ2.constants34[173] = 198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145;
        CachedTextQ2.constants34[174] = -(~0x99 & 0x409b) & (~0x1000 & 0x53ff);
        CachedTextQ2.constants34[175] = 0x3d ^ 0x36 ^ (0x55 ^ 9);
        CachedTextQ2.constants34[176] = -(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff);
        CachedTextQ2.constants34[177] = 213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123;
        CachedTextQ2.constants34[178] = -(~0x408 & 0x3fff) & (~0x4009 & 0x7fff);
    }
    
    private static int compareLong(final long n, final long other) {
        // Reduces the comparison to -1, 0 or 1 so formatDuration can test it with the int
        // predicates. It compares directly rather than subtracting, so large differences cannot
        // overflow.
        return n < other ? -1 : n == other ? 0 : 1;
    }
    
    /** Cosine of the angle times scale, in fixed point. */
    public static int scaledProduct(final int degrees, final int scale) {
        // Takes the cosine from lookupSigned, multiplies it by scale and shifts right by slot 4 to
        // remove the table's fixed-point scaling. The product is an int, so a large scale can
        // overflow. The arithmetic shift rounds negative results toward negative infinity rather
        // than toward zero.
        return lookupSigned(normalizeAngle(degrees)) * scale >> CachedTextQ2.constants34[4];
    }
    
    public static int randomBetween(final int min, final int max) {
        // The result runs from min inclusive to max exclusive. Random.nextInt throws
        // IllegalArgumentException when max is not greater than min, and a range wider than the
        // int range wraps negative and throws the same way.
        return min + CachedTextQ2.rng.nextInt(max - min);
    }
    
    /** Derives the cosine and tangent tables from the sine table. */
    public static void fillTables() {
        // Both arrays are replaced with fresh ones of the same length as the sine table. This step
        // needs constants34 present and the sine table already built.
        CachedTextQ2.tableShorts = new short[CachedTextQ2.constants34[0]];
        CachedTextQ2.tableInts = new int[CachedTextQ2.constants34[0]];
        int degree = CachedTextQ2.constants34[1];
        // Covers every degree from slot 1 up to slot 2 inclusive, so shortTable is read at every
        // index from zero through slot 2.
        while (isAtMost(degree, CachedTextQ2.constants34[2])) {
            // Cosine at a degree equals sine at its complement, slot 2 minus that degree, so the
            // cosine table is the sine table read backwards.
            CachedTextQ2.tableShorts[degree] = CachedTextQ2.shortTable[CachedTextQ2.constants34[2] - degree];
            // A zero cosine would divide by zero, so that degree gets Integer.MAX_VALUE instead.
            // As the largest int, it is a value at which the search in angleIndex always stops.
            if (isZero(CachedTextQ2.tableShorts[degree])) {
                CachedTextQ2.tableInts[degree] = CachedTextQ2.constants34[3];
                "".length();
                if (-" ".length() > " ".length()) {
                    return;
                }
            }
            else {
                // The sine is shifted left by slot 4 before dividing, so the tangent keeps the
                // same fixed-point scale as the other tables. Integer division truncates toward
                // zero.
                CachedTextQ2.tableInts[degree] = (CachedTextQ2.shortTable[degree] << CachedTextQ2.constants34[4]) / CachedTextQ2.tableShorts[degree];
            }
            ++degree;
            "".length();
            if (-" ".length() >= (0xbb ^ 0x9f ^ (0x17 ^ 0x37))) {
                return;
            }
        }
    }
    
    /**
     * These comparison helpers wrap single int operators. formatDuration passes them compareLong
     * results, so only the sign of those results matters.
     */
    private static boolean isAtLeast(final int n, final int other) {
        return n >= other;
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
    
    /** Direction of the vector (dx, dy) in whole degrees, 0..359. */
    public static final int angleIndex(final int dx, final int dy) {
        int angle;
        if (isNonZero(dx)) {
            // The ratio dy over dx is taken in the tables' fixed point by shifting dy left by slot
            // 4 first. Taking its absolute value lets one first-quadrant search serve all four
            // quadrants. A large dy can overflow during the shift.
            final int abs = Math.abs((dy << CachedTextQ2.constants34[4]) / dx);
            int degree = CachedTextQ2.constants34[1];
            int found;
            // Linear scan for the first degree whose tangent is at least the ratio, so the angle
            // is rounded up to a whole degree. If no degree up to slot 2 matches, the result falls
            // back to slot 1. tableInts is null unless fillTables has run.
            while (true) {
                if (isGreater(degree, CachedTextQ2.constants34[2])) {
                    found = CachedTextQ2.constants34[1];
                    "".length();
                    if ("".length() == -" ".length()) {
                        return "".length();
                    }
                    break;
                }
                if (!isAtLeast(CachedTextQ2.tableInts[degree], abs)) {
                    ++degree;
                    "".length();
                    if ("  ".length() <= 0) {
                        return "".length();
                    }
                    continue;
                }
                found = degree;
                "".length();
                if (null != null) {
                    return "".length();
                }
                break;
            }
            angle = found;
            // Quadrant fix-up. With dx negative and dy not negative, the angle is mirrored around
            // slot 5. With both negative, 180 is added. With dy negative and dx not negative, the
            // angle is subtracted from slot 7 and normalized. The first quadrant keeps the value
            // found.
            if (isNonNegative(dy) && isNegative(dx)) {
                angle = CachedTextQ2.constants34[5] - angle;
            }
            if (isNegative(dy) && isNegative(dx)) {
                angle += 180;
            }
            if (isNegative(dy) && isNonNegative(dx)) {
                // When the search found zero, the subtraction gives exactly slot 7, which
                // normalizeAngle then brings down by 360.
                angle = normalizeAngle(CachedTextQ2.constants34[7] - angle);
            }
            "".length();
            if ("   ".length() < 0) {
                return "".length();
            }
            return angle;
        }
        int vertical;
        // With dx zero there is no ratio, so the direction comes from the sign of dy alone. A dy
        // of zero, meaning a zero-length vector, takes the else branch and gets slot 6.
        if (isPositive(dy)) {
            vertical = CachedTextQ2.constants34[2];
            "".length();
            if ((0x49 ^ 0x4c) == 0) {
                return "".length();
            }
        }
        else {
            vertical = CachedTextQ2.constants34[6];
        }
        angle = vertical;
        return angle;
    }
    
    private static boolean isGreater(final int n, final int other) {
        return n > other;
    }
    
    public static int distanceSqrt(final int x1, final int y1, final int x2, final int y2) {
        int squared;
        // The sum of squares is an int, so large coordinate differences overflow. Zero, and any
        // sum that wraps to a non-positive value, returns slot 1 before the loop.
        if (isNotPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
            return CachedTextQ2.constants34[1];
        }
        // integer Newton iteration for the square root
        int root = (squared + CachedTextQ2.constants34[8]) / CachedTextQ2.constants34[9];
        int previous;
        // Starts from (s + 1) / 2 and repeats (r + s / r) / 2, stopping once two estimates differ
        // by at most 1, so the result can be one off floor(sqrt(s)). For s = 100 the estimates run
        // 50, 26, 14, 10, 10 and 10 is returned.
        do {
            previous = root;
            // Dividing by root is always defined here. For any positive sum every estimate stays
            // at least 1: a root of 1 gives (1 + s) / 2, and larger roots halve to at least 1.
            root = (root + squared / root) / CachedTextQ2.constants34[9];
        } while (!isAtMost(Math.abs(previous - root), CachedTextQ2.constants34[8]));
        return root;
    }
    
    public static int randomBelow(final int bound) {
        // Returns a value from zero up to bound minus one. A bound of zero or less makes
        // Random.nextInt throw IllegalArgumentException, and rng is null after resetTables or
        // clears.
        return CachedTextQ2.rng.nextInt(bound);
    }
    
    /** Sine of the angle times scale, in fixed point. */
    public static int scaledValue(final int degrees, final int scale) {
        // Works like scaledProduct but takes the sine from valueAt. That needs only the sine table
        // that class initialization builds, not fillTables.
        return valueAt(normalizeAngle(degrees)) * scale >> CachedTextQ2.constants34[4];
    }
    
    public static final int normalizeAngle(int n) {
        // Adds or removes at most a single turn. -30 becomes 330, but -400 only becomes -40, which
        // the table lookups cannot index, so callers must stay within one turn of the range.
        if (isAtLeast(n, CachedTextQ2.constants34[7])) {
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
    
    /** Time left until start + duration (milliseconds), formatted compactly; empty once it has passed. */
    public static String formatDuration(final long start, final int duration) {
        String empty = "";
        long remaining;
        // Remaining whole seconds until start plus duration, truncated toward zero. A deadline
        // already reached, already passed, or less than a second away returns the empty string.
        if (isNotPositive(compareLong(remaining = (start + duration - System.currentTimeMillis()) / 1000L, 0L))) {
            return "";
        }
        // minutes and seconds start as totals. Only the branch taken below turns a field into a
        // remainder, and the formatting later reads only the fields that branch prepared.
        long days = 0L;
        long hours = 0L;
        long minutes = remaining / 60L;
        long seconds = remaining;
        if (isNonNegative(compareLong(remaining, 86400L))) {
            // For 90061 seconds this gives 1 day and 90061 % 86400 / 3600 = 1 hour, which formats
            // below as 1d01h.
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if ("   ".length() <= " ".length()) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(remaining, 3600L))) {
            // For 3725 seconds this gives 1 hour and 3725 % 3600 / 60 = 2 minutes, which formats
            // as 1h02m.
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (-(0x5d ^ 0x59) > 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(remaining, 60L))) {
            // For 125 seconds, minutes stays at 125 / 60 = 2 and seconds becomes 5, which formats
            // as 2m05s.
            seconds = remaining % 60L;
            "".length();
            if ("".length() != 0) {
                return null;
            }
        }
        else {
            seconds = remaining;
        }
        String result;
        // Only the largest non-zero unit and the one after it are shown. The second unit is padded
        // with a zero when below 10, and for days and hours it is left out entirely when it is
        // zero.
        if (isPositive(compareLong(days, 0L))) {
            // Both branches here build identical text, so counts of 10 days or more format exactly
            // like smaller ones.
            if (isNonNegative(compareLong(days, 10L))) {
                String text;
                // A zero hour count prints days alone, so exactly 2 days yields 2d.
                if (isNegative(compareLong(hours, 1L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d"));
                    "".length();
                    if ("".length() < "".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                    "".length();
                    if ("".length() > 0) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }
                result = text;
                "".length();
                if ("".length() > "".length()) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return empty;
                }
                String text;
                if (isNegative(compareLong(hours, 1L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d"));
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                    "".length();
                    if ("  ".length() <= " ".length()) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }
                result = text;
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                String text;
                // Mirrors the day format one unit down: 10 hours and 0 minutes yields 10h, and 10
                // hours 5 minutes yields 10h05m.
                if (isNegative(compareLong(minutes, 1L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h"));
                    "".length();
                    if (-" ".length() >= "".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
                    "".length();
                    if ("".length() == "  ".length()) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
                }
                result = text;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return empty;
                }
                String text;
                if (isNegative(compareLong(minutes, 1L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h"));
                    "".length();
                    if ("  ".length() < "".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
                    "".length();
                    if ((0x16 ^ 0x23 ^ (0x20 ^ 0x11)) == -" ".length()) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
                }
                result = text;
                "".length();
                if ("".length() == "  ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(minutes, 0L))) {
            // Unlike days and hours, minutes always keep their seconds. 125 seconds yields 2m05s
            // and 180 seconds yields 3m00s.
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return empty;
                    }
                    result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
                    "".length();
                    if (-" ".length() > (0x2d ^ 0x29)) {
                        return null;
                    }
                }
            }
            else {
                if (isNonNegative(compareLong(minutes, 10L))) {
                    return empty;
                }
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
                    "".length();
                    if ((76 + 70 - 118 + 103 ^ 15 + 78 - -18 + 24) == 0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return empty;
                    }
                    result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
            }
        }
        else {
            String text;
            // Under a minute the seconds always show two digits: 7 seconds yields 07s and 42
            // seconds yields 42s.
            if (isNegative(compareLong(seconds, 10L))) {
                text = String.valueOf(new StringBuilder().append("0").append(seconds).append("s"));
                "".length();
                if ((0x99 ^ 0x9d) <= "  ".length()) {
                    return null;
                }
            }
            else {
                text = String.valueOf(new StringBuilder().append(seconds).append("s"));
            }
            result = text;
        }
        return result;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /** Cosine of an angle in degrees, scaled by 1 << 10; needs fillTables() first. */
    public static final int lookupSigned(final int degrees) {
        final int angle;
        // Same quadrant split as valueAt, but cosine stays positive in the first and last branches
        // and is negated in the middle two. tableShorts is null until fillTables has run.
        if (isNonNegative(angle = normalizeAngle(degrees)) && isLess(angle, CachedTextQ2.constants34[2])) {
            return CachedTextQ2.tableShorts[angle];
        }
        if (isAtLeast(angle, CachedTextQ2.constants34[2]) && isLess(angle, CachedTextQ2.constants34[5])) {
            // Between slot 2 and slot 5 the cosine is the negated mirror around slot 5.
            return -CachedTextQ2.tableShorts[CachedTextQ2.constants34[5] - angle];
        }
        int value;
        if (isAtLeast(angle, CachedTextQ2.constants34[5]) && isLess(angle, CachedTextQ2.constants34[6])) {
            value = -CachedTextQ2.tableShorts[angle - CachedTextQ2.constants34[5]];
            "".length();
            if (null != null) {
                return "".length();
            }
        }
        else {
            // The last range mirrors around slot 7 and keeps the positive sign.
            value = CachedTextQ2.tableShorts[CachedTextQ2.constants34[7] - angle];
        }
        return value;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isAtMost(final int n, final int other) {
        return n <= other;
    }
    
    private static boolean isLess(final int n, final int other) {
        return n < other;
    }
    
    /** Splits text at every separator; index is the slot for the first part. */
    public static String[] splitRecursive(final String text, final String separator, final int index) {
        int end;
        String[] parts;
        // Each separator found recurses on the rest of the text with the index raised by one. The
        // deepest call finds no separator and allocates an array with a slot for every part, then
        // each level stores its own prefix on the way back. For "a,b,c" split on a comma, the
        // calls use indexes 0, 1 and 2, the last allocates three slots, and the result is a, b, c.
        // A trailing separator yields a final empty string. An empty separator is found at
        // position zero every time, so the text never shrinks and the recursion ends in
        // StackOverflowError.
        if (isNonNegative(end = text.indexOf(separator))) {
            parts = splitRecursive(text.substring(end + separator.length()), separator, index + CachedTextQ2.constants34[8]);
            "".length();
            if ("   ".length() == 0) {
                return null;
            }
        }
        else {
            parts = new String[index + CachedTextQ2.constants34[8]];
            end = text.length();
        }
        // Takes the text from position zero up to the separator, or up to the end of the text for
        // the last part.
        parts[index] = text.substring(CachedTextQ2.constants34[1], end);
        return parts;
    }
    
    /** Resets the translation and clips to the whole screen. */
    public static void applyTo(final GraphicsContext g) {
        // The current offsets are read before translate is called, and the clip is set afterwards,
        // so the clip rectangle uses the coordinates produced by this translation.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(CachedTextQ2.constants34[1], CachedTextQ2.constants34[1], Screen.width, Screen.height);
    }
    
    public static void resetTables() {
        // Drops the three tables and the generator but keeps constants34, so calling
        // buildShortTable and then fillTables restores everything. Until then every lookup and
        // random helper throws NullPointerException.
        CachedTextQ2.shortTable = null;
        CachedTextQ2.tableShorts = null;
        CachedTextQ2.tableInts = null;
        CachedTextQ2.rng = null;
    }
    
    public static void clears() {
        // Unlike resetTables, this also drops constants34, so cinitclone must run again, followed
        // by fillTables, before any method here works. The static initializer does not run again
        // on its own.
        CachedTextQ2.shortTable = null;
        CachedTextQ2.tableShorts = null;
        CachedTextQ2.tableInts = null;
        CachedTextQ2.rng = null;
        CachedTextQ2.constants34 = null;
    }
}
