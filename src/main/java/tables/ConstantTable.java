/*
 * Keeps a 128-entry static int table that is filled once during class initialization and reads
 * some of its entries to set up state. The constructor gets a resource from ResourceFactory using
 * entry 1, runs the base setup, records the kind and takes its capacity from entry 2. clearFields
 * derives ready from entry 0 and resets the rest of the shared fields. The three private
 * predicates wrap single int comparisons.
 */
package tables;

public final class ConstantTable extends TableBase {
	/**
	 * Holds 128 entries and is filled by initConstants when the class is initialized; indexes
	 * outside 0..127 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static int[] constants16;

	static {
		// Class initialization runs this before clearFields or the constructor can execute, so
		// their reads of constants16 always find the filled array rather than null.
		initConstants();
	}


	// Resets the shared static state.
	public static void clearFields() {
		// ready is derived from whether table entry 0 is nonzero rather than set to a literal; the
		// remaining lines zero the timestamp and null all six object references held in the shared
		// fields.
		ready = constants16[0] != 0;
		lastUpdate = 0L;
		current = null;
		previous = null;
		listener = null;
		cache = null;
		owner = null;
		target = null;
	}

	public ConstantTable(final int kind, final int variant) {
		// The resource is assigned before super.setup() is called, and the kind argument is stored
		// after it; capacity comes from entry 2, which initConstants sets to 20.
		resource = ResourceFactory.create(constants16[1]);
		super.setup();
		this.kind = kind;
		capacity = constants16[2];
	}

	// Fills the lookup table of integer constants.
	private static void initConstants() {
		// The array is sized at exactly 128 and every index from 0 to 127 is written below.
		// Entries 0, 1, 6, 16 and 40 come from expressions instead of literals.
		constants16 = new int[128];
		constants16[0] = "".length();
		constants16[1] = "  ".length()-" ".length();
		constants16[2] = 20;
		constants16[3] = 33;
		constants16[4] = 9;
		constants16[5] = 28;
		constants16[6] = -" ".length();
		constants16[7] = 5;
		constants16[8] = 22;
		constants16[9] = 27;
		constants16[10] = 4;
		constants16[11] = 10;
		constants16[12] = 16;
		constants16[13] = 17;
		constants16[14] = 23;
		constants16[15] = 6;
		constants16[16] = 2*(" ".length());
		constants16[17] = 46;
		constants16[18] = 7;
		constants16[19] = 13;
		constants16[20] = 15;
		constants16[21] = 3;
		constants16[22] = 194;
		constants16[23] = 94;
		constants16[24] = 114;
		constants16[25] = 99;
		constants16[26] = 109;
		constants16[27] = 105;
		constants16[28] = 119;
		constants16[29] = 174;
		constants16[30] = 124;
		constants16[31] = 125;
		constants16[32] = 8;
		constants16[33] = 18;
		constants16[34] = 26;
		constants16[35] = 100;
		constants16[36] = 56;
		constants16[37] = 73;
		constants16[38] = 300;
		constants16[39] = 50;
		constants16[40] = 0x48^0x55;
		constants16[41] = 212;
		constants16[42] = 30;
		constants16[43] = 40;
		constants16[44] = 150;
		constants16[45] = 213;
		constants16[46] = 21;
		constants16[47] = 63;
		constants16[48] = 47;
		constants16[49] = 24;
		constants16[50] = 215;
		constants16[51] = 100000;
		constants16[52] = -2;
		constants16[53] = 200;
		constants16[54] = 80;
		constants16[55] = 14;
		constants16[56] = 216;
		constants16[57] = 11;
		constants16[58] = 217;
		constants16[59] = 219;
		constants16[60] = 1885;
		constants16[61] = 336;
		constants16[62] = 74;
		constants16[63] = 69;
		constants16[64] = 221;
		constants16[65] = 12;
		constants16[66] = 31;
		constants16[67] = 35;
		constants16[68] = 230;
		constants16[69] = 78;
		constants16[70] = 231;
		constants16[71] = 48;
		constants16[72] = 1832;
		constants16[73] = 432;
		constants16[74] = 232;
		constants16[75] = 233;
		constants16[76] = 66;
		constants16[77] = 65;
		constants16[78] = 360;
		constants16[79] = 234;
		constants16[80] = 541;
		constants16[81] = 456;
		constants16[82] = 235;
		constants16[83] = 52;
		constants16[84] = 1261;
		constants16[85] = 37;
		constants16[86] = 38;
		constants16[87] = 64;
		constants16[88] = 236;
		constants16[89] = 238;
		constants16[90] = 41;
		constants16[91] = 42;
		constants16[92] = 43;
		constants16[93] = 44;
		constants16[94] = 25;
		constants16[95] = 264;
		constants16[96] = 265;
		constants16[97] = 68;
		constants16[98] = 267;
		constants16[99] = 266;
		constants16[100] = 168;
		constants16[101] = 72;
		constants16[102] = 49;
		constants16[103] = 58;
		constants16[104] = 67;
		constants16[105] = 76;
		constants16[106] = 85;
		constants16[107] = 59;
		constants16[108] = 77;
		constants16[109] = 86;
		constants16[110] = 51;
		constants16[111] = 60;
		constants16[112] = 87;
		constants16[113] = 61;
		constants16[114] = 70;
		constants16[115] = 79;
		constants16[116] = 88;
		constants16[117] = 53;
		constants16[118] = 62;
		constants16[119] = 71;
		constants16[120] = 89;
		constants16[121] = 45;
		constants16[122] = 54;
		constants16[123] = 81;
		constants16[124] = 90;
		constants16[125] = 55;
		constants16[126] = 82;
		constants16[127] = 91;
	}

	private static boolean isNotPositive(final int length) {
		// Zero counts as not positive, so isNotPositive(0) is true while isPositive(0) is false;
		// for any int exactly one of the two holds.
		return length <= 0;
	}

	private static boolean isLessThan(final int left, final int right) {
		// Strict comparison: isLessThan(3, 3) is false, and isLessThan(2, 3) is true.
		return left < right;
	}

	private static boolean isPositive(final int value) {
		// Excludes zero, so only 1 and above return true.
		return value > 0;
	}

}
