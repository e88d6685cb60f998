/*
 * Integer fixed-point trigonometry plus a few numeric and text helpers shared by the rest of the
 * program. Class loading fills constants34 through initTables, then buildSinTable builds a
 * one-quadrant sine table and creates the shared Random, so getSin, scaledSin, normalizeAngle and
 * the random methods work from then on. The cosine and tangent tables are built only by
 * buildArcTable, which reads sinTable, so getCos, scaledCos and arcTan need buildArcTable to run
 * after the sine table exists. Angles outside the first quadrant are served by mirroring a
 * quadrant index and flipping the sign. resetTables and clears drop this shared state, and clears
 * also drops constants34, which nearly every method reads.
 */
package app.codec7;

import java.util.Random;

/**
 * Only static members, so the tables and the Random are shared by every caller in the program;
 * nothing here synchronizes, so building or clearing the tables while another thread reads them is
 * not coordinated.
 */
public final class MathUtil {
    // tangent of 0..90 degrees, fixed point
    private static int[] resultCache;
    // cosine of 0..90 degrees, fixed point
    private static short[] shortTable;
    // sine of 0..90 degrees, fixed point
    private static short[] sinTable;
    /**
     * Holds indices, table sizes, quadrant limits, the fixed-point shift and the sine entries, all
     * filled by initConstants; nearly every method indexes into it, so it must be non-null before
     * any call, and clears sets it to null.
     */
    private static int[] constants34;
    /**
     * Created by buildSinTable and used by randomInt and randomRange; it is null after clears or
     * resetTables until buildSinTable runs again.
     */
    private static Random random;
    
    /**
     * Builds the quadrant sine table in a local array and stores it in the field only after every
     * entry is written, so the field never points at a half-filled table. Each entry takes its
     * index and its value from a pair of constants34 slots, so initConstants must run first. It
     * also replaces the shared Random with a new instance each time it is called.
     */
    public static void buildSinTable() {
        // Sized from constants34[0]; buildArcTable sizes the cosine and tangent tables the same
        // way, so all three tables use the same indices.
        final short[] sinTable = new short[MathUtil.constants34[0]];
        sinTable[MathUtil.constants34[1]] = (short)MathUtil.constants34[1];
        sinTable[MathUtil.constants34[8]] = (short)MathUtil.constants34[10];
        sinTable[MathUtil.constants34[9]] = (short)MathUtil.constants34[11];
        sinTable[MathUtil.constants34[12]] = (short)MathUtil.constants34[13];
        sinTable[MathUtil.constants34[14]] = (short)MathUtil.constants34[15];
        sinTable[MathUtil.constants34[16]] = (short)MathUtil.constants34[17];
        sinTable[MathUtil.constants34[18]] = (short)MathUtil.constants34[19];
        sinTable[MathUtil.constants34[20]] = (short)MathUtil.constants34[21];
        sinTable[MathUtil.constants34[22]] = (short)MathUtil.constants34[23];
        sinTable[MathUtil.constants34[24]] = (short)MathUtil.constants34[25];
        sinTable[MathUtil.constants34[4]] = (short)MathUtil.constants34[26];
        sinTable[MathUtil.constants34[27]] = (short)MathUtil.constants34[28];
        sinTable[MathUtil.constants34[29]] = (short)MathUtil.constants34[30];
        sinTable[MathUtil.constants34[31]] = (short)MathUtil.constants34[32];
        sinTable[MathUtil.constants34[33]] = (short)MathUtil.constants34[34];
        sinTable[MathUtil.constants34[35]] = (short)MathUtil.constants34[36];
        sinTable[MathUtil.constants34[37]] = (short)MathUtil.constants34[38];
        sinTable[MathUtil.constants34[39]] = (short)MathUtil.constants34[40];
        sinTable[MathUtil.constants34[10]] = (short)MathUtil.constants34[41];
        sinTable[MathUtil.constants34[42]] = (short)MathUtil.constants34[43];
        sinTable[MathUtil.constants34[44]] = (short)MathUtil.constants34[45];
        sinTable[MathUtil.constants34[46]] = (short)MathUtil.constants34[47];
        sinTable[MathUtil.constants34[48]] = (short)MathUtil.constants34[49];
        sinTable[MathUtil.constants34[50]] = (short)MathUtil.constants34[51];
        sinTable[MathUtil.constants34[52]] = (short)MathUtil.constants34[53];
        sinTable[MathUtil.constants34[54]] = (short)MathUtil.constants34[55];
        sinTable[MathUtil.constants34[56]] = (short)MathUtil.constants34[57];
        sinTable[MathUtil.constants34[58]] = (short)MathUtil.constants34[59];
        sinTable[MathUtil.constants34[60]] = (short)MathUtil.constants34[61];
        sinTable[MathUtil.constants34[62]] = (short)MathUtil.constants34[63];
        sinTable[MathUtil.constants34[64]] = (short)MathUtil.constants34[65];
        sinTable[MathUtil.constants34[66]] = (short)MathUtil.constants34[67];
        sinTable[MathUtil.constants34[68]] = (short)MathUtil.constants34[69];
        sinTable[MathUtil.constants34[70]] = (short)MathUtil.constants34[71];
        sinTable[MathUtil.constants34[72]] = (short)MathUtil.constants34[73];
        sinTable[MathUtil.constants34[74]] = (short)MathUtil.constants34[75];
        sinTable[MathUtil.constants34[11]] = (short)MathUtil.constants34[76];
        sinTable[MathUtil.constants34[77]] = (short)MathUtil.constants34[78];
        sinTable[MathUtil.constants34[79]] = (short)MathUtil.constants34[80];
        sinTable[MathUtil.constants34[81]] = (short)MathUtil.constants34[82];
        sinTable[MathUtil.constants34[83]] = (short)MathUtil.constants34[84];
        sinTable[MathUtil.constants34[85]] = (short)MathUtil.constants34[86];
        sinTable[MathUtil.constants34[87]] = (short)MathUtil.constants34[88];
        sinTable[MathUtil.constants34[89]] = (short)MathUtil.constants34[90];
        sinTable[MathUtil.constants34[91]] = (short)MathUtil.constants34[92];
        sinTable[MathUtil.constants34[93]] = (short)MathUtil.constants34[94];
        sinTable[MathUtil.constants34[95]] = (short)MathUtil.constants34[96];
        sinTable[MathUtil.constants34[97]] = (short)MathUtil.constants34[98];
        sinTable[MathUtil.constants34[99]] = (short)MathUtil.constants34[100];
        sinTable[MathUtil.constants34[101]] = (short)MathUtil.constants34[102];
        sinTable[MathUtil.constants34[103]] = (short)MathUtil.constants34[104];
        sinTable[MathUtil.constants34[105]] = (short)MathUtil.constants34[106];
        sinTable[MathUtil.constants34[107]] = (short)MathUtil.constants34[108];
        sinTable[MathUtil.constants34[109]] = (short)MathUtil.constants34[110];
        sinTable[MathUtil.constants34[13]] = (short)MathUtil.constants34[111];
        sinTable[MathUtil.constants34[112]] = (short)MathUtil.constants34[113];
        sinTable[MathUtil.constants34[114]] = (short)MathUtil.constants34[115];
        sinTable[MathUtil.constants34[116]] = (short)MathUtil.constants34[117];
        sinTable[MathUtil.constants34[118]] = (short)MathUtil.constants34[119];
        sinTable[MathUtil.constants34[120]] = (short)MathUtil.constants34[121];
        sinTable[MathUtil.constants34[122]] = (short)MathUtil.constants34[123];
        sinTable[MathUtil.constants34[124]] = (short)MathUtil.constants34[125];
        sinTable[MathUtil.constants34[126]] = (short)MathUtil.constants34[127];
        sinTable[MathUtil.constants34[128]] = (short)MathUtil.constants34[129];
        sinTable[MathUtil.constants34[130]] = (short)MathUtil.constants34[131];
        sinTable[MathUtil.constants34[132]] = (short)MathUtil.constants34[133];
        sinTable[MathUtil.constants34[134]] = (short)MathUtil.constants34[135];
        sinTable[MathUtil.constants34[136]] = (short)MathUtil.constants34[137];
        sinTable[MathUtil.constants34[138]] = (short)MathUtil.constants34[139];
        sinTable[MathUtil.constants34[140]] = (short)MathUtil.constants34[141];
        sinTable[MathUtil.constants34[142]] = (short)MathUtil.constants34[143];
        sinTable[MathUtil.constants34[15]] = (short)MathUtil.constants34[144];
        sinTable[MathUtil.constants34[145]] = (short)MathUtil.constants34[146];
        sinTable[MathUtil.constants34[147]] = (short)MathUtil.constants34[148];
        sinTable[MathUtil.constants34[149]] = (short)MathUtil.constants34[150];
        sinTable[MathUtil.constants34[151]] = (short)MathUtil.constants34[152];
        sinTable[MathUtil.constants34[153]] = (short)MathUtil.constants34[154];
        sinTable[MathUtil.constants34[155]] = (short)MathUtil.constants34[156];
        sinTable[MathUtil.constants34[157]] = (short)MathUtil.constants34[158];
        sinTable[MathUtil.constants34[159]] = (short)MathUtil.constants34[160];
        sinTable[MathUtil.constants34[161]] = (short)MathUtil.constants34[162];
        sinTable[MathUtil.constants34[163]] = (short)MathUtil.constants34[164];
        sinTable[MathUtil.constants34[165]] = (short)MathUtil.constants34[166];
        sinTable[MathUtil.constants34[167]] = (short)MathUtil.constants34[168];
        sinTable[MathUtil.constants34[169]] = (short)MathUtil.constants34[170];
        sinTable[MathUtil.constants34[171]] = (short)MathUtil.constants34[172];
        sinTable[MathUtil.constants34[173]] = (short)MathUtil.constants34[174];
        sinTable[MathUtil.constants34[175]] = (short)MathUtil.constants34[176];
        // This entry and the one above share the value in constants34[176], just as the last two
        // entries share constants34[178].
        sinTable[MathUtil.constants34[177]] = (short)MathUtil.constants34[176];
        sinTable[MathUtil.constants34[17]] = (short)MathUtil.constants34[178];
        // constants34[2] is the quadrant limit used by getSin and buildArcTable, so this top entry
        // is what the cosine table holds at index zero, read as sinTable[limit - 0].
        sinTable[MathUtil.constants34[2]] = (short)MathUtil.constants34[178];
        MathUtil.sinTable = sinTable;
        // Until this line has run, randomInt and randomRange throw NullPointerException.
        MathUtil.random = new Random();
    }
    
    /**
     * Order matters: both later steps index constants34, so it is built first. buildArcTable is
     * not called here, so cosine and tangent lookups still need it.
     */
    public static void initTables() {
        initConstants();
        normalizeAngle(MathUtil.constants34[44]);
        buildSinTable();
    }
    
    /**
     * Maps an angle to a quadrant entry. The first quadrant reads the table directly, the second
     * mirrors the index around constants34[5], the third negates the entry shifted down by
     * constants34[5], and the fourth negates the mirror taken from constants34[7]. The result
     * stays in the table's fixed-point scale; scaledSin converts it to plain units.
     */
    public static final int getSin(final int idx) {
        // normalizeAngle wraps only once, so callers must keep idx within one turn on either side
        // of the range.
        final int normIdx = normalizeAngle(idx);
        if (isNonNegative(normIdx) && isLessThan(normIdx, MathUtil.constants34[2])) {
            return MathUtil.sinTable[normIdx];
        }
        // Second quadrant: constants34[5] - normIdx walks back down the table as the angle grows.
        if (isAtLeast(normIdx, MathUtil.constants34[2]) && isLessThan(normIdx, MathUtil.constants34[5])) {
            return MathUtil.sinTable[MathUtil.constants34[5] - normIdx];
        }
        // Third quadrant repeats the first quadrant's values, shifted by constants34[5] and
        // negated.
        if (isAtLeast(normIdx, MathUtil.constants34[5]) && isLessThan(normIdx, MathUtil.constants34[6])) {
            return -MathUtil.sinTable[normIdx - MathUtil.constants34[5]];
        }
        // Reached from constants34[6] upward; subtracting from constants34[7] mirrors the angle
        // back into the table.
        return -MathUtil.sinTable[MathUtil.constants34[7] - normIdx];
    }
    
    /**
     * Zero takes the negation branch, which still gives zero; Integer.MIN_VALUE negates to itself
     * and stays negative.
     */
    public static int abs(final int a) {
        return isPositive(a) ? a : (-a);
    }
    
    // table sizes, angle limits and the sine table's indices and values
    private static void initConstants() {
        (MathUtil.constants34 = new int[179])[0] = (0x57 ^ 0xC);
        MathUtil.constants34[1] = (0x4C ^ 0x4C);
        MathUtil.constants34[2] = (64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38);
        // -1 masked with Integer.MAX_VALUE clears the sign bit and gives Integer.MAX_VALUE.
        // buildArcTable stores this as the tangent wherever the cosine is zero, so arcTan's scan
        // can match a ratio of any size at that entry.
        MathUtil.constants34[3] = (-1 & Integer.MAX_VALUE);
        MathUtil.constants34[4] = (0x96 ^ 0x9C);
        MathUtil.constants34[5] = (103 + 144 - 130 + 63);
        MathUtil.constants34[6] = (~0x18F0 & 0x19FE);
        MathUtil.constants34[7] = (~0x5207 & 0x536F);
        MathUtil.constants34[8] = (0xCC ^ 0xCD);
        MathUtil.constants34[9] = (0xE ^ 0xC);
        MathUtil.constants34[10] = (0xCD ^ 0xA3 ^ (0xEC ^ 0x90));
        MathUtil.constants34[11] = (0x2A ^ 0xE);
        MathUtil.constants34[12] = (0xAA ^ 0xA9);
        MathUtil.constants34[13] = (0 ^ 0x36);
        MathUtil.constants34[14] = (0xC ^ 0x8);
        MathUtil.constants34[15] = (158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39);
        MathUtil.constants34[16] = (0xE7 ^ 0xB8 ^ (0x3E ^ 0x64));
        MathUtil.constants34[17] = (0x65 ^ 0x3C);
        MathUtil.constants34[18] = (0x37 ^ 0x66 ^ (0x14 ^ 0x43));
        MathUtil.constants34[19] = (0xB3 ^ 0xAE ^ (0xDC ^ 0xAA));
        MathUtil.constants34[20] = (0x97 ^ 0xA5 ^ (0x91 ^ 0xA4));
        MathUtil.constants34[21] = (0xED ^ 0x90);
        MathUtil.constants34[22] = (0x49 ^ 0x74 ^ (0xBE ^ 0x8B));
        MathUtil.constants34[23] = (1 + 6 - -83 + 53);
        MathUtil.constants34[24] = (0x9E ^ 0x97);
        MathUtil.constants34[25] = (78 + 68 - 50 + 64);
        MathUtil.constants34[26] = (154 + 97 - 135 + 62);
        MathUtil.constants34[27] = (0x44 ^ 0x56 ^ (0x51 ^ 0x48));
        MathUtil.constants34[28] = (26 + 122 - 53 + 38 + 2 - (0x6B ^ 0x7C) + (0x52 ^ 0x1));
        MathUtil.constants34[29] = (0x5E ^ 0x52);
        MathUtil.constants34[30] = (88 + 12 - 40 + 97 + 3 - (0x8E ^ 0xBF) + (0xCC ^ 0xAA));
        MathUtil.constants34[31] = (0x7B ^ 0x76);
        MathUtil.constants34[32] = (223 + 75 - 213 + 145);
        MathUtil.constants34[33] = (0xA4 ^ 0xAA);
        MathUtil.constants34[34] = (97 + 18 - 78 + 138 + (0xC1 ^ 0xA1) - (0x2C ^ 0x76) + (0xFD ^ 0xBE));
        MathUtil.constants34[35] = (43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119);
        MathUtil.constants34[36] = (~0xC70 & 0xD79);
        MathUtil.constants34[37] = (89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121);
        MathUtil.constants34[38] = (~0x4885 & 0x499F);
        MathUtil.constants34[39] = (0x5 ^ 0x54 ^ (0x2C ^ 0x6C));
        MathUtil.constants34[40] = -(~0x3C52 & 0x7ED7) & (~0x2850 & 0x6BFF);
        MathUtil.constants34[41] = (~0x3800 & 0x393C);
        MathUtil.constants34[42] = (0x6D ^ 0x32 ^ (0x22 ^ 0x6E));
        MathUtil.constants34[43] = (~0x3220 & 0x336D);
        MathUtil.constants34[44] = (0x1C ^ 0x8);
        MathUtil.constants34[45] = (~0x2620 & 0x277E);
        MathUtil.constants34[46] = (0x40 ^ 0x3D ^ (0x74 ^ 0x1C));
        MathUtil.constants34[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77FF);
        MathUtil.constants34[48] = (0x8E ^ 0x98);
        MathUtil.constants34[49] = (~0x6649 & 0x67C9);
        MathUtil.constants34[50] = (0x80 ^ 0x97);
        MathUtil.constants34[51] = (~0x626D & 0x63FD);
        MathUtil.constants34[52] = (0x2C ^ 0x34);
        MathUtil.constants34[53] = (~0x7E17 & 0x7FB7);
        MathUtil.constants34[54] = (0x8E ^ 0x94 ^ 3);
        MathUtil.constants34[55] = -(~0xAB0 & 0x4AB9) & (~0x3A04 & 0x7BBD);
        MathUtil.constants34[56] = (0x8 ^ 0x4E ^ (0xDF ^ 0x83));
        MathUtil.constants34[57] = -(~0x43D4 & 0x67DF) & (~0xA30 & 0x2FFB);
        MathUtil.constants34[58] = (0x39 ^ 0x22);
        MathUtil.constants34[59] = -(~0x75C0 & 0x77EB) & (~0x7400 & 0x77FB);
        MathUtil.constants34[60] = (51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52);
        MathUtil.constants34[61] = (~0x460C & 0x47ED);
        MathUtil.constants34[62] = (0x5 ^ 0x11 ^ (0x9C ^ 0x95));
        MathUtil.constants34[63] = -(~0x2F0 & 0x66FB) & (~0x801 & 0x6DFB);
        MathUtil.constants34[64] = (0x55 ^ 0x4B);
        MathUtil.constants34[65] = -(~0x4D22 & 0x7DAF) & (~0x4C03 & 0x7E8F);
        MathUtil.constants34[66] = (0x50 ^ 0x4F);
        MathUtil.constants34[67] = -(~0x102E & 0x5D3F) & (~0x30E0 & 0x7FFF);
        MathUtil.constants34[68] = (0x47 ^ 0x1B ^ (0xC0 ^ 0xBC));
        MathUtil.constants34[69] = -(~0x4A02 & 0x7AE3) & (~0x4D00 & 0x7FFF);
        MathUtil.constants34[70] = (0x73 ^ 0x52);
        MathUtil.constants34[71] = -(~0x40 & 0xDC2) & (~0x4040 & 0x4FEF);
        MathUtil.constants34[72] = (0xAF ^ 0x8D);
        MathUtil.constants34[73] = -(~0x562C & 0x5F6D) & (~0x5480 & 0x5FFD);
        MathUtil.constants34[74] = (0xA3 ^ 0x80);
        MathUtil.constants34[75] = (~0x3D10 & 0x3F5B);
        MathUtil.constants34[76] = (~0x1505 & 0x175F);
        MathUtil.constants34[77] = (0xEC ^ 0xB9 ^ (0xF2 ^ 0x82));
        MathUtil.constants34[78] = (~0x1007 & 0x126F);
        MathUtil.constants34[79] = (0x76 ^ 0xD ^ (0xD8 ^ 0x85));
        MathUtil.constants34[80] = (~0x180 & 0x3F6);
        MathUtil.constants34[81] = (87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126);
        MathUtil.constants34[82] = (~0x3949 & 0x3BCD);
        MathUtil.constants34[83] = (0x72 ^ 0x5A);
        MathUtil.constants34[84] = (~0x2060 & 0x22F2);
        MathUtil.constants34[85] = (22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113);
        MathUtil.constants34[86] = -(~0x8C0 & 0x38E0) & (~0x940 & 0x3BFF);
        MathUtil.constants34[87] = (40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14);
        MathUtil.constants34[88] = (~0x1542 & 0x17EF);
        MathUtil.constants34[89] = (0x6B ^ 0x40);
        MathUtil.constants34[90] = (~0x7441 & 0x76FB);
        MathUtil.constants34[91] = (0xC9 ^ 0x99 ^ (0xF6 ^ 0x8A));
        MathUtil.constants34[92] = -(~0x2042 & 0x3C63) & (~0x4118 & 0x5FFF);
        MathUtil.constants34[93] = (0x98 ^ 0xB5);
        MathUtil.constants34[94] = (~0x4922 & 0x4BF6);
        MathUtil.constants34[95] = (81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96);
        MathUtil.constants34[96] = (~0x1400 & 0x16E1);
        MathUtil.constants34[97] = (0xB3 ^ 0x9C);
        MathUtil.constants34[98] = -(~0x4E0A & 0x7F1B) & (~0x4000 & 0x73FD);
        MathUtil.constants34[99] = (0x11 ^ 0x34 ^ (0xA8 ^ 0xBD));
        MathUtil.constants34[100] = (~0x4D02 & 0x4FFB);
        MathUtil.constants34[101] = (0x47 ^ 0x76);
        MathUtil.constants34[102] = -(0xA0 ^ 0x89) & (~0x50 & 0x37D);
        MathUtil.constants34[103] = (0xA4 ^ 0x96);
        MathUtil.constants34[104] = -(~0x123 & 0x79AF) & (~0x404 & 0x7F9F);
        MathUtil.constants34[105] = (0x7D ^ 0x37 ^ (0x1C ^ 0x65));
        MathUtil.constants34[106] = -(~0x110 & 0x59F4) & (~0x400 & 0x5FFF);
        MathUtil.constants34[107] = (0x7 ^ 0x33);
        MathUtil.constants34[108] = (~0x3410 & 0x3737);
        MathUtil.constants34[109] = (0x37 ^ 0x2);
        MathUtil.constants34[110] = -(~0x2140 & 0x6DCD) & (~0x3000 & 0x7FBE);
        MathUtil.constants34[111] = (~0x1402 & 0x173E);
        MathUtil.constants34[112] = (0x7D ^ 0x4A);
        MathUtil.constants34[113] = (~0x4A0 & 0x7E7);
        MathUtil.constants34[114] = (0x30 ^ 0x8);
        MathUtil.constants34[115] = (~0x6422 & 0x6773);
        MathUtil.constants34[116] = (0xB5 ^ 0x8A ^ (0xA9 ^ 0xAF));
        MathUtil.constants34[117] = (~0x1824 & 0x1B7F);
        MathUtil.constants34[118] = (0xCB ^ 0xA4 ^ (0x2B ^ 0x7E));
        MathUtil.constants34[119] = (~0x6C8A & 0x6FEE);
        MathUtil.constants34[120] = (0 ^ 0x3B);
        MathUtil.constants34[121] = -(~0x248 & 0x7ACA) & (~0 & 0x7BEF);
        MathUtil.constants34[122] = (84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36);
        MathUtil.constants34[123] = (~0x2088 & 0x23FF);
        MathUtil.constants34[124] = (0x7A ^ 0x21 ^ (0x4E ^ 0x28));
        MathUtil.constants34[125] = (~0x7C59 & 0x7FD9);
        MathUtil.constants34[126] = (0x38 ^ 0x6);
        MathUtil.constants34[127] = (~0x5824 & 0x5BAC);
        MathUtil.constants34[128] = (0x6C ^ 0x53);
        MathUtil.constants34[129] = -(~0x8C0 & 0x78CD) & (~0x800 & 0x7B9C);
        MathUtil.constants34[130] = (0x76 ^ 0x36);
        MathUtil.constants34[131] = -(~0x309 & 0x376B) & (~0x804 & 0x3FFD);
        MathUtil.constants34[132] = (0x65 ^ 0x55 ^ (0xF9 ^ 0x88));
        MathUtil.constants34[133] = (~0x485F & 0x4BFF);
        MathUtil.constants34[134] = (0x4D ^ 0xF);
        MathUtil.constants34[135] = -(~0x24 & 0x7435) & (~0 & 0x77B7);
        MathUtil.constants34[136] = (0x74 ^ 0x6 ^ (0x19 ^ 0x28));
        MathUtil.constants34[137] = (~0x3850 & 0x3BFF);
        MathUtil.constants34[138] = (0xE5 ^ 0xA1);
        MathUtil.constants34[139] = -(~0x2CC & 0x76CD) & (~0x80A & 0x7FBF);
        MathUtil.constants34[140] = (0x50 ^ 0xA ^ (0x6E ^ 0x71));
        MathUtil.constants34[141] = (~0x3041 & 0x33FD);
        MathUtil.constants34[142] = (0xF7 ^ 0xB1);
        MathUtil.constants34[143] = -(~0x40 & 0x647D) & (~0x1 & 0x67FF);
        MathUtil.constants34[144] = -(~0x7488 & 0x7CBF) & (~0x1001 & 0x1BFF);
        MathUtil.constants34[145] = (0xF5 ^ 0xBD);
        MathUtil.constants34[146] = (~0x2021 & 0x23EF);
        MathUtil.constants34[147] = (116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124);
        MathUtil.constants34[148] = -(~0x1F2 & 0x75FF) & (~0x820 & 0x7FFF);
        MathUtil.constants34[149] = (0 ^ 0x4A);
        MathUtil.constants34[150] = (~0x7C27 & 0x7FFF);
        MathUtil.constants34[151] = (0x6 ^ 0x4D);
        MathUtil.constants34[152] = (~0xC02 & 0xFDF);
        MathUtil.constants34[153] = (0x41 ^ 0xD);
        MathUtil.constants34[154] = -(~0x1342 & 0x5F5F) & (~0x1000 & 0x5FFE);
        MathUtil.constants34[155] = (0xFC ^ 0xB8 ^ (0x7A ^ 0x73));
        MathUtil.constants34[156] = -(~0xE1C & 0x6E1E) & (~0x1008 & 0x73EF);
        MathUtil.constants34[157] = (0xF5 ^ 0xBB);
        MathUtil.constants34[158] = (~0xC04 & 0xFEE);
        MathUtil.constants34[159] = (0x52 ^ 0x65 ^ (0x6A ^ 0x12));
        MathUtil.constants34[160] = (~0x1C02 & 0x1FEF);
        MathUtil.constants34[161] = (0xB8 ^ 0xA8 ^ (0xE6 ^ 0xA6));
        MathUtil.constants34[162] = (~0x5408 & 0x57F8);
        MathUtil.constants34[163] = (0x4F ^ 0x1E);
        MathUtil.constants34[164] = (~0x2000 & 0x23F3);
        MathUtil.constants34[165] = (0x3F ^ 0x1A ^ (0x57 ^ 0x20));
        MathUtil.constants34[166] = (~0x800 & 0xBF6);
        MathUtil.constants34[167] = (0x4F ^ 0x7A ^ (0xFA ^ 0x9C));
        MathUtil.constants34[168] = (~0x3006 & 0x33FE);
        MathUtil.constants34[169] = (0x3B ^ 0x3 ^ (0x36 ^ 0x5A));
        MathUtil.constants34[170] = (~0xC00 & 0xFFA);
        MathUtil.constants34[171] = (0xD1 ^ 0x84);
        MathUtil.constants34[172] = (~0 & 0x3FC);
        MathUtil.constants34[173] = (198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145);
        MathUtil.constants34[174] = -(~0x99 & 0x409B) & (~0x1000 & 0x53FF);
        MathUtil.constants34[175] = (0x3D ^ 0x36 ^ (0x55 ^ 0x9));
        MathUtil.constants34[176] = -(~0x5F68 & 0x7F69) & (~0x4400 & 0x67FF);
        MathUtil.constants34[177] = (213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123);
        MathUtil.constants34[178] = -(~0x408 & 0x3FFF) & (~0x4009 & 0x7FFF);
    }
    
    /**
     * Three-way compare of two longs returning -1, 0 or 1, which lets formatRemaining reuse the
     * int sign predicates on long values.
     */
    private static int compareLong(final long x, final long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
    
    /**
     * Multiplies the fixed-point cosine by scale, then arithmetic-shifts right by constants34[4]
     * to remove the table's fixed-point factor. The shift rounds toward negative infinity, so
     * negative products round down rather than toward zero. buildArcTable must have run first.
     */
    public static int scaledCos(final int angle, final int scale) {
        return getCos(normalizeAngle(angle)) * scale >> MathUtil.constants34[4];
    }
    
    /**
     * Returns a value from lo inclusive to hi exclusive; for example, lo 5 and hi 8 give 5, 6 or
     * 7. hi must exceed lo, because Random.nextInt throws IllegalArgumentException for a bound of
     * zero or less.
     */
    public static int randomRange(final int lo, final int hi) {
        return lo + MathUtil.random.nextInt(hi - lo);
    }
    
    /**
     * Derives the cosine and tangent tables from sinTable, so buildSinTable must run first. The
     * cosine at i is the sine at the complementary index constants34[2] - i. The tangent is the
     * sine shifted left by constants34[4] and divided by that cosine, which keeps the same
     * fixed-point scale. Each call replaces both arrays.
     */
    public static void buildArcTable() {
        MathUtil.shortTable = new short[MathUtil.constants34[0]];
        MathUtil.resultCache = new int[MathUtil.constants34[0]];
        // The inclusive bound covers the quadrant limit itself, where the cosine entry reads
        // sinTable at index zero.
        for (int i = MathUtil.constants34[1]; isAtMost(i, MathUtil.constants34[2]); ++i) {
            MathUtil.shortTable[i] = MathUtil.sinTable[MathUtil.constants34[2] - i];
            // Guards the division below: a zero cosine gets the largest int as its tangent, so
            // arcTan's scan can still stop at that entry.
            if (isZero(MathUtil.shortTable[i])) {
                MathUtil.resultCache[i] = MathUtil.constants34[3];
            }
            else {
                // Shifting before dividing keeps the fractional part of the ratio; the shifted
                // sine must still fit in an int.
                MathUtil.resultCache[i] = (MathUtil.sinTable[i] << MathUtil.constants34[4]) / MathUtil.shortTable[i];
            }
        }
    }
    
    private static boolean isAtLeast(final int x, final int y) {
        return x >= y;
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
     * Finds the first index whose tangent in resultCache reaches |y/x|, expressed in fixed point,
     * by a linear scan upward from constants34[1]. It then places that angle in a quadrant from
     * the signs of x and y. buildArcTable must have run first. When x is zero it skips the scan
     * and returns constants34[2] for positive y and constants34[6] otherwise, which includes the
     * origin.
     */
    public static final int arcTan(final int x, final int y) {
        int angle;
        if (isNonZero(x)) {
            // y is shifted into the tangent table's fixed-point scale before the division, so the
            // ratio compares directly with resultCache entries. Taking the absolute value lets one
            // first-quadrant scan serve all four quadrants.
            final int ratio = Math.abs((y << MathUtil.constants34[4]) / x);
            int idx = MathUtil.constants34[1];
            int tanIdx;
            while (true) {
                // If no tangent entry reaches the ratio, the result falls back to the start index
                // instead of reading past the table.
                if (isGreaterThan(idx, MathUtil.constants34[2])) {
                    tanIdx = MathUtil.constants34[1];
                    break;
                }
                if (isAtLeast(MathUtil.resultCache[idx], ratio)) {
                    tanIdx = idx;
                    break;
                }
                ++idx;
            }
            angle = tanIdx;
            // Second quadrant (x negative, y not negative): mirror the base angle around
            // constants34[5].
            if (isNonNegative(y) && isNegative(x)) {
                angle = MathUtil.constants34[5] - angle;
            }
            // Third quadrant (both negative): offset the base angle by constants34[5].
            if (isNegative(y) && isNegative(x)) {
                angle += MathUtil.constants34[5];
            }
            // Fourth quadrant: mirror down from constants34[7]. A base angle of zero gives exactly
            // constants34[7], and normalizeAngle folds that back into range.
            if (isNegative(y) && isNonNegative(x)) {
                angle = normalizeAngle(MathUtil.constants34[7] - angle);
            }
        }
        else {
            angle = (isPositive(y) ? MathUtil.constants34[2] : MathUtil.constants34[6]);
        }
        return angle;
    }
    
    private static boolean isGreaterThan(final int x, final int y) {
        return x > y;
    }
    
    /**
     * Integer Euclidean distance. It squares the coordinate differences, then refines an integer
     * square-root guess, each step combining the previous guess with distSq divided by that guess.
     * The loop stops once two successive guesses differ by at most constants34[8].
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        final int distSq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // A zero squared distance, or a sum that wrapped negative, returns constants34[1] at once;
        // this also keeps the loop from dividing by a zero guess.
        if (isNonPositive(distSq)) {
            return MathUtil.constants34[1];
        }
        // The starting guess is derived from distSq itself, so it is positive whenever distSq is.
        int guess = (distSq + MathUtil.constants34[8]) / MathUtil.constants34[9];
        while (true) {
            final int prev = guess;
            guess = (guess + distSq / guess) / MathUtil.constants34[9];
            // Stops on near-equality rather than exact equality, because integer steps can
            // alternate between two neighbouring values.
            if (isAtMost(Math.abs(prev - guess), MathUtil.constants34[8])) {
                break;
            }
        }
        return guess;
    }
    
    /**
     * Draws from 0 inclusive to bound exclusive using the shared Random; bound must be positive,
     * or nextInt throws IllegalArgumentException.
     */
    public static int randomInt(final int bound) {
        return MathUtil.random.nextInt(bound);
    }
    
    /**
     * Same fixed-point scaling as scaledCos, applied to the sine. The angle passes through
     * normalizeAngle here and again inside getSin, so each pass can wrap it once.
     */
    public static int scaledSin(final int angle, final int scale) {
        return getSin(normalizeAngle(angle)) * scale >> MathUtil.constants34[4];
    }
    
    /**
     * Wraps by one full turn of 360: angles at or above constants34[7] lose 360, and negative
     * angles gain 360, so -30 becomes 330. Only one adjustment is made in each direction, so
     * inputs must lie within one turn of the range.
     */
    public static final int normalizeAngle(int angle) {
        if (isAtLeast(angle, MathUtil.constants34[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }
    
    private static boolean isNonZero(final int x) {
        return x != 0;
    }
    
    /**
     * Formats the time left until timestamp plus offsetMillis, measured against the system clock,
     * as a short countdown of at most two units: days and hours, hours and minutes, minutes and
     * seconds, or seconds alone. The second unit is zero-padded to two digits and dropped for days
     * or hours when it is zero. For example, 3725 seconds left gives 1h02m and 90061 seconds gives
     * 1d01h. It returns an empty string once the moment has passed or is less than a second away.
     */
    public static String formatRemaining(final long timestamp, final int offsetMillis) {
        String result = "";
        // Integer division truncates toward zero, so 999 ms or less left gives 0 seconds and takes
        // the empty return below; a negative difference does the same.
        final long totalSeconds = (timestamp + offsetMillis - System.currentTimeMillis()) / 1000L;
        if (isNonPositive(compareLong(totalSeconds, 0L))) {
            return "";
        }
        long remaining = totalSeconds;
        long totalMinutes;
        // days and hours start at zero, so the unit checks below fall through to smaller units
        // when the total is short.
        long days = totalMinutes = 0L;
        long hours = totalMinutes;
        // Set for every total. The hour branch recomputes it as minutes within the hour; in the
        // day branch it stays the overall minute count but is never printed there.
        totalMinutes = totalSeconds / 60L;
        // Only one branch runs, computing just the pair of units that will be printed. Below 60
        // seconds, remaining stays the full total, so 45 seconds reaches the seconds-only case as
        // 45.
        if (isNonNegative(compareLong(totalSeconds, 86400L))) {
            days = totalSeconds / 86400L;
            hours = totalSeconds % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(totalSeconds, 3600L))) {
            hours = totalSeconds / 3600L;
            totalMinutes = totalSeconds % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(totalSeconds, 60L))) {
            remaining = totalSeconds % 60L;
        }
        // Days case: hours below 10 get a leading zero and zero hours are left out, so 3 days 0
        // hours prints 3d and 1 day 1 hour prints 1d01h.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d"));
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }
            }
            else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return result;
                }
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d"));
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }
            }
        }
        else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(totalMinutes, 1L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h"));
                }
                else if (isNegative(compareLong(totalMinutes, 10L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h0").append(totalMinutes).append("m"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(hours).append("h").append(totalMinutes).append("m"));
                }
            }
            else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return result;
                }
                if (isNegative(compareLong(totalMinutes, 1L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h"));
                }
                else if (isNegative(compareLong(totalMinutes, 10L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h0").append(totalMinutes).append("m"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(hours).append("h").append(totalMinutes).append("m"));
                }
            }
        }
        else if (isPositive(compareLong(totalMinutes, 0L))) {
            if (isNonNegative(compareLong(totalMinutes, 10L))) {
                if (isNonNegative(compareLong(remaining, 10L))) {
                    result = String.valueOf(new StringBuilder().append(totalMinutes).append("m").append(remaining).append("s"));
                }
                else {
                    if (isNonNegative(compareLong(remaining, 10L))) {
                        return result;
                    }
                    result = String.valueOf(new StringBuilder().append(totalMinutes).append("m0").append(remaining).append("s"));
                }
            }
            else {
                if (isNonNegative(compareLong(totalMinutes, 10L))) {
                    return result;
                }
                if (isNonNegative(compareLong(remaining, 10L))) {
                    result = String.valueOf(new StringBuilder().append(totalMinutes).append("m").append(remaining).append("s"));
                }
                else {
                    if (isNonNegative(compareLong(remaining, 10L))) {
                        return result;
                    }
                    result = String.valueOf(new StringBuilder().append(totalMinutes).append("m0").append(remaining).append("s"));
                }
            }
        }
        else {
            // Under a minute, only seconds are shown, padded to two digits, so 7 seconds gives
            // 07s.
            String s;
            if (isNegative(compareLong(remaining, 10L))) {
                s = String.valueOf(new StringBuilder().append("0").append(remaining).append("s"));
            }
            else {
                s = String.valueOf(new StringBuilder().append(remaining).append("s"));
            }
            result = s;
        }
        return result;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Uses the same quadrant mirroring as getSin, but with cosine signs: positive in the first and
     * fourth quadrants, negative in the second and third. It reads shortTable, which exists only
     * after buildArcTable.
     */
    public static final int getCos(int angle) {
        angle = normalizeAngle(angle);
        int result;
        if (isNonNegative(angle) && isLessThan(angle, MathUtil.constants34[2])) {
            result = MathUtil.shortTable[angle];
        }
        else if (isAtLeast(angle, MathUtil.constants34[2]) && isLessThan(angle, MathUtil.constants34[5])) {
            // Second quadrant: mirror around constants34[5] and negate.
            result = -MathUtil.shortTable[MathUtil.constants34[5] - angle];
        }
        else if (isAtLeast(angle, MathUtil.constants34[5]) && isLessThan(angle, MathUtil.constants34[6])) {
            result = -MathUtil.shortTable[angle - MathUtil.constants34[5]];
        }
        else {
            // Fourth quadrant: the cosine is positive again, mirrored back from constants34[7].
            result = MathUtil.shortTable[MathUtil.constants34[7] - angle];
        }
        return result;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isAtMost(final int x, final int y) {
        return x <= y;
    }
    
    private static boolean isLessThan(final int x, final int y) {
        return x < y;
    }
    
    /**
     * Splits input at every occurrence of delimiter by recursion. Each call cuts at the first
     * match and recurses on the text after it with index advanced by constants34[8]; the deepest
     * call finds no match and allocates the array from its own index. On the way back each level
     * stores its piece at its index, so pieces come out in order and empty pieces are kept: a,,b
     * split on a comma gives a, an empty string and b. delimiter must be non-empty, since an empty
     * one matches at position 0 on every call and the recursion never ends.
     */
    public static String[] splitString(final String input, final String delimiter, final int index) {
        int pos = input.indexOf(delimiter);
        String[] result;
        if (isNonNegative(pos)) {
            result = splitString(input.substring(pos + delimiter.length()), delimiter, index + MathUtil.constants34[8]);
        }
        else {
            result = new String[index + MathUtil.constants34[8]];
            pos = input.length();
        }
        // pos is the first match position, or the whole length when there was no match, so this
        // piece is either the text before the delimiter or the remaining tail.
        result[index] = input.substring(MathUtil.constants34[1], pos);
        return result;
    }
    
    /**
     * Passes the negated current translation to translate, cancelling the offset built up on
     * target. It then sets the clip to the full screen size from MainScreen, with its origin at
     * constants34[1] on both axes.
     */
    public static void applyTransform(final GraphicsContext target) {
        target.translate(-target.getTranslateX(), -target.getTranslateY());
        target.setClip(MathUtil.constants34[1], MathUtil.constants34[1], MainScreen.screenWidth, MainScreen.screenHeight);
    }
    
    /**
     * Drops every static reference, including constants34; afterwards almost every method here
     * throws NullPointerException. Only initTables rebuilds constants34, and it does not rebuild
     * the cosine and tangent tables.
     */
    public static void clears() {
        MathUtil.resultCache = null;
        MathUtil.shortTable = null;
        MathUtil.sinTable = null;
        MathUtil.constants34 = null;
        MathUtil.random = null;
    }
    
    /**
     * Drops the tables and the Random but keeps constants34, so buildSinTable and then
     * buildArcTable can run again directly without initTables.
     */
    public static void resetTables() {
        MathUtil.sinTable = null;
        MathUtil.shortTable = null;
        MathUtil.resultCache = null;
        MathUtil.random = null;
    }
    
    static {
        // Class loading runs initTables once, so sine lookups and random draws work on first use;
        // cosine and tangent lookups still wait for buildArcTable.
        Static.regClass(108);
        initTables();
    }
}
