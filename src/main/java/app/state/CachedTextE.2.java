/*
 * Builds a private table of 37 integers when the class loads, then copies its values into eight
 * public index fields, a 17-row table of four-int rows and a 17-entry row. The static block runs
 * cinitclone, which fills constantTable first, passes one entry to CachedText.initialize and then
 * derives the public state from it. resetCachedIndexes zeroes and nulls the public state but keeps
 * constantTable, so fillCachedIndexes can rebuild it. clears also drops constantTable, which
 * cinitclone must rebuild before either of those methods is used again.
 */
package app.state;

public final class CachedTextE {
	/**
	 * Each of the eight cachedIndex fields holds 0 after resetCachedIndexes or clears, and takes
	 * one constantTable entry from slots 0x0 to 0x7 in fillCachedIndexes.
	 */
	public static int cachedIndex0;
	public static int cachedIndex1;
	public static int cachedIndex2;
	public static int cachedIndex3;
	public static int cachedIndex4;
	public static int cachedIndex5;
	public static int cachedIndex6;
	public static int cachedIndex7;
	/**
	 * The only source of the values the other methods store. It is null after clears, so every
	 * reader depends on initConstantTable having run since.
	 */
	private static int[] constantTable;
	/**
	 * After fillCachedIndexes this has constantTable[0x0] rows, which is 17: 31^117 is 106,
	 * 199^188 is 123, and 106^123 is 17. Rows 0 to 16 each hold exactly four ints.
	 */
	public static int[][] cachedTable;
	public static int[] cachedRow;

	static {
		// Runs before cinitclone, so none of the tables exist yet when Static.regClass is called.
		Static.regClass(138);
		CachedTextE.cinitclone();
	}

	// Fills the lookup table of integer constants used by the other methods.
	private static void initConstantTable() {
		// Slots 0x6, 0x8, 0xa, 0xb and 0xd come from string lengths and give 3, 0, 1, 2 and -1.
		// Small XOR slots such as 0x9 (160^164 = 4) and 0xc (66^71 = 5) are the row numbers that
		// fillCachedIndexes indexes by.
		constantTable = new int[37];
		constantTable[0x0] = 31 ^ 117 ^ (199 ^ 188);
		constantTable[0x1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18;
		constantTable[0x2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66;
		constantTable[0x3] = 96 ^ 65;
		constantTable[0x4] = 159 ^ 187;
		constantTable[0x5] = 180 ^ 175 ^ (191 ^ 140);
		constantTable[0x6] = "   ".length();
		constantTable[0x7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89;
		constantTable[0x8] = "".length();
		constantTable[0x9] = 160 ^ 164;
		constantTable[0xa] = " ".length();
		constantTable[0xb] = "  ".length();
		constantTable[0xc] = 66 ^ 71;
		constantTable[0xd] = -" ".length();
		constantTable[0xe] = 205 ^ 155 ^ (246 ^ 167);
		constantTable[0xf] = 105 ^ 97;
		constantTable[0x10] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123;
		constantTable[0x11] = 7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3;
		constantTable[0x12] = 25 ^ 10 ^ (133 ^ 157);
		constantTable[0x13] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38;
		constantTable[0x14] = 3 ^ 14;
		constantTable[0x15] = 9 ^ 7;
		constantTable[0x16] = 50 ^ 61;
		constantTable[0x17] = 66 ^ 82;
		// Slots 0x18 to 0x23 use wider bit masks and feed only cachedRow. Slot 0x24 goes only to
		// CachedText.initialize.
		constantTable[0x18] = ~0x4510 & 0x55effe;
		constantTable[0x19] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff);
		constantTable[0x1a] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd);
		constantTable[0x1b] = ~0x2408 & 0x1fe7fd;
		constantTable[0x1c] = -(~0x1024 & 0x3727) & (~4 & 0xa0fffe);
		constantTable[0x1d] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
		constantTable[0x1e] = ~0x4642 & 0x175e4a;
		constantTable[0x1f] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
		constantTable[0x20] = ~0x2111 & 0x13bdbb;
		constantTable[0x21] = -(~0x448 & 0x54b) & (~0 & 0x4a7fb7);
		constantTable[0x22] = ~0x6d1 & 0x2e16db;
		constantTable[0x23] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
		constantTable[0x24] = 95 ^ 64;
	}

	public static void resetCachedIndexes() {
		// Slot 0x8 is 0, so all eight indexes become zero. constantTable itself is kept, unlike in
		// clears.
		CachedTextE.cachedIndex3 = CachedTextE.constantTable[0x8];
		cachedIndex6 = constantTable[0x8];
		cachedIndex2 = constantTable[0x8];
		cachedIndex0 = constantTable[0x8];
		cachedIndex7 = constantTable[0x8];
		cachedIndex1 = constantTable[0x8];
		cachedIndex4 = constantTable[0x8];
		cachedIndex5 = constantTable[0x8];
		CachedTextE.cachedTable = (int[][]) null;
		cachedRow = null;
	}

	public static void fillCachedIndexes() {
		CachedTextE.cachedIndex3 = CachedTextE.constantTable[0x0];
		CachedTextE.cachedIndex6 = CachedTextE.constantTable[0x1];
		CachedTextE.cachedIndex2 = CachedTextE.constantTable[0x2];
		CachedTextE.cachedIndex0 = CachedTextE.constantTable[0x3];
		CachedTextE.cachedIndex7 = CachedTextE.constantTable[0x4];
		CachedTextE.cachedIndex1 = CachedTextE.constantTable[0x5];
		CachedTextE.cachedIndex4 = CachedTextE.constantTable[0x6];
		CachedTextE.cachedIndex5 = CachedTextE.constantTable[0x7];
		// Rows are assigned out of numeric order, but every index from 0 to 16 gets a row. Slots
		// 0x8, 0xa, 0xb, 0x6, 0x9, 0xc and 0x7 evaluate to 0 through 6, and slots 0xe to 0x17
		// evaluate to 7 through 16.
		CachedTextE.cachedTable = new int[CachedTextE.constantTable[0x0]][];
		// Rows 0 and 2 are fresh four-int arrays and stay all zero. The other rows use literal
		// values, with slot 0xd supplying -1.
		CachedTextE.cachedTable[CachedTextE.constantTable[0x8]] = new int[CachedTextE.constantTable[0x9]];
		CachedTextE.cachedTable[CachedTextE.constantTable[0xa]] = (new int[] {
				CachedTextE.constantTable[0xa], CachedTextE.constantTable[0xa], CachedTextE.constantTable[0xa],
				CachedTextE.constantTable[0xa] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0xb]] = new int[CachedTextE.constantTable[0x9]];
		CachedTextE.cachedTable[CachedTextE.constantTable[0x6]] = (new int[] { CachedTextE.constantTable[0xb],
				CachedTextE.constantTable[0xb], CachedTextE.constantTable[0xb], CachedTextE.constantTable[0xb] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x9]] = (new int[] { CachedTextE.constantTable[0x6],
				CachedTextE.constantTable[0x6], CachedTextE.constantTable[0x6], CachedTextE.constantTable[0x6] });
		// Row 5 becomes {4, -1, -1, 4}, because slot 0x9 gives 4 and slot 0xd gives -1.
		CachedTextE.cachedTable[CachedTextE.constantTable[0xc]] = (new int[] { CachedTextE.constantTable[0x9],
				CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0x9] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x7]] = (new int[] { CachedTextE.constantTable[0xc],
				CachedTextE.constantTable[0xc], CachedTextE.constantTable[0xc], CachedTextE.constantTable[0xd] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0xe]] = (new int[] { CachedTextE.constantTable[0x7],
				CachedTextE.constantTable[0x7], CachedTextE.constantTable[0x7], CachedTextE.constantTable[0xc] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0xf]] = (new int[] { CachedTextE.constantTable[0xe],
				CachedTextE.constantTable[0xe], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x10]] = (new int[] { CachedTextE.constantTable[0xf],
				CachedTextE.constantTable[0xf], CachedTextE.constantTable[0xf], CachedTextE.constantTable[0xe] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x11]] = (new int[] { CachedTextE.constantTable[0x10],
				CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xf] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x12]] = (new int[] { CachedTextE.constantTable[0x11],
				CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0x10] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x13]] = (new int[] { CachedTextE.constantTable[0x12],
				CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x14]] = (new int[] { CachedTextE.constantTable[0x14],
				CachedTextE.constantTable[0x14], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x15]] = (new int[] { CachedTextE.constantTable[0x15],
				CachedTextE.constantTable[0x15], CachedTextE.constantTable[0x15], CachedTextE.constantTable[0xd] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x16]] = (new int[] { CachedTextE.constantTable[0x16],
				CachedTextE.constantTable[0x16], CachedTextE.constantTable[0xd], CachedTextE.constantTable[0xd] });
		CachedTextE.cachedTable[CachedTextE.constantTable[0x17]] = (new int[] { CachedTextE.constantTable[0x17],
				CachedTextE.constantTable[0x17], CachedTextE.constantTable[0x17], CachedTextE.constantTable[0xd] });
		// Holds seventeen entries. Positions 5, 10 and 13 are 0 from slot 0x8, positions 3 and 4
		// share slot 0x1b, and positions 11 and 12 share slot 0x20.
		CachedTextE.cachedRow = (new int[] { CachedTextE.constantTable[0x18], CachedTextE.constantTable[0x19],
				CachedTextE.constantTable[0x1a], CachedTextE.constantTable[0x1b], CachedTextE.constantTable[0x1b],
				CachedTextE.constantTable[0x8], CachedTextE.constantTable[0x1c], CachedTextE.constantTable[0x1d],
				CachedTextE.constantTable[0x1e], CachedTextE.constantTable[0x1f], CachedTextE.constantTable[0x8],
				CachedTextE.constantTable[0x20], CachedTextE.constantTable[0x20], CachedTextE.constantTable[0x8],
				CachedTextE.constantTable[0x21], CachedTextE.constantTable[0x22], CachedTextE.constantTable[0x23] });
	}

	public static void cinitclone() {
		// Must come first, since both fillCachedIndexes and the argument to CachedText.initialize
		// read constantTable.
		initConstantTable();
		CachedText.initialize(constantTable[0x24]);
		// Each call allocates new arrays, so any references callers kept to the earlier
		// cachedTable or cachedRow keep pointing at the previous arrays.
		CachedTextE.fillCachedIndexes();
	}

	public static void clears() {
		CachedTextE.cachedIndex0 = 0;
		CachedTextE.cachedIndex1 = 0;
		CachedTextE.cachedIndex2 = 0;
		CachedTextE.cachedIndex3 = 0;
		// Unlike resetCachedIndexes, this also nulls constantTable. A later fillCachedIndexes or
		// resetCachedIndexes then throws NullPointerException unless cinitclone runs first.
		CachedTextE.constantTable = null;
		CachedTextE.cachedIndex4 = 0;
		CachedTextE.cachedIndex5 = 0;
		CachedTextE.cachedIndex6 = 0;
		CachedTextE.cachedTable = null;
		CachedTextE.cachedRow = null;
		CachedTextE.cachedIndex7 = 0;
	}
}
