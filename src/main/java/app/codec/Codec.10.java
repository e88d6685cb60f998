/*
 * Builds a fixed set of integer lookup values and tables when the class loads, then exposes them
 * through public static fields. The private constants array is filled first, and every later step
 * reads from it. After that, the public counters and both tables are set from its slots.
 * resetFields and clears both wipe the public state, but clears also drops the constants array
 * itself.
 */
package app.codec;

public final class Codec {
	/**
	 * Backing store for every value the public fields get, indexed 0 to 36. It is owned by this
	 * class, filled by initLookup and set to null by clears.
	 */
	private static int[] constants;
	public static int valueThree;
	public static int valueForty;
	public static int valueSix;
	public static int entryCount;
	public static int valueTwentyFour;
	public static int[][] table2d;
	public static int valueTwenty;
	public static int valueThirtySix;
	public static int[] table;
	public static int valueThirtyThree;

	static {
		// The class is registered before cinitclone runs, so registration never sees the fields
		// filled in.
		Static.regClass(138);
		cinitclone();
	}

	private static void initLookup() {
		// All 37 slots are assigned below, and slot 36 is only read by cinitclone.
		constants = new int[37];
		constants[0] = 0x1f ^ 0x75 ^ (0xc7 ^ 0xbc);
		constants[1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18;
		constants[2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66;
		constants[3] = 0x60 ^ 0x41;
		constants[4] = 0xbb ^ 0x9f;
		constants[5] = 0xb4 ^ 0xaf ^ (0xbf ^ 0x8c);
		constants[6] = "   ".length();
		constants[7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89;
		constants[8] = "".length();
		constants[9] = 0xa0 ^ 0xa4;
		constants[10] = " ".length();
		constants[11] = "  ".length();
		constants[12] = 0x42 ^ 0x47;
		constants[13] = -" ".length();
		constants[14] = 205 ^ 155 ^ 246 ^ 167;
		constants[15] = 0x69 ^ 0x61;
		constants[16] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123;
		constants[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3;
		constants[18] = 0x19 ^ 0xa ^ (0x85 ^ 0x9d);
		constants[19] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38;
		constants[20] = 3 ^ 0xe;
		constants[21] = 9 ^ 7;
		constants[22] = 0x32 ^ 0x3d;
		constants[23] = 0x42 ^ 0x52;
		constants[24] = ~0x4510 & 0x55effe;
		constants[25] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff);
		constants[26] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd);
		constants[27] = ~0x2408 & 0x1fe7fd;
		constants[28] = -(~0x1024 & 0x3727) & (~4 & 0xa0fffe);
		constants[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
		constants[30] = ~0x4642 & 0x175e4a;
		constants[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
		constants[32] = ~0x2111 & 0x13bdbb;
		constants[33] = -(~0x448 & 0x54b) & (~0 & 0x4a7fb7);
		constants[34] = ~0x6d1 & 0x2e16db;
		constants[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
		constants[36] = 0x5f ^ 0x40;
	}

	public static void resetFields() {
		// Every counter gets the same slot 8 value and both tables are released, but constants
		// stays in place, so initFields can rebuild the state afterwards without rerunning
		// initLookup.
		entryCount = constants[8];
		valueTwenty = constants[8];
		valueTwentyFour = constants[8];
		valueThirtyThree = constants[8];
		valueThirtySix = constants[8];
		valueForty = constants[8];
		valueThree = constants[8];
		valueSix = constants[8];
		table2d = null;
		table = null;
	}

	public static void initFields() {
		entryCount = constants[0];
		valueTwenty = constants[1];
		valueTwentyFour = constants[2];
		valueThirtyThree = constants[3];
		valueThirtySix = constants[4];
		valueForty = constants[5];
		valueThree = constants[6];
		valueSix = constants[7];
		// The outer length and each row index come from constants slots, and each row is a fresh
		// array, so no two rows share storage.
		table2d = new int[constants[0]][];
		// The rows at slots 8 and 11 are allocated with length constants[9] and hold Java's
		// default int elements. The other rows listed are four-element literals built from
		// constants slots.
		table2d[constants[8]] = new int[constants[9]];
		table2d[constants[10]] = new int[] { constants[10], constants[10],
				constants[10], constants[10] };
		table2d[constants[11]] = new int[constants[9]];
		table2d[constants[6]] = new int[] { constants[11], constants[11],
				constants[11], constants[11] };
		table2d[constants[9]] = new int[] { constants[6], constants[6], constants[6],
				constants[6] };
		table2d[constants[12]] = new int[] { constants[9], constants[13],
				constants[13], constants[9] };
		table2d[constants[7]] = new int[] { constants[12], constants[12],
				constants[12], constants[13] };
		table2d[constants[14]] = new int[] { constants[7], constants[7], constants[7],
				constants[12] };
		table2d[constants[15]] = new int[] { constants[14], constants[14],
				constants[13], constants[13] };
		table2d[constants[16]] = new int[] { constants[15], constants[15],
				constants[15], constants[14] };
		table2d[constants[17]] = new int[] { constants[16], constants[13],
				constants[13], constants[15] };
		table2d[constants[18]] = new int[] { constants[17], constants[13],
				constants[13], constants[16] };
		table2d[constants[19]] = new int[] { constants[18], constants[13],
				constants[13], constants[13] };
		table2d[constants[20]] = new int[] { constants[20], constants[20],
				constants[13], constants[13] };
		table2d[constants[21]] = new int[] { constants[21], constants[21],
				constants[21], constants[13] };
		table2d[constants[22]] = new int[] { constants[22], constants[22],
				constants[13], constants[13] };
		table2d[constants[23]] = new int[] { constants[23], constants[23],
				constants[23], constants[13] };
		// Seventeen entries from slots 24 to 35, with slot 27 and slot 32 each used twice and slot
		// 8 used three times.
		table = new int[] { constants[24], constants[25], constants[26],
				constants[27], constants[27], constants[8], constants[28],
				constants[29], constants[30], constants[31], constants[8],
				constants[32], constants[32], constants[8], constants[33],
				constants[34], constants[35] };
	}

	public static void cinitclone() {
		// initLookup must come first, because both later calls read constants and would throw a
		// NullPointerException while it is null.
		initLookup();
		// The apply call runs after constants exists but before any public field is filled.
		CachedText.apply(constants[36]);
		initFields();
	}

	public static void clears() {
		entryCount = 0;
		valueTwenty = 0;
		valueTwentyFour = 0;
		valueThirtyThree = 0;
		// Once constants is null, calling resetFields or initFields throws a NullPointerException
		// until cinitclone rebuilds the array.
		constants = null;
		valueThirtySix = 0;
		valueForty = 0;
		valueThree = 0;
		table2d = null;
		table = null;
		valueSix = 0;
	}
}
