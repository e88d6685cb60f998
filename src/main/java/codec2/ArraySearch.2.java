/*
 * Builds, at class load, a fixed lookup table of short int rows, a parallel offsets array and
 * eight public int settings, all drawn from one private constant array. The static initializer
 * registers the class and then calls cinitclone. cinitclone fills the constant array before
 * anything reads it, passes one constant to Bootstrap.init, then runs initTable. resetFields and
 * clears both wipe the published state, but only clears also drops the constant array, so any
 * later call to resetFields or initTable throws NullPointerException.
 */
package codec2;

public final class ArraySearch {
	public static int alpha, beta, gamma, delta, epsilon, zeta, eta, theta;
	/**
	 * Holds every constant the other methods read. Each entry is referenced by its index, so
	 * reordering or resizing the array changes the table contents.
	 */
	private static int[] isNull;
	/**
	 * Rows are built by initTable, and several of them mix positive values with the negative
	 * constant isNull[13] in some columns.
	 */
	public static int[][] table;
	/**
	 * Parallel to table, with the same length isNull[0] and one entry per row.
	 */
	public static int[] offsets;

	static {
		Static.regClass(138);
		cinitclone();
	}

	// Constant pool used by the table setup.
	private static void initIsNull() {
		// Entries 24 to 35 are computed from bit masks. Entry 13 is the negated length of a
		// one-character string, so it is negative.
		isNull = new int[37];
		isNull[0] = 17;
		isNull[1] = 20;
		isNull[2] = 24;
		isNull[3] = 33;
		isNull[4] = 36;
		isNull[5] = 40;
		isNull[6] = "   ".length();
		isNull[7] = 6;
		isNull[8] = "".length();
		isNull[9] = 4;
		isNull[10] = " ".length();
		isNull[11] = "  ".length();
		isNull[12] = 5;
		isNull[13] = -" ".length();
		isNull[14] = 7;
		isNull[15] = 8;
		isNull[16] = 9;
		isNull[17] = 10;
		isNull[18] = 11;
		isNull[19] = 12;
		isNull[20] = 13;
		isNull[21] = 14;
		isNull[22] = 15;
		isNull[23] = 16;
		isNull[24] = ~0x4510 & 0x55effe;
		isNull[25] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff);
		isNull[26] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd);
		isNull[27] = ~0x2408 & 0x1fe7fd;
		isNull[28] = -(~0x1024 & 0x3727) & (~4 & 0xa0fffe);
		isNull[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
		isNull[30] = ~0x4642 & 0x175e4a;
		isNull[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
		isNull[32] = ~0x2111 & 0x13bdbb;
		isNull[33] = -(~0x448 & 0x54b) & (~0 & 0x4a7fb7);
		isNull[34] = ~0x6d1 & 0x2e16db;
		isNull[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
		isNull[36] = 31;
	}

	/**
	 * Sets the eight ints to isNull[8] and drops both published arrays but keeps isNull, so
	 * initTable can run again afterwards.
	 */
	public static void resetFields() {
		delta = isNull[8];
		eta = isNull[8];
		gamma = isNull[8];
		alpha = isNull[8];
		theta = isNull[8];
		beta = isNull[8];
		epsilon = isNull[8];
		zeta = isNull[8];
		table = (int[][]) null;
		offsets = null;
	}

	public static void initTable() {
		// Copies isNull[0] to isNull[7] into the public ints, so delta ends up equal to the row
		// count of the table built below.
		delta = isNull[0];
		eta = isNull[1];
		gamma = isNull[2];
		alpha = isNull[3];
		theta = isNull[4];
		beta = isNull[5];
		epsilon = isNull[6];
		zeta = isNull[7];
		// 17 rows of four values each
		int[][] table = new int[isNull[0]][];
		// The rows at isNull[8] and isNull[11] get no explicit values, so each of their four slots
		// keeps Java's default of zero.
		table[isNull[8]] = new int[isNull[9]];
		int rowIndex1 = isNull[10];
		int[] row1 = new int[isNull[9]];
		row1[isNull[8]] = isNull[10];
		row1[isNull[10]] = isNull[10];
		row1[isNull[11]] = isNull[10];
		row1[isNull[6]] = isNull[10];
		table[rowIndex1] = row1;
		table[isNull[11]] = new int[isNull[9]];
		int rowIndex3 = isNull[6];
		int[] row3 = new int[isNull[9]];
		row3[isNull[8]] = isNull[11];
		row3[isNull[10]] = isNull[11];
		row3[isNull[11]] = isNull[11];
		row3[isNull[6]] = isNull[11];
		table[rowIndex3] = row3;
		int rowIndex4 = isNull[9];
		int[] row4 = new int[isNull[9]];
		row4[isNull[8]] = isNull[6];
		row4[isNull[10]] = isNull[6];
		row4[isNull[11]] = isNull[6];
		row4[isNull[6]] = isNull[6];
		table[rowIndex4] = row4;
		// Later rows mix values. Row5, for example, holds isNull[9] in its two outer slots and the
		// negative isNull[13] in its two middle ones.
		int rowIndex5 = isNull[12];
		int[] row5 = new int[isNull[9]];
		row5[isNull[8]] = isNull[9];
		row5[isNull[10]] = isNull[13];
		row5[isNull[11]] = isNull[13];
		row5[isNull[6]] = isNull[9];
		table[rowIndex5] = row5;
		int rowIndex6 = isNull[7];
		int[] row6 = new int[isNull[9]];
		row6[isNull[8]] = isNull[12];
		row6[isNull[10]] = isNull[12];
		row6[isNull[11]] = isNull[12];
		row6[isNull[6]] = isNull[13];
		table[rowIndex6] = row6;
		int rowIndex7 = isNull[14];
		int[] row7 = new int[isNull[9]];
		row7[isNull[8]] = isNull[7];
		row7[isNull[10]] = isNull[7];
		row7[isNull[11]] = isNull[7];
		row7[isNull[6]] = isNull[12];
		table[rowIndex7] = row7;
		int rowIndex8 = isNull[15];
		int[] row8 = new int[isNull[9]];
		row8[isNull[8]] = isNull[14];
		row8[isNull[10]] = isNull[14];
		row8[isNull[11]] = isNull[13];
		row8[isNull[6]] = isNull[13];
		table[rowIndex8] = row8;
		int rowIndex9 = isNull[16];
		int[] row9 = new int[isNull[9]];
		row9[isNull[8]] = isNull[15];
		row9[isNull[10]] = isNull[15];
		row9[isNull[11]] = isNull[15];
		row9[isNull[6]] = isNull[14];
		table[rowIndex9] = row9;
		int rowIndex10 = isNull[17];
		int[] row10 = new int[isNull[9]];
		row10[isNull[8]] = isNull[16];
		row10[isNull[10]] = isNull[13];
		row10[isNull[11]] = isNull[13];
		row10[isNull[6]] = isNull[15];
		table[rowIndex10] = row10;
		int rowIndex11 = isNull[18];
		int[] row11 = new int[isNull[9]];
		row11[isNull[8]] = isNull[17];
		row11[isNull[10]] = isNull[13];
		row11[isNull[11]] = isNull[13];
		row11[isNull[6]] = isNull[16];
		table[rowIndex11] = row11;
		int rowIndex12 = isNull[19];
		int[] row12 = new int[isNull[9]];
		row12[isNull[8]] = isNull[18];
		row12[isNull[10]] = isNull[13];
		row12[isNull[11]] = isNull[13];
		row12[isNull[6]] = isNull[13];
		table[rowIndex12] = row12;
		int rowIndex13 = isNull[20];
		int[] row13 = new int[isNull[9]];
		row13[isNull[8]] = isNull[20];
		row13[isNull[10]] = isNull[20];
		row13[isNull[11]] = isNull[13];
		row13[isNull[6]] = isNull[13];
		table[rowIndex13] = row13;
		int rowIndex14 = isNull[21];
		int[] row14 = new int[isNull[9]];
		row14[isNull[8]] = isNull[21];
		row14[isNull[10]] = isNull[21];
		row14[isNull[11]] = isNull[21];
		row14[isNull[6]] = isNull[13];
		table[rowIndex14] = row14;
		int rowIndex15 = isNull[22];
		int[] row15 = new int[isNull[9]];
		row15[isNull[8]] = isNull[22];
		row15[isNull[10]] = isNull[22];
		row15[isNull[11]] = isNull[13];
		row15[isNull[6]] = isNull[13];
		table[rowIndex15] = row15;
		int rowIndex16 = isNull[23];
		int[] row16 = new int[isNull[9]];
		row16[isNull[8]] = isNull[23];
		row16[isNull[10]] = isNull[23];
		row16[isNull[11]] = isNull[23];
		row16[isNull[6]] = isNull[13];
		table[rowIndex16] = row16;
		ArraySearch.table = table;
		// Several slots reuse a value: isNull[27] fills two, isNull[32] fills two and isNull[8]
		// fills three.
		int[] offsetValues = new int[isNull[0]];
		offsetValues[isNull[8]] = isNull[24];
		offsetValues[isNull[10]] = isNull[25];
		offsetValues[isNull[11]] = isNull[26];
		offsetValues[isNull[6]] = isNull[27];
		offsetValues[isNull[9]] = isNull[27];
		offsetValues[isNull[12]] = isNull[8];
		offsetValues[isNull[7]] = isNull[28];
		offsetValues[isNull[14]] = isNull[29];
		offsetValues[isNull[15]] = isNull[30];
		offsetValues[isNull[16]] = isNull[31];
		offsetValues[isNull[17]] = isNull[8];
		offsetValues[isNull[18]] = isNull[32];
		offsetValues[isNull[19]] = isNull[32];
		offsetValues[isNull[20]] = isNull[8];
		offsetValues[isNull[21]] = isNull[33];
		offsetValues[isNull[22]] = isNull[34];
		offsetValues[isNull[23]] = isNull[35];
		ArraySearch.offsets = offsetValues;
	}

	public static void cinitclone() {
		initIsNull();
		// isNull must already be filled at this point because the argument is read from it.
		Bootstrap.init(isNull[36]);
		initTable();
	}

	/**
	 * Zeroes every field with literals rather than with isNull entries, because isNull itself is
	 * set to null here.
	 */
	public static void clears() {
		alpha = 0;
		beta = 0;
		gamma = 0;
		delta = 0;
		isNull = null;
		epsilon = 0;
		zeta = 0;
		eta = 0;
		table = null;
		offsets = null;
		theta = 0;
	}
}
