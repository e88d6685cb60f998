/*
 * Provides whole-degree fixed-point trigonometry lookups, angle folding, direction-from-vector,
 * integer distance, random numbers, countdown text, recursive string splitting and a painter
 * reset. Loading the class fills the shared constants34 pool, then baseTable and the Random
 * instance; buildTables must then derive sineTable and cotTable from baseTable. baseSine and
 * scaledBaseSine read baseTable, sineOf and scaledSine read sineTable, and angleOf searches
 * cotTable. Every method reads the shared static arrays, so resetTables or clears leaves the
 * dependent methods failing with NullPointerException until the matching initializer runs again.
 */
package belvoLor;

import java.util.Random;

public final class MathUtil
{
	/**
	 * Filled only by buildTables as baseTable read backwards; sineOf reads it, so it is null until
	 * buildTables has run.
	 */
	private static short[] sineTable;
	/**
	 * Per-degree fixed-point ratio baseTable[i] / sineTable[i]; angleOf scans it from the lowest
	 * index to turn a slope into an angle.
	 */
	private static int[] cotTable;
	/**
	 * Table of entries for degrees 0 through 90, written by initBaseTable; baseSine, buildTables
	 * and angleOf (indirectly) all depend on it.
	 */
	private static short[] baseTable;
	/**
	 * Pool of every index, bound and shift used here; nearly every method reads it, so it must be
	 * filled before anything else runs.
	 */
	private static int[] constants34;
	/**
	 * Created in initBaseTable and shared by randomRange and randomUpTo; it is null before that
	 * call and after resetTables or clears.
	 */
	private static Random random;
	
	static {
		// Class loading runs cinitclone, so constants34, baseTable and random exist before any
		// static method is called, while sineTable and cotTable still wait for buildTables.
		Static.regClass(108);
		cinitclone();
	}
	
	/**
	 * Builds the local array completely and only then publishes it to baseTable, so readers never
	 * see a half-filled table.
	 */
	public static void initBaseTable() {
		// The table holds one slot per degree from 0 to 90 inclusive, hence 91 entries rather than
		// 90.
		final short[] table = new short[constants34[0]];
		table[constants34[1]] = (short)constants34[1];
		table[constants34[8]] = (short)constants34[10];
		table[constants34[9]] = (short)constants34[11];
		table[constants34[12]] = (short)constants34[13];
		table[constants34[14]] = (short)constants34[15];
		table[constants34[16]] = (short)constants34[17];
		table[constants34[18]] = (short)constants34[19];
		table[constants34[20]] = (short)constants34[21];
		table[constants34[22]] = (short)constants34[23];
		table[constants34[24]] = (short)constants34[25];
		table[constants34[4]] = (short)constants34[26];
		table[constants34[27]] = (short)constants34[28];
		table[constants34[29]] = (short)constants34[30];
		table[constants34[31]] = (short)constants34[32];
		table[constants34[33]] = (short)constants34[34];
		table[constants34[35]] = (short)constants34[36];
		table[constants34[37]] = (short)constants34[38];
		table[constants34[39]] = (short)constants34[40];
		table[constants34[10]] = (short)constants34[41];
		table[constants34[42]] = (short)constants34[43];
		table[constants34[44]] = (short)constants34[45];
		table[constants34[46]] = (short)constants34[47];
		table[constants34[48]] = (short)constants34[49];
		table[constants34[50]] = (short)constants34[51];
		table[constants34[52]] = (short)constants34[53];
		table[constants34[54]] = (short)constants34[55];
		table[constants34[56]] = (short)constants34[57];
		table[constants34[58]] = (short)constants34[59];
		table[constants34[60]] = (short)constants34[61];
		table[constants34[62]] = (short)constants34[63];
		table[constants34[64]] = (short)constants34[65];
		table[constants34[66]] = (short)constants34[67];
		table[constants34[68]] = (short)constants34[69];
		table[constants34[70]] = (short)constants34[71];
		table[constants34[72]] = (short)constants34[73];
		table[constants34[74]] = (short)constants34[75];
		table[constants34[11]] = (short)constants34[76];
		table[constants34[77]] = (short)constants34[78];
		table[constants34[79]] = (short)constants34[80];
		table[constants34[81]] = (short)constants34[82];
		table[constants34[83]] = (short)constants34[84];
		table[constants34[85]] = (short)constants34[86];
		table[constants34[87]] = (short)constants34[88];
		table[constants34[89]] = (short)constants34[90];
		table[constants34[91]] = (short)constants34[92];
		table[constants34[93]] = (short)constants34[94];
		table[constants34[95]] = (short)constants34[96];
		table[constants34[97]] = (short)constants34[98];
		table[constants34[99]] = (short)constants34[100];
		table[constants34[101]] = (short)constants34[102];
		table[constants34[103]] = (short)constants34[104];
		table[constants34[105]] = (short)constants34[106];
		table[constants34[107]] = (short)constants34[108];
		table[constants34[109]] = (short)constants34[110];
		table[constants34[13]] = (short)constants34[111];
		table[constants34[112]] = (short)constants34[113];
		table[constants34[114]] = (short)constants34[115];
		table[constants34[116]] = (short)constants34[117];
		table[constants34[118]] = (short)constants34[119];
		table[constants34[120]] = (short)constants34[121];
		table[constants34[122]] = (short)constants34[123];
		table[constants34[124]] = (short)constants34[125];
		table[constants34[126]] = (short)constants34[127];
		table[constants34[128]] = (short)constants34[129];
		table[constants34[130]] = (short)constants34[131];
		table[constants34[132]] = (short)constants34[133];
		table[constants34[134]] = (short)constants34[135];
		table[constants34[136]] = (short)constants34[137];
		table[constants34[138]] = (short)constants34[139];
		table[constants34[140]] = (short)constants34[141];
		table[constants34[142]] = (short)constants34[143];
		table[constants34[15]] = (short)constants34[144];
		table[constants34[145]] = (short)constants34[146];
		table[constants34[147]] = (short)constants34[148];
		table[constants34[149]] = (short)constants34[150];
		table[constants34[151]] = (short)constants34[152];
		table[constants34[153]] = (short)constants34[154];
		table[constants34[155]] = (short)constants34[156];
		table[constants34[157]] = (short)constants34[158];
		table[constants34[159]] = (short)constants34[160];
		table[constants34[161]] = (short)constants34[162];
		table[constants34[163]] = (short)constants34[164];
		table[constants34[165]] = (short)constants34[166];
		table[constants34[167]] = (short)constants34[168];
		table[constants34[169]] = (short)constants34[170];
		table[constants34[171]] = (short)constants34[172];
		table[constants34[173]] = (short)constants34[174];
		// This line and the next store the same pool value at two different indices, as do the two
		// lines that follow them.
		table[constants34[175]] = (short)constants34[176];
		table[constants34[177]] = (short)constants34[176];
		table[constants34[17]] = (short)constants34[178];
		// This write fills index 90, the last slot, which baseSine reaches for an angle of exactly
		// 90 and buildTables reads for i = 0.
		table[constants34[2]] = (short)constants34[178];
		MathUtil.baseTable = table;
		// Random is created here rather than in the field initializer, so calling initBaseTable
		// again after resetTables restores both baseTable and the generator.
		MathUtil.random = new Random();
	}
	
	/**
	 * The order matters: initConstants must run first, because Startup.prepare takes a pool entry
	 * and initBaseTable reads pool entries for every index and value.
	 */
	public static void cinitclone() {
		initConstants();
		Startup.prepare(MathUtil.constants34[44]);
		initBaseTable();
	}
	
	/**
	 * Folds the angle into [0, 360), then reads baseTable with quadrant symmetry: mirrored around
	 * 90 and negated for 180 and above. Only inputs in [-360, 720) fold into range, because
	 * normalizeAngle adds or subtracts a single turn.
	 */
	public static final int baseSine(final int angle) {
		final int normalized = normalizeAngle(angle);
		if (isNonNegative(normalized) && isLessThan(normalized, MathUtil.constants34[2])) {
			return MathUtil.baseTable[normalized];
		}
		if (isAtLeast(normalized, MathUtil.constants34[2]) && isLessThan(normalized, MathUtil.constants34[5])) {
			// Second quadrant mirrors the first, e.g. 120 reads baseTable[60]; 90 itself is
			// handled here as baseTable[90].
			return MathUtil.baseTable[MathUtil.constants34[5] - normalized];
		}
		int result;
		if (isAtLeast(normalized, MathUtil.constants34[5]) && isLessThan(normalized, MathUtil.constants34[6])) {
			// Third quadrant repeats the first with the sign flipped, e.g. 200 gives
			// -baseTable[20].
			result = -MathUtil.baseTable[normalized - MathUtil.constants34[5]];
		}
		else {
			// Fourth quadrant mirrors back with the sign flipped, e.g. 300 gives -baseTable[60].
			result = -MathUtil.baseTable[MathUtil.constants34[7] - normalized];
		}
		return result;
	}
	
	/**
	 * Zero falls into the negation branch and stays zero; Integer.MIN_VALUE also negates to
	 * itself, so the result can still be negative.
	 */
	public static int abs(final int value) {
		return (isPositive(value) ? 1 : 0) != 0 ? value : (-value);
	}
	
	// Constant pool: [0] = 91 table entries, [2] = 90, [5] = 180, [6] = 270, [7] = 360 degrees,
	// [4] = 10-bit fixed-point shift, [3] = Integer.MAX_VALUE.
	private static void initConstants() {
		// Every later index, array length and angle bound comes from this pool, so changing an
		// entry shifts the table layout or quadrant limits everywhere at once.
		constants34 = new int[179];
		MathUtil.constants34[0] = (0x57 ^ 0xc);
		MathUtil.constants34[1] = "".length();
		MathUtil.constants34[2] = (64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38);
		MathUtil.constants34[3] = (~0 & 0x7fffffff);
		MathUtil.constants34[4] = (0x96 ^ 0x9c);
		MathUtil.constants34[5] = (103 + 144 - 130 + 63);
		MathUtil.constants34[6] = (~0x18f0 & 0x19fe);
		MathUtil.constants34[7] = (~0x5207 & 0x536f);
		MathUtil.constants34[8] = " ".length();
		MathUtil.constants34[9] = "  ".length();
		MathUtil.constants34[10] = (0xcd ^ 0xa3 ^ (0xec ^ 0x90));
		MathUtil.constants34[11] = (0x2a ^ 0xe);
		MathUtil.constants34[12] = "   ".length();
		MathUtil.constants34[13] = (0 ^ 0x36);
		MathUtil.constants34[14] = (0xc ^ 8);
		MathUtil.constants34[15] = (158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39);
		MathUtil.constants34[16] = (0xe7 ^ 0xb8 ^ (0x3e ^ 0x64));
		MathUtil.constants34[17] = (0x65 ^ 0x3c);
		MathUtil.constants34[18] = (0x37 ^ 0x66 ^ (0x14 ^ 0x43));
		MathUtil.constants34[19] = (0xb3 ^ 0xae ^ (0xdc ^ 0xaa));
		MathUtil.constants34[20] = (0x97 ^ 0xa5 ^ (0x91 ^ 0xa4));
		MathUtil.constants34[21] = (0xed ^ 0x90);
		MathUtil.constants34[22] = (0x49 ^ 0x74 ^ (0xbe ^ 0x8b));
		MathUtil.constants34[23] = (1 + 6 - -83 + 53);
		MathUtil.constants34[24] = (0x9e ^ 0x97);
		MathUtil.constants34[25] = (78 + 68 - 50 + 64);
		MathUtil.constants34[26] = (154 + 97 - 135 + 62);
		MathUtil.constants34[27] = (0x44 ^ 0x56 ^ (0x51 ^ 0x48));
		MathUtil.constants34[28] = (26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1));
		MathUtil.constants34[29] = (0x5e ^ 0x52);
		MathUtil.constants34[30] = (88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa));
		MathUtil.constants34[31] = (0x7b ^ 0x76);
		MathUtil.constants34[32] = (223 + 75 - 213 + 145);
		MathUtil.constants34[33] = (0xa4 ^ 0xaa);
		MathUtil.constants34[34] = (97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe));
		MathUtil.constants34[35] = (43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119);
		MathUtil.constants34[36] = (~0xc70 & 0xd79);
		MathUtil.constants34[37] = (89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121);
		MathUtil.constants34[38] = (~0x4885 & 0x499f);
		MathUtil.constants34[39] = (5 ^ 0x54 ^ (0x2c ^ 0x6c));
		MathUtil.constants34[40] = (-(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff));
		MathUtil.constants34[41] = (~0x3800 & 0x393c);
		MathUtil.constants34[42] = (0x6d ^ 0x32 ^ (0x22 ^ 0x6e));
		MathUtil.constants34[43] = (~0x3220 & 0x336d);
		MathUtil.constants34[44] = (0x1c ^ 8);
		MathUtil.constants34[45] = (~0x2620 & 0x277e);
		MathUtil.constants34[46] = (0x40 ^ 0x3d ^ (0x74 ^ 0x1c));
		MathUtil.constants34[47] = (-(~0x320 & 0x7331) & (~0x680 & 0x77ff));
		MathUtil.constants34[48] = (0x8e ^ 0x98);
		MathUtil.constants34[49] = (~0x6649 & 0x67c9);
		MathUtil.constants34[50] = (0x80 ^ 0x97);
		MathUtil.constants34[51] = (~0x626d & 0x63fd);
		MathUtil.constants34[52] = (0x2c ^ 0x34);
		MathUtil.constants34[53] = (~0x7e17 & 0x7fb7);
		MathUtil.constants34[54] = (0x8e ^ 0x94 ^ "   ".length());
		MathUtil.constants34[55] = (-(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd));
		MathUtil.constants34[56] = (8 ^ 0x4e ^ (0xdf ^ 0x83));
		MathUtil.constants34[57] = (-(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb));
		MathUtil.constants34[58] = (0x39 ^ 0x22);
		MathUtil.constants34[59] = (-(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb));
		MathUtil.constants34[60] = (51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52);
		MathUtil.constants34[61] = (~0x460c & 0x47ed);
		MathUtil.constants34[62] = (5 ^ 0x11 ^ (0x9c ^ 0x95));
		MathUtil.constants34[63] = (-(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb));
		MathUtil.constants34[64] = (0x55 ^ 0x4b);
		MathUtil.constants34[65] = (-(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f));
		MathUtil.constants34[66] = (0x50 ^ 0x4f);
		MathUtil.constants34[67] = (-(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff));
		MathUtil.constants34[68] = (0x47 ^ 0x1b ^ (0xc0 ^ 0xbc));
		MathUtil.constants34[69] = (-(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff));
		MathUtil.constants34[70] = (0x73 ^ 0x52);
		MathUtil.constants34[71] = (-(~0x40 & 0xdc2) & (~0x4040 & 0x4fef));
		MathUtil.constants34[72] = (0xaf ^ 0x8d);
		MathUtil.constants34[73] = (-(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd));
		MathUtil.constants34[74] = (0xa3 ^ 0x80);
		MathUtil.constants34[75] = (~0x3d10 & 0x3f5b);
		MathUtil.constants34[76] = (~0x1505 & 0x175f);
		MathUtil.constants34[77] = (0xec ^ 0xb9 ^ (0xf2 ^ 0x82));
		MathUtil.constants34[78] = (~0x1007 & 0x126f);
		MathUtil.constants34[79] = (0x76 ^ 0xd ^ (0xd8 ^ 0x85));
		MathUtil.constants34[80] = (~0x180 & 0x3f6);
		MathUtil.constants34[81] = (87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126);
		MathUtil.constants34[82] = (~0x3949 & 0x3bcd);
		MathUtil.constants34[83] = (0x72 ^ 0x5a);
		MathUtil.constants34[84] = (~0x2060 & 0x22f2);
		MathUtil.constants34[85] = (22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113);
		MathUtil.constants34[86] = (-(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff));
		MathUtil.constants34[87] = (40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14);
		MathUtil.constants34[88] = (~0x1542 & 0x17ef);
		MathUtil.constants34[89] = (0x6b ^ 0x40);
		MathUtil.constants34[90] = (~0x7441 & 0x76fb);
		MathUtil.constants34[91] = (0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a));
		MathUtil.constants34[92] = (-(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff));
		MathUtil.constants34[93] = (0x98 ^ 0xb5);
		MathUtil.constants34[94] = (~0x4922 & 0x4bf6);
		MathUtil.constants34[95] = (81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96);
		MathUtil.constants34[96] = (~0x1400 & 0x16e1);
		MathUtil.constants34[97] = (0xb3 ^ 0x9c);
		MathUtil.constants34[98] = (-(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd));
		MathUtil.constants34[99] = (0x11 ^ 0x34 ^ (0xa8 ^ 0xbd));
		MathUtil.constants34[100] = (~0x4d02 & 0x4ffb);
		MathUtil.constants34[101] = (0x47 ^ 0x76);
		MathUtil.constants34[102] = (-(0xa0 ^ 0x89) & (~0x50 & 0x37d));
		MathUtil.constants34[103] = (0xa4 ^ 0x96);
		MathUtil.constants34[104] = (-(~0x123 & 0x79af) & (~0x404 & 0x7f9f));
		MathUtil.constants34[105] = (0x7d ^ 0x37 ^ (0x1c ^ 0x65));
		MathUtil.constants34[106] = (-(~0x110 & 0x59f4) & (~0x400 & 0x5fff));
		MathUtil.constants34[107] = (7 ^ 0x33);
		MathUtil.constants34[108] = (~0x3410 & 0x3737);
		MathUtil.constants34[109] = (0x37 ^ 2);
		MathUtil.constants34[110] = (-(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe));
		MathUtil.constants34[111] = (~0x1402 & 0x173e);
		MathUtil.constants34[112] = (0x7d ^ 0x4a);
		MathUtil.constants34[113] = (~0x4a0 & 0x7e7);
		MathUtil.constants34[114] = (0x30 ^ 8);
		MathUtil.constants34[115] = (~0x6422 & 0x6773);
		MathUtil.constants34[116] = (0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf));
		MathUtil.constants34[117] = (~0x1824 & 0x1b7f);
		MathUtil.constants34[118] = (0xcb ^ 0xa4 ^ (0x2b ^ 0x7e));
		MathUtil.constants34[119] = (~0x6c8a & 0x6fee);
		MathUtil.constants34[120] = (0 ^ 0x3b);
		MathUtil.constants34[121] = (-(~0x248 & 0x7aca) & (~0 & 0x7bef));
		MathUtil.constants34[122] = (84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36);
		MathUtil.constants34[123] = (~0x2088 & 0x23ff);
		MathUtil.constants34[124] = (0x7a ^ 0x21 ^ (0x4e ^ 0x28));
		MathUtil.constants34[125] = (~0x7c59 & 0x7fd9);
		MathUtil.constants34[126] = (0x38 ^ 6);
		MathUtil.constants34[127] = (~0x5824 & 0x5bac);
		MathUtil.constants34[128] = (0x6c ^ 0x53);
		MathUtil.constants34[129] = (-(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c));
		MathUtil.constants34[130] = (0x76 ^ 0x36);
		MathUtil.constants34[131] = (-(~0x309 & 0x376b) & (~0x804 & 0x3ffd));
		MathUtil.constants34[132] = (0x65 ^ 0x55 ^ (0xf9 ^ 0x88));
		MathUtil.constants34[133] = (~0x485f & 0x4bff);
		MathUtil.constants34[134] = (0x4d ^ 0xf);
		MathUtil.constants34[135] = (-(~0x24 & 0x7435) & (~0 & 0x77b7));
		MathUtil.constants34[136] = (0x74 ^ 6 ^ (0x19 ^ 0x28));
		MathUtil.constants34[137] = (~0x3850 & 0x3bff);
		MathUtil.constants34[138] = (0xe5 ^ 0xa1);
		MathUtil.constants34[139] = (-(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf));
		MathUtil.constants34[140] = (0x50 ^ 0xa ^ (0x6e ^ 0x71));
		MathUtil.constants34[141] = (~0x3041 & 0x33fd);
		MathUtil.constants34[142] = (0xf7 ^ 0xb1);
		MathUtil.constants34[143] = (-(~0x40 & 0x647d) & (~1 & 0x67ff));
		MathUtil.constants34[144] = (-(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff));
		MathUtil.constants34[145] = (0xf5 ^ 0xbd);
		MathUtil.constants34[146] = (~0x2021 & 0x23ef);
		MathUtil.constants34[147] = (116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124);
		MathUtil.constants34[148] = (-(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff));
		MathUtil.constants34[149] = (0 ^ 0x4a);
		MathUtil.constants34[150] = (~0x7c27 & 0x7fff);
		MathUtil.constants34[151] = (6 ^ 0x4d);
		MathUtil.constants34[152] = (~0xc02 & 0xfdf);
		MathUtil.constants34[153] = (0x41 ^ 0xd);
		MathUtil.constants34[154] = (-(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe));
		MathUtil.constants34[155] = (0xfc ^ 0xb8 ^ (0x7a ^ 0x73));
		MathUtil.constants34[156] = (-(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef));
		MathUtil.constants34[157] = (0xf5 ^ 0xbb);
		MathUtil.constants34[158] = (~0xc04 & 0xfee);
		MathUtil.constants34[159] = (0x52 ^ 0x65 ^ (0x6a ^ 0x12));
		MathUtil.constants34[160] = (~0x1c02 & 0x1fef);
		MathUtil.constants34[161] = (0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6));
		MathUtil.constants34[162] = (~0x5408 & 0x57f8);
		MathUtil.constants34[163] = (0x4f ^ 0x1e);
		MathUtil.constants34[164] = (~0x2000 & 0x23f3);
		MathUtil.constants34[165] = (0x3f ^ 0x1a ^ (0x57 ^ 0x20));
		MathUtil.constants34[166] = (~0x800 & 0xbf6);
		MathUtil.constants34[167] = (0x4f ^ 0x7a ^ (0xfa ^ 0x9c));
		MathUtil.constants34[168] = (~0x3006 & 0x33fe);
		MathUtil.constants34[169] = (0x3b ^ 3 ^ (0x36 ^ 0x5a));
		MathUtil.constants34[170] = (~0xc00 & 0xffa);
		MathUtil.constants34[171] = (0xd1 ^ 0x84);
		MathUtil.constants34[172] = (~0 & 0x3fc);
		MathUtil.constants34[173] = (198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145);
		MathUtil.constants34[174] = (-(~0x99 & 0x409b) & (~0x1000 & 0x53ff));
		MathUtil.constants34[175] = (0x3d ^ 0x36 ^ (0x55 ^ 9));
		MathUtil.constants34[176] = (-(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff));
		MathUtil.constants34[177] = (213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123);
		MathUtil.constants34[178] = (-(~0x408 & 0x3fff) & (~0x4009 & 0x7fff));
	}
	
	/**
	 * Three-way comparison returning -1, 0 or 1, which formatTimeLeft then tests with the int sign
	 * helpers instead of comparing longs directly.
	 */
	private static int compareLong(final long first, final long second) {
		return (first < second) ? -1 : ((first == second) ? 0 : 1);
	}
	
	/**
	 * Multiplies the sineOf table value by scale and shifts right by 10 bits, dividing by 1024 and
	 * rounding toward negative infinity; e.g. a table value of 512 with scale 100 gives 51200 >>
	 * 10 = 50.
	 */
	public static int scaledSine(final int angle, final int scale) {
		return sineOf(normalizeAngle(angle)) * scale >> MathUtil.constants34[4];
	}
	
	/**
	 * Result lies in [min, max): max is exclusive. Random.nextInt throws IllegalArgumentException
	 * when max - min is zero or negative, and the call fails with NullPointerException if random
	 * has been cleared.
	 */
	public static int randomRange(final int min, final int max) {
		return min + MathUtil.random.nextInt(max - min);
	}
	
	// Mirrors baseTable into sineTable and stores the fixed-point ratio baseTable / sineTable per degree.
	public static void buildTables() {
		// Requires baseTable to be filled; both arrays are replaced, so repeated calls rebuild
		// from the current baseTable.
		MathUtil.sineTable = new short[MathUtil.constants34[0]];
		MathUtil.cotTable = new int[MathUtil.constants34[0]];
		for (int i = MathUtil.constants34[1]; isAtMost(i, MathUtil.constants34[2]); ++i) {
			// Reverses baseTable, so i = 0 takes baseTable[90] and i = 90 takes baseTable[0].
			MathUtil.sineTable[i] = MathUtil.baseTable[MathUtil.constants34[2] - i];
			if (isZero(MathUtil.sineTable[i])) {
				// A zero divisor would throw ArithmeticException, so that degree gets
				// Integer.MAX_VALUE, which satisfies the >= test in angleOf for any slope.
				MathUtil.cotTable[i] = MathUtil.constants34[3];
			}
			else {
				// The base entry is shifted left 10 bits before dividing so the ratio keeps 10
				// fractional bits, matching the slope that angleOf computes the same way.
				MathUtil.cotTable[i] = (MathUtil.baseTable[i] << MathUtil.constants34[4]) / MathUtil.sineTable[i];
			}
		}
	}
	
	private static boolean isAtLeast(final int value, final int bound) {
		return value >= bound;
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
	
	private static boolean isPositive(final int value) {
		return value > 0;
	}
	
	private static boolean isNegative(final int value) {
		return value < 0;
	}
	
	/**
	 * Returns a whole-degree direction in [0, 360) for the vector (dx, dy). It needs cotTable from
	 * buildTables, and the linear search costs up to 91 steps per call.
	 */
	public static final int angleOf(final int dx, final int dy) {
		int angle = 0;
		if (isNonZero(dx)) {
			// The slope is taken in the same 10-bit fixed point as cotTable, e.g. dx = 10, dy = 10
			// gives 1024. Its absolute value reduces the search to the first quadrant; signs are
			// restored below. A |dy| of 2^21 or more overflows the shift.
			final int slope = Math.abs((dy << MathUtil.constants34[4]) / dx);
			int index = MathUtil.constants34[1];
			while (true) {
				// If no entry reaches the slope, the search falls back to the starting index
				// instead of running past the table.
				if (isGreaterThan(index, MathUtil.constants34[2])) {
					index = MathUtil.constants34[1];
					break;
				}
				// Picks the lowest degree whose stored ratio is at least the slope.
				if (isAtLeast(MathUtil.cotTable[index], slope)) {
					break;
				}
				++index;
			}
			angle = index;
			// At most one of the three sign cases below applies; a first-quadrant vector keeps the
			// searched angle. With a searched angle of 30: dx < 0, dy >= 0 gives 150; both
			// negative gives 210; dy < 0, dx >= 0 gives 330.
			if (isNonNegative(dy) && isNegative(dx)) {
				angle = MathUtil.constants34[5] - angle;
			}
			if (isNegative(dy) && isNegative(dx)) {
				angle += 180;
			}
			if (isNegative(dy) && isNonNegative(dx)) {
				// Folding matters when the searched angle is 0, since 360 - 0 would otherwise
				// return 360 instead of 0.
				angle = normalizeAngle(MathUtil.constants34[7] - angle);
			}
		}
		else {
			// With no horizontal component the slope is undefined, so a positive dy gives 90 and
			// any other dy, including 0, gives 270.
			angle = ((isPositive(dy) ? 1 : 0) != 0) ? MathUtil.constants34[2] : MathUtil.constants34[6];
		}
		return angle;
	}
	
	private static boolean isGreaterThan(final int value, final int bound) {
		return value > bound;
	}
	
	// Integer square root of the squared distance, refined by Newton iteration.
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		// Large coordinate differences can overflow the int sum; a sum that wraps to a negative
		// value takes the early return below, just like identical points.
		final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (isNonPositive(squared)) {
			return MathUtil.constants34[1];
		}
		// Starts the Newton iteration from a pool-derived fraction of the squared value, which is
		// then repeatedly averaged with squared / estimate.
		int estimate = (squared + MathUtil.constants34[8]) / MathUtil.constants34[9];
		int previous;
		do {
			previous = estimate;
			estimate = (estimate + squared / estimate) / MathUtil.constants34[9];
		} while (!isAtMost(Math.abs(previous - estimate), MathUtil.constants34[8]));
		return estimate;
	}
	
	/**
	 * Returns a value in [0, bound); Random.nextInt throws IllegalArgumentException for a bound of
	 * zero or less.
	 */
	public static int randomUpTo(final int bound) {
		return MathUtil.random.nextInt(bound);
	}
	
	/**
	 * Same fixed-point scaling as scaledSine, but it reads baseTable through baseSine and so does
	 * not need buildTables.
	 */
	public static int scaledBaseSine(final int angle, final int scale) {
		return baseSine(normalizeAngle(angle)) * scale >> MathUtil.constants34[4];
	}
	
	/**
	 * Adds or subtracts at most one full turn: -30 becomes 330, 370 becomes 10 and 360 becomes 0,
	 * but 800 stays 440. Callers passing more than one turn out of range get an index outside the
	 * tables.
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
	
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	
	/**
	 * Formats the time until startTime + duration, both in milliseconds from the
	 * System.currentTimeMillis clock, as at most two units, largest first. The second unit is
	 * zero-padded, and a whole day or hour with nothing left over drops it.
	 */
	public static String formatTimeLeft(final long startTime, final int duration) {
		String result = "";
		// Integer division truncates toward zero, so less than one second left gives 0 and the
		// empty string.
		long remaining = (startTime + duration - System.currentTimeMillis()) / 1000L;
		if (isNonPositive(compareLong(remaining, 0L))) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		// Defaults hold total minutes and total seconds; only the branch that matches the
		// magnitude replaces the unit it will print, and units no branch prints keep these totals.
		long minutes = remaining / 60L;
		long seconds = remaining;
		// E.g. 90061 s gives days 1 and hours 1; 3725 s gives hours 1 and minutes 2; 125 s keeps
		// minutes 2 and sets seconds 5.
		if (isNonNegative(compareLong(remaining, 86400L))) {
			days = remaining / 86400L;
			hours = remaining % 86400L / 3600L;
		}
		else if (isNonNegative(compareLong(remaining, 3600L))) {
			hours = remaining / 3600L;
			minutes = remaining % 3600L / 60L;
		}
		else if (isNonNegative(compareLong(remaining, 60L))) {
			seconds = remaining % 60L;
		}
		// The ten-or-more and under-ten day branches build identical text; 90061 s prints "1d01h",
		// and an exact 2 days prints "2d".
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
			else if (!isNonNegative(compareLong(days, 10L))) {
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
			// Hours branch: 3725 s prints "1h02m" and exactly 7200 s prints "2h".
			if (isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L))) {
					result = String.valueOf(new StringBuilder().append(hours).append("h"));
				}
				else if (isNegative(compareLong(minutes, 10L))) {
					result = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
				}
				else {
					result = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
				}
			}
			else if (!isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L))) {
					result = String.valueOf(new StringBuilder().append(hours).append("h"));
				}
				else if (isNegative(compareLong(minutes, 10L))) {
					result = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
				}
				else {
					result = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
				}
			}
		}
		else if (isPositive(compareLong(minutes, 0L))) {
			// Minutes branch always prints seconds, padded to two digits: 125 s gives "2m05s" and
			// 600 s gives "10m00s".
			if (isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L))) {
					result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
				}
				else if (!isNonNegative(compareLong(seconds, 10L))) {
					result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
				}
			}
			else if (!isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L))) {
					result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
				}
				else if (!isNonNegative(compareLong(seconds, 10L))) {
					result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
				}
			}
		}
		else {
			// Under one minute, seconds equals remaining and gets a leading zero below 10, e.g. 7
			// s gives "07s" and 45 s gives "45s".
			result = (String.valueOf(isNegative(compareLong(seconds, 10L)) ? "0" : "").toString() + String.valueOf(new StringBuilder().append(seconds).append("s")));
		}
		return result;
	}
	
	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}
	
	/**
	 * Reads sineTable with a different sign pattern from baseSine: positive in the first and
	 * fourth quadrants, negative in the second and third, e.g. 100 gives -sineTable[80], 200 gives
	 * -sineTable[20] and 300 gives sineTable[60]. It needs buildTables to have run first.
	 */
	public static final int sineOf(final int angle) {
		final int normalized = normalizeAngle(angle);
		int result;
		if (isNonNegative(normalized) && isLessThan(normalized, MathUtil.constants34[2])) {
			result = MathUtil.sineTable[normalized];
		}
		else if (isAtLeast(normalized, MathUtil.constants34[2]) && isLessThan(normalized, MathUtil.constants34[5])) {
			result = -MathUtil.sineTable[MathUtil.constants34[5] - normalized];
		}
		else if (isAtLeast(normalized, MathUtil.constants34[5]) && isLessThan(normalized, MathUtil.constants34[6])) {
			result = -MathUtil.sineTable[normalized - MathUtil.constants34[5]];
		}
		else {
			result = MathUtil.sineTable[MathUtil.constants34[7] - normalized];
		}
		return result;
	}
	
	private static boolean isNonPositive(final int value) {
		return value <= 0;
	}
	
	private static boolean isAtMost(final int value, final int bound) {
		return value <= bound;
	}
	
	private static boolean isLessThan(final int value, final int bound) {
		return value < bound;
	}
	
	/**
	 * Recurses once per separator occurrence and advances the slot index each time; the deepest
	 * call, finding no separator, allocates an array sized for every piece. Each level then stores
	 * its own piece on the way back. A text ending with the separator yields an empty last piece,
	 * and slots below the starting index stay null.
	 */
	public static String[] splitString(final String text, final String separator, final int index) {
		int separatorIndex = text.indexOf(separator);
		String[] parts;
		if (isNonNegative(separatorIndex)) {
			final String rest = text.substring(separatorIndex + separator.length());
			parts = splitString(rest, separator, index + MathUtil.constants34[8]);
		}
		else {
			// Only the last level allocates, so every level writes into this one shared array and
			// its length equals the final piece count.
			parts = new String[index + MathUtil.constants34[8]];
			separatorIndex = text.length();
		}
		// Non-final levels cut at the separator, and the last level cuts at the text's end, set
		// just above.
		parts[index] = text.substring(MathUtil.constants34[1], separatorIndex);
		return parts;
	}
	
	// Resets the painter's translation and clips it to the full screen.
	public static void translate(final Painter painter) {
		// Translating by the negated current offsets brings the origin back to the screen corner
		// before the clip is reset to the whole screen.
		painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
		painter.setClip(MathUtil.constants34[1], MathUtil.constants34[1], Screen.width, Screen.height);
	}
	
	/**
	 * Leaves constants34 intact, so initBaseTable followed by buildTables restores every table and
	 * the generator.
	 */
	public static void resetTables() {
		MathUtil.baseTable = null;
		MathUtil.sineTable = null;
		MathUtil.cotTable = null;
		MathUtil.random = null;
	}
	
	/**
	 * Also drops the constant pool, after which every method that reads constants34 throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		MathUtil.cotTable = null;
		MathUtil.sineTable = null;
		MathUtil.baseTable = null;
		MathUtil.constants34 = null;
		MathUtil.random = null;
	}
}
