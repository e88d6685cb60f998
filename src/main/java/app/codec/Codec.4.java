/*
 * Sets up static lookup data for the codec when the class loads. The static block registers the
 * class with Static and then calls cinitclone, which fills the shared isLess2 table, passes one
 * entry to CodecSupport.setup, and builds lookup tables from it. Every size, index and value used
 * later is read from isLess2, so it must be filled before anything else runs, and it must not be
 * null when an instance is created.
 */
package app.codec;

public final class Codec {
	
	public int size;
	/**
	 * The length is read from isLess2[0] each time an instance is created, so creating a Codec
	 * after clears() throws NullPointerException.
	 */
	public int values[] = new int[isLess2[0]];
	/**
	 * Shared by the instance field initializer, CodecSupport.setup's argument and initTables;
	 * clears() is the only place that sets it to null.
	 */
	private static int[] isLess2;
	
	public static void noop() {
	
	}
	
	static {
		// Registration happens before cinitclone, so it does not depend on isLess2.
		Static.regClass(140);
		cinitclone();
	}
	
	// Constant table used below for array sizes, indices and values.
	private static void initIsLess2() {
		// All 42 slots, indices 0 to 41, are assigned below, and initTables reads up to index 41.
		isLess2 = new int[42];
		isLess2[0] = 0 ^ 3;
		isLess2[1] = 76 + 182 - 207 + 150 ^ 68 + 144 - 125 + 121;
		isLess2[2] = "".length();
		isLess2[3] = " ".length();
		isLess2[4] = "  ".length();
		isLess2[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
		isLess2[6] = 0 ^ 5;
		isLess2[7] = 0 ^ 6;
		isLess2[8] = 0 ^ 7;
		isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
		isLess2[10] = 0 ^ 9;
		isLess2[11] = 0 ^ 10;
		isLess2[12] = 0 ^ 11;
		isLess2[13] = 0 ^ 12;
		isLess2[14] = 0 ^ 13;
		isLess2[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
		isLess2[16] = 0 ^ 15;
		isLess2[17] = 0 ^ 16;
		isLess2[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
		isLess2[19] = 0 ^ 18;
		isLess2[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
		isLess2[21] = 0 ^ 20;
		isLess2[22] = 0 ^ 21;
		isLess2[23] = 0 ^ 22;
		isLess2[24] = 0 ^ 23;
		isLess2[25] = 0 ^ 24;
		isLess2[26] = 0 ^ 37;
		isLess2[27] = 0 ^ 52;
		isLess2[28] = 0 ^ 75;
		isLess2[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
		isLess2[30] = 41 + 72 - 64 + 78;
		isLess2[31] = 0 ^ 142;
		isLess2[32] = 82 + 109 - 175 + 149;
		isLess2[33] = 98 + 186 - 151 + 62;
		isLess2[34] = 82 + 129 - 43 + 49;
		isLess2[35] = 0 ^ 232;
		isLess2[36] = 0 ^ 255;
		isLess2[37] = 0 ^ 285;
		isLess2[38] = 0 ^ 307;
		isLess2[39] = 0 ^ 322;
		isLess2[40] = 0 ^ 345;
		isLess2[41] = 0 ^ 370;
	}
	
	/**
	 * The order matters: setup and initTables both read isLess2, so initIsLess2 must run first, or
	 * they fail with NullPointerException.
	 */
	public static void cinitclone() {
		initIsLess2();
		CodecSupport.setup(isLess2[16]);
		initTables();
	}
	
	// Builds three local lookup tables; none of them is stored.
	public static void initTables() {
		// The indices written are isLess2 entries 2, 3, 4, 0 and then 5 to 25, so each of those
		// values must be below this length.
		byte flagTable[] = new byte[isLess2[1]];
		// The stored values cycle through entries 2, 3, 4 and 3 in groups of four, along the same
		// index order.
		flagTable[isLess2[2]] = (byte) isLess2[2];
		flagTable[isLess2[3]] = (byte) isLess2[3];
		flagTable[isLess2[4]] = (byte) isLess2[4];
		flagTable[isLess2[0]] = (byte) isLess2[3];
		flagTable[isLess2[5]] = (byte) isLess2[2];
		flagTable[isLess2[6]] = (byte) isLess2[3];
		flagTable[isLess2[7]] = (byte) isLess2[4];
		flagTable[isLess2[8]] = (byte) isLess2[3];
		flagTable[isLess2[9]] = (byte) isLess2[2];
		flagTable[isLess2[10]] = (byte) isLess2[3];
		flagTable[isLess2[11]] = (byte) isLess2[4];
		flagTable[isLess2[12]] = (byte) isLess2[3];
		flagTable[isLess2[13]] = (byte) isLess2[2];
		flagTable[isLess2[14]] = (byte) isLess2[3];
		flagTable[isLess2[15]] = (byte) isLess2[4];
		flagTable[isLess2[16]] = (byte) isLess2[3];
		flagTable[isLess2[17]] = (byte) isLess2[2];
		flagTable[isLess2[18]] = (byte) isLess2[3];
		flagTable[isLess2[19]] = (byte) isLess2[4];
		flagTable[isLess2[20]] = (byte) isLess2[3];
		flagTable[isLess2[21]] = (byte) isLess2[2];
		flagTable[isLess2[22]] = (byte) isLess2[3];
		flagTable[isLess2[23]] = (byte) isLess2[4];
		flagTable[isLess2[24]] = (byte) isLess2[3];
		flagTable[isLess2[25]] = (byte) isLess2[2];
		byte flags[] = flagTable;
		// This uses the same index order as flagTable but stops at entry 18; slot by slot, the
		// values are entries 2, 16 and 26 to 41.
		int codeTable[] = new int[isLess2[19]];
		codeTable[isLess2[2]] = isLess2[2];
		codeTable[isLess2[3]] = isLess2[16];
		codeTable[isLess2[4]] = isLess2[26];
		codeTable[isLess2[0]] = isLess2[27];
		codeTable[isLess2[5]] = isLess2[28];
		codeTable[isLess2[6]] = isLess2[29];
		codeTable[isLess2[7]] = isLess2[30];
		codeTable[isLess2[8]] = isLess2[31];
		codeTable[isLess2[9]] = isLess2[32];
		codeTable[isLess2[10]] = isLess2[33];
		codeTable[isLess2[11]] = isLess2[34];
		codeTable[isLess2[12]] = isLess2[35];
		codeTable[isLess2[13]] = isLess2[36];
		codeTable[isLess2[14]] = isLess2[37];
		codeTable[isLess2[15]] = isLess2[38];
		codeTable[isLess2[16]] = isLess2[39];
		codeTable[isLess2[17]] = isLess2[40];
		codeTable[isLess2[18]] = isLess2[41];
		int codes[] = codeTable;
		// The values are all drawn from low entries (0 to 8), while the indices run through
		// entries 2, 3, 4, 0 and 5 to 16.
		int widthTable[] = new int[isLess2[17]];
		widthTable[isLess2[2]] = isLess2[2];
		widthTable[isLess2[3]] = isLess2[2];
		widthTable[isLess2[4]] = isLess2[2];
		widthTable[isLess2[0]] = isLess2[8];
		widthTable[isLess2[5]] = isLess2[7];
		widthTable[isLess2[6]] = isLess2[7];
		widthTable[isLess2[7]] = isLess2[7];
		widthTable[isLess2[8]] = isLess2[4];
		widthTable[isLess2[9]] = isLess2[4];
		widthTable[isLess2[10]] = isLess2[0];
		widthTable[isLess2[11]] = isLess2[0];
		widthTable[isLess2[12]] = isLess2[5];
		widthTable[isLess2[13]] = isLess2[6];
		widthTable[isLess2[14]] = isLess2[6];
		widthTable[isLess2[15]] = isLess2[6];
		widthTable[isLess2[16]] = isLess2[3];
		int widths[] = widthTable;
	}
	
	/**
	 * cinitclone is public, and calling it again restores the table.
	 */
	public static void clears() {
		isLess2 = null;
	}
}
