/*
 * Builds a fixed set of integer tables when the class loads: the class registers itself with
 * Static, fills the private isNull2 constant array, passes one of its entries to
 * TableConfig.setup, then derives eight int fields, a jagged int table and a flat lookup array
 * from it. Every other method reads its values only through isNull2, so initConstants must run
 * before resetCaches or buildTables. resetCaches and clears undo buildTables at different depths;
 * after clears, isNull2 is null and any later call to resetCaches or buildTables throws
 * NullPointerException until cinitclone runs again.
 */
package app.codec10;

public final class StringTable2 {

	/**
	 * The eight int fields from cachedTextA to cachedTextK each take a fixed isNull2 entry in
	 * buildTables, all take the same entry isNull2[8] in resetCaches, and all are set to literal 0
	 * in clears.
	 */
	public static int cachedTextA;
	public static int cachedTextB;
	public static int cachedTextC;
	public static int cachedTextD;
	public static int cachedTextF;
	public static int cachedTextG;
	public static int cachedTextH;
	/**
	 * Jagged table built by buildTables; its row slots are picked by the same isNull2 entries that
	 * index tableJ, so a slot index used for one can be used for the other.
	 */
	public static int[][] tableI;
	public static int[] tableJ;
	public static int cachedTextK;
	/**
	 * Holds all 37 constants; entries 0 to 36 are each read by at least one other method, and the
	 * array is null after clears.
	 */
	private static int[] isNull2;

	static {
		// Registration runs first, then cinitclone, so the tables exist before any other static
		// member of this class is used.
		Static.regClass(138);
		cinitclone();
	}

	// Fills the integer constants used by the other initializers.
	private static void initConstants() {
		// Values are computed at run time from expressions rather than written as literals, so
		// read an entry only after this method has run.
		isNull2 = new int[37];
		isNull2[0] = 0x1f ^ 0x75 ^ (0xc7 ^ 0xbc);
		isNull2[1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18;
		isNull2[2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66;
		isNull2[3] = 0x60 ^ 0x41;
		isNull2[4] = 0xbb ^ 0x9f;
		isNull2[5] = 0xb4 ^ 0xaf ^ (0xbf ^ 0x8c);
		isNull2[6] = "   ".length();
		isNull2[7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89;
		isNull2[8] = "".length();
		isNull2[9] = 0xa0 ^ 0xa4;
		isNull2[10] = " ".length();
		isNull2[11] = "  ".length();
		isNull2[12] = 0x42 ^ 0x47;
		isNull2[13] = -" ".length();
		isNull2[14] = 0xcd ^ 0x9b ^ (0xf6 ^ 0xa7);
		isNull2[15] = 0x69 ^ 0x61;
		isNull2[16] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123;
		isNull2[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3;
		isNull2[18] = 0x19 ^ 0xa ^ (0x85 ^ 0x9d);
		isNull2[19] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38;
		isNull2[20] = 3 ^ 0xe;
		isNull2[21] = 9 ^ 7;
		isNull2[22] = 0x32 ^ 0x3d;
		isNull2[23] = 0x42 ^ 0x52;
		isNull2[24] = ~0x4510 & 0x55effe;
		isNull2[25] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff);
		isNull2[26] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd);
		isNull2[27] = ~0x2408 & 0x1fe7fd;
		isNull2[28] = -(~0x1024 & 0x3727) & (~4 & 0xa0fffe);
		isNull2[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
		isNull2[30] = ~0x4642 & 0x175e4a;
		isNull2[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
		isNull2[32] = ~0x2111 & 0x13bdbb;
		isNull2[33] = -(~0x448 & 0x54b) & (~0 & 0x4a7fb7);
		isNull2[34] = ~0x6d1 & 0x2e16db;
		isNull2[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
		isNull2[36] = 0x5f ^ 0x40;
	}

	public static void resetCaches() {
		// Unlike clears, this keeps isNull2, so a later buildTables call can refill everything.
		cachedTextD = isNull2[8];
		cachedTextH = isNull2[8];
		cachedTextC = isNull2[8];
		cachedTextA = isNull2[8];
		cachedTextK = isNull2[8];
		cachedTextB = isNull2[8];
		cachedTextF = isNull2[8];
		cachedTextG = isNull2[8];
		tableI = (int[][]) null;
		tableJ = null;
	}

	public static void buildTables() {
		cachedTextD = isNull2[0];
		cachedTextH = isNull2[1];
		cachedTextC = isNull2[2];
		cachedTextA = isNull2[3];
		cachedTextK = isNull2[4];
		cachedTextB = isNull2[5];
		cachedTextF = isNull2[6];
		cachedTextG = isNull2[7];
		// Both the outer table and the lookup array have length isNull2[0]; every row has length
		// isNull2[9] and gets writes only at slots isNull2[8], [10], [11] and [6].
		int[][] table = new int[isNull2[0]][];
		// The rows at isNull2[8] and isNull2[11] are allocated but never written, so they keep
		// Java's default zeros.
		table[isNull2[8]] = new int[isNull2[9]];
		int cachedTextI2 = isNull2[10];
		int[] row1 = new int[isNull2[9]];
		row1[isNull2[8]] = isNull2[10];
		row1[isNull2[10]] = isNull2[10];
		row1[isNull2[11]] = isNull2[10];
		row1[isNull2[6]] = isNull2[10];
		table[cachedTextI2] = row1;
		table[isNull2[11]] = new int[isNull2[9]];
		int index1 = isNull2[6];
		int[] row2 = new int[isNull2[9]];
		row2[isNull2[8]] = isNull2[11];
		row2[isNull2[10]] = isNull2[11];
		row2[isNull2[11]] = isNull2[11];
		row2[isNull2[6]] = isNull2[11];
		table[index1] = row2;
		int index2 = isNull2[9];
		int[] row3 = new int[isNull2[9]];
		row3[isNull2[8]] = isNull2[6];
		row3[isNull2[10]] = isNull2[6];
		row3[isNull2[11]] = isNull2[6];
		row3[isNull2[6]] = isNull2[6];
		table[index2] = row3;
		int index3 = isNull2[12];
		int[] row4 = new int[isNull2[9]];
		row4[isNull2[8]] = isNull2[9];
		// isNull2[13] recurs across many rows, filling whichever of the four written slots the row
		// does not give its own value.
		row4[isNull2[10]] = isNull2[13];
		row4[isNull2[11]] = isNull2[13];
		row4[isNull2[6]] = isNull2[9];
		table[index3] = row4;
		int index4 = isNull2[7];
		int[] row5 = new int[isNull2[9]];
		row5[isNull2[8]] = isNull2[12];
		row5[isNull2[10]] = isNull2[12];
		row5[isNull2[11]] = isNull2[12];
		row5[isNull2[6]] = isNull2[13];
		table[index4] = row5;
		int index5 = isNull2[14];
		int[] row6 = new int[isNull2[9]];
		row6[isNull2[8]] = isNull2[7];
		row6[isNull2[10]] = isNull2[7];
		row6[isNull2[11]] = isNull2[7];
		row6[isNull2[6]] = isNull2[12];
		table[index5] = row6;
		int index6 = isNull2[15];
		int[] row7 = new int[isNull2[9]];
		row7[isNull2[8]] = isNull2[14];
		row7[isNull2[10]] = isNull2[14];
		row7[isNull2[11]] = isNull2[13];
		row7[isNull2[6]] = isNull2[13];
		table[index6] = row7;
		int index7 = isNull2[16];
		int[] row8 = new int[isNull2[9]];
		row8[isNull2[8]] = isNull2[15];
		row8[isNull2[10]] = isNull2[15];
		row8[isNull2[11]] = isNull2[15];
		row8[isNull2[6]] = isNull2[14];
		table[index7] = row8;
		int index8 = isNull2[17];
		int[] row9 = new int[isNull2[9]];
		row9[isNull2[8]] = isNull2[16];
		row9[isNull2[10]] = isNull2[13];
		row9[isNull2[11]] = isNull2[13];
		row9[isNull2[6]] = isNull2[15];
		table[index8] = row9;
		int index9 = isNull2[18];
		int[] row10 = new int[isNull2[9]];
		row10[isNull2[8]] = isNull2[17];
		row10[isNull2[10]] = isNull2[13];
		row10[isNull2[11]] = isNull2[13];
		row10[isNull2[6]] = isNull2[16];
		table[index9] = row10;
		int index10 = isNull2[19];
		int[] row11 = new int[isNull2[9]];
		row11[isNull2[8]] = isNull2[18];
		row11[isNull2[10]] = isNull2[13];
		row11[isNull2[11]] = isNull2[13];
		row11[isNull2[6]] = isNull2[13];
		table[index10] = row11;
		int index11 = isNull2[20];
		int[] row12 = new int[isNull2[9]];
		row12[isNull2[8]] = isNull2[20];
		row12[isNull2[10]] = isNull2[20];
		row12[isNull2[11]] = isNull2[13];
		row12[isNull2[6]] = isNull2[13];
		table[index11] = row12;
		int index12 = isNull2[21];
		int[] row13 = new int[isNull2[9]];
		row13[isNull2[8]] = isNull2[21];
		row13[isNull2[10]] = isNull2[21];
		row13[isNull2[11]] = isNull2[21];
		row13[isNull2[6]] = isNull2[13];
		table[index12] = row13;
		int index13 = isNull2[22];
		int[] row14 = new int[isNull2[9]];
		row14[isNull2[8]] = isNull2[22];
		row14[isNull2[10]] = isNull2[22];
		row14[isNull2[11]] = isNull2[13];
		row14[isNull2[6]] = isNull2[13];
		table[index13] = row14;
		int index14 = isNull2[23];
		int[] row15 = new int[isNull2[9]];
		row15[isNull2[8]] = isNull2[23];
		row15[isNull2[10]] = isNull2[23];
		row15[isNull2[11]] = isNull2[23];
		row15[isNull2[6]] = isNull2[13];
		table[index14] = row15;
		// The local table is assigned to tableI only after every row has been filled, so code
		// running afterwards on this thread never sees a partly built table.
		tableI = table;
		// Each slot takes one of isNull2[24] to isNull2[35], except the slots at isNull2[12], [17]
		// and [20], which take isNull2[8]; some neighboring slots share a value.
		int[] lookup = new int[isNull2[0]];
		lookup[isNull2[8]] = isNull2[24];
		lookup[isNull2[10]] = isNull2[25];
		lookup[isNull2[11]] = isNull2[26];
		lookup[isNull2[6]] = isNull2[27];
		lookup[isNull2[9]] = isNull2[27];
		lookup[isNull2[12]] = isNull2[8];
		lookup[isNull2[7]] = isNull2[28];
		lookup[isNull2[14]] = isNull2[29];
		lookup[isNull2[15]] = isNull2[30];
		lookup[isNull2[16]] = isNull2[31];
		lookup[isNull2[17]] = isNull2[8];
		lookup[isNull2[18]] = isNull2[32];
		lookup[isNull2[19]] = isNull2[32];
		lookup[isNull2[20]] = isNull2[8];
		lookup[isNull2[21]] = isNull2[33];
		lookup[isNull2[22]] = isNull2[34];
		lookup[isNull2[23]] = isNull2[35];
		tableJ = lookup;
	}

	public static void cinitclone() {
		initConstants();
		// TableConfig.setup sits between the two steps, so it can read nothing that buildTables
		// writes in this pass.
		TableConfig.setup(isNull2[36]);
		buildTables();
	}

	public static void clears() {
		// Unlike resetCaches, this writes literal zeros instead of reading isNull2, since isNull2
		// itself is cleared here as well.
		cachedTextA = 0;
		cachedTextB = 0;
		cachedTextC = 0;
		cachedTextD = 0;
		isNull2 = null;
		cachedTextF = 0;
		cachedTextG = 0;
		cachedTextH = 0;
		tableI = null;
		tableJ = null;
		cachedTextK = 0;
	}

}
