/*
 * Holds a lookup table of integer constants, filled once when the class loads, and reads entries
 * from it by index in its other members. The table gives the constructor its flag values and its
 * two mode values, and gives resetTextCache the value it puts back into the two stage-1 decoder
 * fields. The constructor stores its two integers and an ItemBox, then picks one of two modes by
 * comparing the first integer with the box's threshold.
 */
package codec;

public final class Constants43 extends BaseElement {
	/**
	 * Each of these private helpers wraps a single int comparison; the constructor uses isGreater,
	 * and the rest apply their operator in the same way.
	 */
	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}
	
	private static boolean isZero(final int left) {
		return left == 0;
	}
	
	private static boolean isGreaterOrEqual(final int left, final int right) {
		return left >= right;
	}
	
	private static boolean isNonNegative(final int left) {
		return left >= 0;
	}
	
	private static boolean isLessOrEqual(final int left, final int right) {
		return left <= right;
	}
	
	private static boolean isPositive(final int left) {
		return left > 0;
	}
	
	private static boolean isEqual(final int i, final int i2) {
		return i == i2;
	}
	
	private static boolean isNotEqual(final int i, final int i2) {
		return i != i2;
	}
	
	/**
	 * Indexed from 0x0 to 0x48, and every slot is assigned once in initTable; readers depend on
	 * each index keeping its position.
	 */
	private static int[] constants43;
	
	static {
		// This runs during class initialization, so the table is full before resetTextCache or the
		// constructor can read it.
		initTable();
	}
	
	// Fills the lookup table of integer constants used throughout the class.
	private static void initTable() {
		// A size of 0x49 gives 73 slots, which matches the last index 0x48 assigned below; a
		// smaller array would throw ArrayIndexOutOfBoundsException while the class is loading.
		constants43 = new int[0x49];
		// Each entry is computed at load time from a constant expression or a literal's length,
		// and is used only through its index.
		constants43[0x0] = ~0x4418 & 0x7418;
		constants43[0x1] = " ".length();
		constants43[0x2] = "".length();
		constants43[0x3] = 0x30 ^ 0x42 ^ (0x95 ^ 0xbd);
		constants43[0x4] = "   ".length();
		constants43[0x5] = 79 + 209 - 176 + 120 + (60 + 195 - 149 + 94) - (~0x7808 & 0x79ad) + (159 + 212 - 238 + 96);
		constants43[0x6] = -(~0x38a & 0x7fdb) & (~0x83 & 0x7dff);
		constants43[0x7] = 0x7e ^ 0x56 ^ (0xb5 ^ 0x97);
		constants43[0x8] = 0x37 ^ 0x7f ^ (0xa3 ^ 0x8f);
		constants43[0x9] = "  ".length();
		constants43[0xA] = 239 + 30 - 224 + 199 ^ 78 + 169 - 97 + 48;
		constants43[0xB] = 0xb0 ^ 0x83 ^ (0x4a ^ 0x7c);
		constants43[0xC] = 0x60 ^ 0x66 ^ (0x7b ^ 0x63);
		constants43[0xD] = 0x63 ^ 0x11 ^ (0xe6 ^ 0x90);
		constants43[0xE] = 0x70 ^ 0x23 ^ (0x3a ^ 0x79);
		constants43[0xF] = 0x98 ^ 0xa4;
		constants43[0x10] = ~0x41c5 & 0x51c5;
		constants43[0x11] = 0x5d ^ 0x52;
		constants43[0x12] = (0x3e ^ 0x5d) + (0x77 ^ 0x7f) - (0x1e ^ 0x54) + (52 + 94 - 132 + 133);
		constants43[0x13] = -((0x2b ^ 1) + (41 + 124 - 153 + 138) - (0xb8 ^ 0xa1) + (0x2d ^ 0x20));
		constants43[0x14] = ~0x33c & 0x233c;
		constants43[0x15] = ~0x63bf & 0x67bf;
		constants43[0x16] = 0xbc ^ 0x92 ^ (0x74 ^ 0x54);
		constants43[0x17] = 0x94 ^ 0x8d ^ (0xbc ^ 0xa2);
		constants43[0x18] = 96 + 177 - 157 + 77 ^ 3 + 76 - -40 + 60;
		constants43[0x19] = ~0x4ae0 & 0x4ff3;
		constants43[0x1A] = -(~0xc04 & 0x5ec5) & (~0x800 & 0x5fdb);
		constants43[0x1B] = 0x60 ^ 0x13;
		constants43[0x1C] = 0x34 ^ 0x15 ^ (0x6e ^ 0x5b);
		constants43[0x1D] = -(~0x68a0 & 0x7abd) & (~0x6080 & 0x77ff);
		constants43[0x1E] = 0x69 ^ 0x61;
		constants43[0x1F] = ~0x2010 & 0x2574;
		constants43[0x20] = 0x57 ^ 0xf ^ (0x6c ^ 0x38);
		constants43[0x21] = -(~0x1c4 & 0x5bdd) & (~0x2001 & 0x7f7f);
		constants43[0x22] = 0x62 ^ 0x16;
		constants43[0x23] = 0x4c ^ 0x15 ^ (0x18 ^ 0x50);
		constants43[0x24] = ~0x7808 & 0x7d7f;
		constants43[0x25] = -(~0x4180 & 0x7984) & (~0x200 & 0x3f7b);
		constants43[0x26] = ~0x4a06 & 0x4f7f;
		constants43[0x27] = -(~0x4439 & 0x763f) & (~0x4080 & 0x77ff);
		constants43[0x28] = 127 + 52 - 158 + 118;
		constants43[0x29] = -(~0x1e0 & 0x5be1) & (~4 & 0x5fb7);
		constants43[0x2A] = -(~0x253e & 0x7f7f) & (~0x200a & 0x7fff);
		constants43[0x2B] = 36 + 133 - 62 + 37;
		constants43[0x2C] = (0xd ^ 0x36) + (0x77 ^ 0x60) - -(0x59 ^ 0x73) + (0x19 ^ 0x3e);
		constants43[0x2D] = 43 + 52 - 13 + 98 ^ 83 + 91 - 39 + 28;
		constants43[0x2E] = 115 + 70 - 143 + 104 ^ 128 + 67 - 61 + 7;
		constants43[0x2F] = 0 + 17 - -47 + 77 ^ 48 + 88 - 84 + 96;
		constants43[0x30] = 0xe2 ^ 0xc3 ^ (0x83 ^ 0xa4);
		constants43[0x31] = 0xd7 ^ 0xa4 ^ (8 ^ 0x72);
		constants43[0x32] = 33 + 78 - 89 + 113 ^ 44 + 86 - 71 + 81;
		constants43[0x33] = 0xb3 ^ 0x93 ^ (0x7c ^ 0x51);
		constants43[0x34] = 94 + 85 - 86 + 37 ^ 99 + 66 - 139 + 118;
		constants43[0x35] = 0x27 ^ 0x5f ^ (0x6e ^ 5);
		constants43[0x36] = 107 + 82 - 173 + 192 ^ 34 + 146 - 53 + 70;
		constants43[0x37] = 0x7c ^ 0x6a;
		constants43[0x38] = 0xd0 ^ 0xa0 ^ (0x57 ^ 0x3f);
		constants43[0x39] = 0xe7 ^ 0xc2;
		constants43[0x3A] = 0xf7 ^ 0x99 ^ (0x20 ^ 0x7a);
		constants43[0x3B] = 0x19 ^ 0x52;
		constants43[0x3C] = 0xfc ^ 0x95;
		constants43[0x3D] = 69 + 58 - 14 + 14;
		constants43[0x3E] = (0x38 ^ 0x40) + (27 + 65 - -38 + 3) - (163 + 231 - 274 + 132) + (71 + 27 - 71 + 114);
		constants43[0x3F] = (0x75 ^ 0x67) + (57 + 28 - 76 + 122) - (0xd9 ^ 0xad) + (58 + 67 - 39 + 46);
		constants43[0x40] = 25 + 16 - 33 + 123 + (0x3a ^ 0x2c) - (1 ^ 0xc) + (0x83 ^ 0xb4);
		constants43[0x41] = 136 + 83 - 150 + 148;
		constants43[0x42] = (8 ^ 0x23) + (110 + 20 - 85 + 101) - (0x56 ^ 0x58) + (0xb6 ^ 0x8f);
		constants43[0x43] = 123 + 174 - 82 + 36 + (0xa2 ^ 0xb3) - (0x43 ^ 0x24) + (0x5b ^ 1);
		constants43[0x44] = ~0x5800 & 0x591d;
		constants43[0x45] = -(~0x1b8 & 0x53b9) & (~0x444 & 0x5777);
		constants43[0x46] = -(~0x1500 & 0x57bd) & (~0x3001 & 0x73ff);
		constants43[0x47] = -(~0x21e8 & 0x3bef) & (~0x20 & 0x1b7f);
		constants43[0x48] = -(~0x10e4 & 0x7ae5) & (~0x81 & 0x6bf3);
	}
	
	/**
	 * Sets six cache fields that are not declared in this class: the two stage-1 decoder fields
	 * both take table entry 0x2, and the two stage-2 decoders and both class-state caches are
	 * cleared to null.
	 */
	public static void resetTextCache() {
		cachedIdentifierDecoderStage1 = constants43[0x2];
		cachedIdentifierDecoderStage2 = null;
		cachedSelectorDecoderStage1 = constants43[0x2];
		cachedSelectorDecoderStage2 = null;
		cachedIntegerClassState = null;
		cachedFloatingClassState = null;
	}
	
	/**
	 * Being private, this constructor can only be called from within this class; box must be
	 * non-null because its threshold is read.
	 */
	private Constants43(final int i, final int i1, final ItemBox box) {
		// Both flags take the same table entry 0x1 before any arguments are stored.
		firstFlag = constants43[0x1];
		secondFlag = constants43[0x1];
		firstValue = i;
		secondValue = i1;
		itemBox = box;
		// The test is strict; for example, with a threshold of 10, i = 11 selects entry 0x5, while
		// i = 10 or lower goes to the else branch and selects entry 0x6. i1 plays no part in the
		// choice.
		if (isGreater(i, box.threshold)) {
			setMode(constants43[0x5]);
			"".length();
			// never true; always falls through
			if ("  ".length() <= 0) {
				throw null;
			}
		}
		else {
			setMode(constants43[0x6]);
		}
	}
}
