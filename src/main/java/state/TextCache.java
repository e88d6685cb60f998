/*
 * Holds a lazily built table of thirty ints and five static cached fields shared by every caller.
 * loadCachedText builds the table when it is absent, then resets the cached fields from it.
 * clears() zeroes those fields and drops the table, so the next load rebuilds it.
 */
package state;

public final class TextCache {

	/**
	 * Null until initConstants runs and again after clears(), so every reader must check it first.
	 */
	private static int[] constants28;

	/**
	 * Reset together by loadCachedText and clears().
	 */
	private static Object cachedTextBe;
	private static int cachedTextE;
	private static int cachedTextI2;
	private static int cachedTextJ;
	private static int cachedTextK;

	private static boolean isNegative(int x) {
		return x < 0;
	}

	private static boolean isZero(int x) {
		return x == 0;
	}

	private static void initConstants() {
		// Each call allocates a new array, replacing any earlier table.
		constants28 = new int[30];
		constants28[0] = "   ".length();
		constants28[1] = "".length();
		constants28[2] = 0x62 ^ 0x25;
		constants28[3] = " ".length();
		constants28[4] = 0x94 ^ 0xA8;
		constants28[5] = 0x7C ^ 0x74;
		constants28[6] = "  ".length();
		constants28[7] = 0xDC ^ 0xC7;
		constants28[8] = 0x5D ^ 0x6F;
		constants28[9] = -" ".length();
		constants28[10] = 0x21 ^ 0x25;
		constants28[11] = 13 + 65 - -8 + 42 ^ 67 + 93 - 76 + 50;
		constants28[12] = 0x97 ^ 0x92;
		constants28[13] = 0xAE ^ 0x9A ^ 0xE ^ 0x36;
		constants28[14] = ~0x6010 & 0x63F8;
		constants28[15] = ~0x501A & 0x7EFB;
		constants28[16] = ~0x5101 & 0x7FE7;
		constants28[17] = ~6 & 0x2EEE;
		constants28[18] = 0x55 ^ 0x58;
		constants28[19] = -(~0x3415 & 0x37FD);
		constants28[20] = 0xBC ^ 0xA8;
		constants28[21] = 7 ^ 0x52 ^ 0x5C ^ 3;
		constants28[22] = -(161 + 136 - 293 + 176 ^ 164 + 114 - 209 + 121);
		constants28[23] = 0x1A ^ 0x7E;
		constants28[24] = 34 + 62 - 94 + 125 ^ 0xC2 ^ 0xAA;
		constants28[25] = 0x4E ^ 0x40;
		constants28[26] = 0xC9 ^ 0xC0;
		constants28[27] = -(0x28 ^ 0x66 ^ 0x16 ^ 0x3C);
		constants28[28] = 0x2E ^ 0x21;
		constants28[29] = 0x7B ^ 0x70;
	}

	/**
	 * Reads constants28[1], filling the table first if it is null, whether before
	 * initConstants or after clears().
	 */
	public static void loadCachedText() {
		if (constants28 == null) {
			initConstants();
		}
		// The object field is always cleared, while the four ints all take the same table entry.
		cachedTextBe = null;
		cachedTextE = constants28[1];
		cachedTextI2 = constants28[1];
		cachedTextJ = constants28[1];
		cachedTextK = constants28[1];
	}

	private static boolean isNotPositive(int x) {
		return x <= 0;
	}

	public static void clears() {
		cachedTextI2 = 0;
		// Dropping the table here makes the next loadCachedText rebuild it.
		constants28 = null;
		cachedTextK = 0;
		cachedTextE = 0;
		cachedTextJ = 0;
		cachedTextBe = null;
	}
}
