/*
 * Keeps integer trigonometry tables in static arrays, along with helpers for random numbers,
 * string splitting, countdown text and resetting a painter. Loading the class runs cinitclone,
 * which fills constants34 and then builds the 91-entry sine table and the Random. fillTables must
 * then be called to derive the cosine and tangent arrays before tableLookupAbs, scale or
 * computeAngle are used. Angles are whole degrees and trigonometric results are scaled by 1024, so
 * callers multiply and then shift right by 10. Most methods read constants34, so clears leaves the
 * class unusable until cinitclone runs again, while resetCaches keeps the constants for a rebuild.
 */
package app.codec5;

import java.util.Random;

public final class MathTables {
	// tangent of 0..90 degrees scaled by 1024, Integer.MAX_VALUE where the cosine is zero
	private static int[] ints;
	// cosine of 0..90 degrees (the sine table reversed), scaled by 1024
	private static short[] shorts;
	// sine of 0..90 degrees, scaled by 1024
	private static short[] table;
	/**
	 * Numbers read by index and set once by initConstants; pairs of slots serve as table positions
	 * and table entries, for example index 0 holds 91, the table length, and index 178 holds 1024,
	 * the scale.
	 */
	private static int[] constants34;
	/**
	 * Created by initTable and used by randomRange and nextRandom; it is null after clears or
	 * resetCaches.
	 */
	private static Random random;

	public static void initTable() {
		// constants34 must already be filled; the length read here is 91, one slot per degree from
		// 0 to 90.
		int locConstants = constants34[0];
		short[] arrs = new short[locConstants];
		// Each assignment takes its index from one slot and its value from another, for example
		// slot 8 gives index 1 and slot 10 gives value 18, so table[1] = 18; table[0] is 0.
		arrs[constants34[1]] = (short) constants34[1];
		arrs[constants34[8]] = (short) constants34[10];
		arrs[constants34[9]] = (short) constants34[11];
		arrs[constants34[12]] = (short) constants34[13];
		arrs[constants34[14]] = (short) constants34[15];
		arrs[constants34[16]] = (short) constants34[17];
		arrs[constants34[18]] = (short) constants34[19];
		arrs[constants34[20]] = (short) constants34[21];
		arrs[constants34[22]] = (short) constants34[23];
		arrs[constants34[24]] = (short) constants34[25];
		arrs[constants34[4]] = (short) constants34[26];
		arrs[constants34[27]] = (short) constants34[28];
		arrs[constants34[29]] = (short) constants34[30];
		arrs[constants34[31]] = (short) constants34[32];
		arrs[constants34[33]] = (short) constants34[34];
		arrs[constants34[35]] = (short) constants34[36];
		arrs[constants34[37]] = (short) constants34[38];
		arrs[constants34[39]] = (short) constants34[40];
		arrs[constants34[10]] = (short) constants34[41];
		arrs[constants34[42]] = (short) constants34[43];
		arrs[constants34[44]] = (short) constants34[45];
		arrs[constants34[46]] = (short) constants34[47];
		arrs[constants34[48]] = (short) constants34[49];
		arrs[constants34[50]] = (short) constants34[51];
		arrs[constants34[52]] = (short) constants34[53];
		arrs[constants34[54]] = (short) constants34[55];
		arrs[constants34[56]] = (short) constants34[57];
		arrs[constants34[58]] = (short) constants34[59];
		arrs[constants34[60]] = (short) constants34[61];
		arrs[constants34[62]] = (short) constants34[63];
		arrs[constants34[64]] = (short) constants34[65];
		arrs[constants34[66]] = (short) constants34[67];
		arrs[constants34[68]] = (short) constants34[69];
		arrs[constants34[70]] = (short) constants34[71];
		arrs[constants34[72]] = (short) constants34[73];
		arrs[constants34[74]] = (short) constants34[75];
		arrs[constants34[11]] = (short) constants34[76];
		arrs[constants34[77]] = (short) constants34[78];
		arrs[constants34[79]] = (short) constants34[80];
		arrs[constants34[81]] = (short) constants34[82];
		arrs[constants34[83]] = (short) constants34[84];
		arrs[constants34[85]] = (short) constants34[86];
		arrs[constants34[87]] = (short) constants34[88];
		arrs[constants34[89]] = (short) constants34[90];
		arrs[constants34[91]] = (short) constants34[92];
		arrs[constants34[93]] = (short) constants34[94];
		arrs[constants34[95]] = (short) constants34[96];
		arrs[constants34[97]] = (short) constants34[98];
		arrs[constants34[99]] = (short) constants34[100];
		arrs[constants34[101]] = (short) constants34[102];
		arrs[constants34[103]] = (short) constants34[104];
		arrs[constants34[105]] = (short) constants34[106];
		arrs[constants34[107]] = (short) constants34[108];
		arrs[constants34[109]] = (short) constants34[110];
		arrs[constants34[13]] = (short) constants34[111];
		arrs[constants34[112]] = (short) constants34[113];
		arrs[constants34[114]] = (short) constants34[115];
		arrs[constants34[116]] = (short) constants34[117];
		arrs[constants34[118]] = (short) constants34[119];
		arrs[constants34[120]] = (short) constants34[121];
		arrs[constants34[122]] = (short) constants34[123];
		arrs[constants34[124]] = (short) constants34[125];
		arrs[constants34[126]] = (short) constants34[127];
		arrs[constants34[128]] = (short) constants34[129];
		arrs[constants34[130]] = (short) constants34[131];
		arrs[constants34[132]] = (short) constants34[133];
		arrs[constants34[134]] = (short) constants34[135];
		arrs[constants34[136]] = (short) constants34[137];
		arrs[constants34[138]] = (short) constants34[139];
		arrs[constants34[140]] = (short) constants34[141];
		arrs[constants34[142]] = (short) constants34[143];
		arrs[constants34[15]] = (short) constants34[144];
		arrs[constants34[145]] = (short) constants34[146];
		arrs[constants34[147]] = (short) constants34[148];
		arrs[constants34[149]] = (short) constants34[150];
		arrs[constants34[151]] = (short) constants34[152];
		arrs[constants34[153]] = (short) constants34[154];
		arrs[constants34[155]] = (short) constants34[156];
		arrs[constants34[157]] = (short) constants34[158];
		arrs[constants34[159]] = (short) constants34[160];
		arrs[constants34[161]] = (short) constants34[162];
		arrs[constants34[163]] = (short) constants34[164];
		arrs[constants34[165]] = (short) constants34[166];
		arrs[constants34[167]] = (short) constants34[168];
		arrs[constants34[169]] = (short) constants34[170];
		arrs[constants34[171]] = (short) constants34[172];
		arrs[constants34[173]] = (short) constants34[174];
		arrs[constants34[175]] = (short) constants34[176];
		// Indices 87 and 88 both get 1023, and indices 89 and 90 both get 1024, the values from
		// slots 176 and 178.
		arrs[constants34[177]] = (short) constants34[176];
		arrs[constants34[17]] = (short) constants34[178];
		arrs[constants34[2]] = (short) constants34[178];
		MathTables.table = arrs;
		// The Random is created here, so randomRange and nextRandom only work after initTable has
		// run.
		Random r = new Random();
		MathTables.random = r;
	}

	public static void cinitclone() {
		// Constants come first because both the Preloader call, which receives the value at index
		// 44 (20), and initTable read constants34.
		MathTables.initConstants();
		Preloader.prepare(constants34[44]);
		MathTables.initTable();
	}

	public static int absolute(int value) {
		// Zero takes the negating branch and stays 0; Integer.MIN_VALUE comes back unchanged,
		// since negating it overflows back to itself.
		int result = MathTables.isPositive(value) ? value : -value;
		return result;
	}

	// values used throughout this class
	private static void initConstants() {
		// 179 slots, indices 0 to 178; initTable and the angle code read fixed indices up to 178,
		// so the size and the positions must stay in step with those reads.
		constants34 = new int[179];
		constants34[0] = 91;
		constants34[1] = 0;
		constants34[2] = 90;
		constants34[3] = 0x7fffffff;
		constants34[4] = 10;
		constants34[5] = 180;
		constants34[6] = 270;
		constants34[7] = 360;
		constants34[8] = 1;
		constants34[9] = 2;
		constants34[10] = 18;
		constants34[11] = 36;
		constants34[12] = 3;
		constants34[13] = 54;
		constants34[14] = 4;
		constants34[15] = 71;
		constants34[16] = 5;
		constants34[17] = 89;
		constants34[18] = 6;
		constants34[19] = 107;
		constants34[20] = 7;
		constants34[21] = 125;
		constants34[22] = 8;
		constants34[23] = 143;
		constants34[24] = 9;
		constants34[25] = 160;
		constants34[26] = 178;
		constants34[27] = 11;
		constants34[28] = 195;
		constants34[29] = 12;
		constants34[30] = 213;
		constants34[31] = 13;
		constants34[32] = 230;
		constants34[33] = 14;
		constants34[34] = 248;
		constants34[35] = 15;
		constants34[36] = 265;
		constants34[37] = 16;
		constants34[38] = 282;
		constants34[39] = 17;
		constants34[40] = 299;
		constants34[41] = 316;
		constants34[42] = 19;
		constants34[43] = 333;
		constants34[44] = 20;
		constants34[45] = 350;
		constants34[46] = 21;
		constants34[47] = 367;
		constants34[48] = 22;
		constants34[49] = 384;
		constants34[50] = 23;
		constants34[51] = 400;
		constants34[52] = 24;
		constants34[53] = 416;
		constants34[54] = 25;
		constants34[55] = 433;
		constants34[56] = 26;
		constants34[57] = 449;
		constants34[58] = 27;
		constants34[59] = 465;
		constants34[60] = 28;
		constants34[61] = 481;
		constants34[62] = 29;
		constants34[63] = 496;
		constants34[64] = 30;
		constants34[65] = 512;
		constants34[66] = 31;
		constants34[67] = 527;
		constants34[68] = 32;
		constants34[69] = 543;
		constants34[70] = 33;
		constants34[71] = 558;
		constants34[72] = 34;
		constants34[73] = 573;
		constants34[74] = 35;
		constants34[75] = 587;
		constants34[76] = 602;
		constants34[77] = 37;
		constants34[78] = 616;
		constants34[79] = 38;
		constants34[80] = 630;
		constants34[81] = 39;
		constants34[82] = 644;
		constants34[83] = 40;
		constants34[84] = 658;
		constants34[85] = 41;
		constants34[86] = 672;
		constants34[87] = 42;
		constants34[88] = 685;
		constants34[89] = 43;
		constants34[90] = 698;
		constants34[91] = 44;
		constants34[92] = 711;
		constants34[93] = 45;
		constants34[94] = 724;
		constants34[95] = 46;
		constants34[96] = 737;
		constants34[97] = 47;
		constants34[98] = 749;
		constants34[99] = 48;
		constants34[100] = 761;
		constants34[101] = 49;
		constants34[102] = 773;
		constants34[103] = 50;
		constants34[104] = 784;
		constants34[105] = 51;
		constants34[106] = 796;
		constants34[107] = 52;
		constants34[108] = 807;
		constants34[109] = 53;
		constants34[110] = 818;
		constants34[111] = 828;
		constants34[112] = 55;
		constants34[113] = 839;
		constants34[114] = 56;
		constants34[115] = 849;
		constants34[116] = 57;
		constants34[117] = 859;
		constants34[118] = 58;
		constants34[119] = 868;
		constants34[120] = 59;
		constants34[121] = 878;
		constants34[122] = 60;
		constants34[123] = 887;
		constants34[124] = 61;
		constants34[125] = 896;
		constants34[126] = 62;
		constants34[127] = 904;
		constants34[128] = 63;
		constants34[129] = 912;
		constants34[130] = 64;
		constants34[131] = 920;
		constants34[132] = 65;
		constants34[133] = 928;
		constants34[134] = 66;
		constants34[135] = 935;
		constants34[136] = 67;
		constants34[137] = 943;
		constants34[138] = 68;
		constants34[139] = 949;
		constants34[140] = 69;
		constants34[141] = 956;
		constants34[142] = 70;
		constants34[143] = 962;
		constants34[144] = 968;
		constants34[145] = 72;
		constants34[146] = 974;
		constants34[147] = 73;
		constants34[148] = 979;
		constants34[149] = 74;
		constants34[150] = 984;
		constants34[151] = 75;
		constants34[152] = 989;
		constants34[153] = 76;
		constants34[154] = 994;
		constants34[155] = 77;
		constants34[156] = 998;
		constants34[157] = 78;
		constants34[158] = 1002;
		constants34[159] = 79;
		constants34[160] = 1005;
		constants34[161] = 80;
		constants34[162] = 1008;
		constants34[163] = 81;
		constants34[164] = 1011;
		constants34[165] = 82;
		constants34[166] = 1014;
		constants34[167] = 83;
		constants34[168] = 1016;
		constants34[169] = 84;
		constants34[170] = 1018;
		constants34[171] = 85;
		constants34[172] = 1020;
		constants34[173] = 86;
		constants34[174] = 1022;
		constants34[175] = 87;
		constants34[176] = 1023;
		constants34[177] = 88;
		constants34[178] = 1024;
	}

	public static void fillTables() {
		// Requires table from initTable; both new arrays hold 91 entries, one per degree from 0 to
		// 90.
		short[] arrs = new short[constants34[0]];
		int[] ints = new int[constants34[0]];
		int n = constants34[1];
		MathTables.shorts = arrs;
		MathTables.ints = ints;
		while (MathTables.isLessOrEqual(n, constants34[2])) {
			// The cosine comes from reading the sine table backwards, since cos(n) equals sin(90 -
			// n); for n = 30 this takes table[60] = 887.
			MathTables.shorts[n] = MathTables.table[constants34[2] - n];
			// Only n = 90 has a zero cosine (table[0] is 0), so the division below never divides
			// by zero.
			if (MathTables.isZero(MathTables.shorts[n])) {
				MathTables.ints[n] = constants34[3];
			} else {
				// Tangent scaled by 1024: for n = 30, (512 << 10) / 887 = 591, and for n = 45,
				// (724 << 10) / 724 = 1024.
				MathTables.ints[n] = (MathTables.table[n] << constants34[4]) / MathTables.shorts[n];
			}
			n++;
		}
	}

	public static int scale(int n, int w) {
		// Takes the signed cosine of the angle, multiplies it by w, then drops the 1024 scale; for
		// n = 60 and w = 200, 512 * 200 >> 10 = 100. It needs fillTables first, and the right
		// shift rounds negative products down, so n = 120 and w = 3 gives -1536 >> 10 = -2.
		int value = MathTables.tableLookupAbs(MathTables.normalizeAngle(n));
		value = value * w;
		value = value >> constants34[4];
		return value;
	}

	public static int randomRange(int min, int max) {
		// The result lies from min up to max - 1; Random.nextInt throws IllegalArgumentException
		// when max is not above min.
		return min + MathTables.random.nextInt(max - min);
	}

	public static int nextRandom(int min) {
		// Returns 0 up to min - 1; Random.nextInt requires min to be positive.
		return MathTables.random.nextInt(min);
	}

	public static int tableScaled(int n, int w) {
		// Works like scale but uses the signed sine from tableValue; for n = 30 and w = 200 the
		// result is 512 * 200 >> 10 = 100, and for n = 210 it is -100.
		int nTable = MathTables.tableValue(MathTables.normalizeAngle(n));
		nTable = nTable * w;
		nTable = nTable >> constants34[4];
		return nTable;
	}

	// time left until l + i milliseconds, formatted like 2d05h, 3h12m, 4m07s or 09s
	public static String formatCountdown(long l, int i) {
		// Whole seconds left; the division truncates toward zero, so less than one second left
		// counts as 0 and the method returns an empty string.
		long total = (l + i - System.currentTimeMillis()) / 1000L;
		if (MathTables.isNotPositive(MathTables.compareLong(total, 0L))) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		// These defaults suit the under-a-minute case (seconds = total); each branch below
		// recomputes only the units its range prints.
		long minutes = total / 60L;
		long seconds = total;
		if (MathTables.isNotNegative(MathTables.compareLong(total, 86400L))) {
			// For 93784 seconds, days = 1 and hours = 7384 / 3600 = 2, printed as 1d02h.
			days = total / 86400L;
			hours = total % 86400L / 3600L;
		} else if (MathTables.isNotNegative(MathTables.compareLong(total, 3600L))) {
			// For 45296 seconds, hours = 12 and minutes = 2096 / 60 = 34, printed as 12h34m.
			hours = total / 3600L;
			minutes = total % 3600L / 60L;
		} else if (MathTables.isNotNegative(MathTables.compareLong(total, 60L))) {
			// For 125 seconds, minutes stays 125 / 60 = 2 and seconds becomes 5, printed as 2m05s.
			seconds = total % 60L;
		}
		String result = "";
		if (MathTables.isPositive(MathTables.compareLong(days, 0L))) {
			// The smaller unit is padded to two digits and left out when it is zero, so 2 days and
			// 0 hours prints 2d.
			result = MathTables.isNotNegative(MathTables.compareLong(days, 10L))
					? (MathTables.isNegative(MathTables.compareLong(hours, 1L))
							? String.valueOf(new StringBuilder().append(days).append("d"))
							: (MathTables.isNegative(MathTables.compareLong(hours, 10L))
									? String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"))
									: String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"))))
					: (MathTables.isNotNegative(MathTables.compareLong(days, 10L))
							? ""
							: (MathTables.isNegative(MathTables.compareLong(hours, 1L))
									? String.valueOf(new StringBuilder().append(days).append("d"))
									: (MathTables.isNegative(MathTables.compareLong(hours, 10L))
											? String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"))
											: String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h")))));
		} else if (MathTables.isPositive(MathTables.compareLong(hours, 0L))) {
			// Zero minutes prints only the hours, as in 3h, while 3 hours and 7 minutes prints
			// 3h07m.
			result = MathTables.isNotNegative(MathTables.compareLong(hours, 10L))
					? (MathTables.isNegative(MathTables.compareLong(minutes, 1L))
							? String.valueOf(new StringBuilder().append(hours).append("h"))
							: (MathTables.isNegative(MathTables.compareLong(minutes, 10L))
									? String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"))
									: String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"))))
					: (MathTables.isNotNegative(MathTables.compareLong(hours, 10L))
							? ""
							: (MathTables.isNegative(MathTables.compareLong(minutes, 1L))
									? String.valueOf(new StringBuilder().append(hours).append("h"))
									: (MathTables.isNegative(MathTables.compareLong(minutes, 10L))
											? String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"))
											: String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m")))));
		} else if (MathTables.isPositive(MathTables.compareLong(minutes, 0L))) {
			// Seconds are printed here even when zero and are padded below 10, so 4 minutes and 0
			// seconds gives 4m00s.
			result = MathTables.isNotNegative(MathTables.compareLong(minutes, 10L))
					? (MathTables.isNotNegative(MathTables.compareLong(seconds, 10L))
							? String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"))
							: (MathTables.isNotNegative(MathTables.compareLong(seconds, 10L))
									? ""
									: String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"))))
					: (MathTables.isNotNegative(MathTables.compareLong(minutes, 10L))
							? ""
							: (MathTables.isNotNegative(MathTables.compareLong(seconds, 10L))
									? String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"))
									: (MathTables.isNotNegative(MathTables.compareLong(seconds, 10L))
											? ""
											: String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s")))));
		} else {
			// Under a minute, 7 seconds prints 07s and 42 seconds prints 42s.
			result = MathTables.isNegative(MathTables.compareLong(seconds, 10L))
					? String.valueOf(new StringBuilder().append("0").append(seconds).append("s"))
					: String.valueOf(new StringBuilder().append(seconds).append("s"));
		}
		return result;
	}

	// splits tmp at every tmp2; n is the number of parts taken before
	public static String[] splitAt(String tmp, String tmp2, int n) {
		// Each level finds the first separator and recurses on the text after it, counting parts
		// in n. The deepest level, with no separator left, knows the total and allocates the
		// array, and each level fills its own slot on the way back.
		int pos = tmp.indexOf(tmp2);
		String[] parts;
		if (MathTables.isNotNegative(pos)) {
			parts = MathTables.splitAt(tmp.substring(pos + tmp2.length()), tmp2, n + constants34[8]);
		} else {
			// Trace for ("a,b,c", ",", 0): levels with n = 0, 1 and 2 are entered, the last
			// allocates 3 slots and stores c, then b and a are stored as the calls return.
			// Adjacent separators give empty parts, and the recursion depth equals the number of
			// separators.
			parts = new String[n + constants34[8]];
			// With no separator left, the whole remaining text becomes the last part.
			pos = tmp.length();
		}
		parts[n] = tmp.substring(constants34[1], pos);
		return parts;
	}

	public static void update(Painter painter) {
		// Moves by the negated current translation offsets, then sets the clip to the whole screen
		// starting at 0,0.
		painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
		painter.setClip(constants34[1], constants34[1], Screen.width, Screen.height);
	}

	public static final int normalizeAngle(int input) {
		// There is one correction each way, so only inputs from -360 to 719 come out in 0..359;
		// for example 400 becomes 40 and -30 becomes 330, while 800 stays 440.
		if (MathTables.isAtLeast(input, constants34[7])) {
			input -= 360;
		}
		if (MathTables.isNegative(input)) {
			input += 360;
		}
		return input;
	}

	// angle in degrees of the vector (input, input2)
	public static final int computeAngle(int input, int input2) {
		int angle;
		if (MathTables.isNotZero(input)) {
			// The slope |y/x| scaled by 1024 is matched against the tangent table; input2 must
			// stay below 2^21 in magnitude so the shift does not overflow, and fillTables must
			// have run.
			int ratio = Math.abs((input2 << constants34[4]) / input);
			int n = constants34[1];
			// Finds the smallest degree whose tangent is at least the ratio, so angles round up;
			// for (-100, 100) the ratio is 1024, ints[44] is 987 and ints[45] is 1024, giving 45.
			while (MathTables.isLessOrEqual(n, constants34[2]) && MathTables.isLess(MathTables.ints[n], ratio)) {
				++n;
			}
			angle = MathTables.isGreater(n, constants34[2]) ? constants34[1] : n;
			if (MathTables.isNotNegative(input2) && MathTables.isNegative(input)) {
				// The second quadrant reflects about 90, so the (-100, 100) example becomes 180 -
				// 45 = 135.
				angle = constants34[5] - angle;
			}
			if (MathTables.isNegative(input2) && MathTables.isNegative(input)) {
				// In the third quadrant, (-100, -100) gives 45 + 180 = 225.
				angle += 180;
			}
			if (MathTables.isNegative(input2) && MathTables.isNotNegative(input)) {
				// A vector just below the positive x axis whose ratio truncates to 0 folds 360 to
				// 0. For example, (2000, -1) gives 0.
				angle = normalizeAngle(constants34[7] - angle);
			}
		} else {
			// A vertical vector gives 90 when y is positive and 270 otherwise, so (0, 0) also
			// gives 270.
			angle = MathTables.isPositive(input2) ? constants34[2] : constants34[6];
		}
		return angle;
	}

	public static final int tableValue(int input) {
		// Returns the signed sine scaled by 1024 by folding each quadrant onto table[0..90]; for
		// 210 the third branch returns -table[30] = -512.
		int angle = MathTables.normalizeAngle(input);
		if (MathTables.isNotNegative(angle) && MathTables.isLess(angle, constants34[2])) {
			return MathTables.table[angle];
		}
		if (MathTables.isAtLeast(angle, constants34[2]) && MathTables.isLess(angle, constants34[5])) {
			return MathTables.table[constants34[5] - angle];
		}
		if (MathTables.isAtLeast(angle, constants34[5]) && MathTables.isLess(angle, constants34[6])) {
			return -MathTables.table[angle - constants34[5]];
		}
		return -MathTables.table[constants34[7] - angle];
	}

	public static final int tableLookupAbs(int input) {
		// Returns the signed cosine scaled by 1024 from shorts, which fillTables must have built;
		// for 120 the second branch returns -shorts[60] = -table[30] = -512, and for 300 the last
		// branch returns shorts[60] = 512.
		int angle = MathTables.normalizeAngle(input);
		if (MathTables.isNotNegative(angle) && MathTables.isLess(angle, constants34[2])) {
			return MathTables.shorts[angle];
		}
		if (MathTables.isAtLeast(angle, constants34[2]) && MathTables.isLess(angle, constants34[5])) {
			return -MathTables.shorts[constants34[5] - angle];
		}
		if (MathTables.isAtLeast(angle, constants34[5]) && MathTables.isLess(angle, constants34[6])) {
			return -MathTables.shorts[angle - constants34[5]];
		}
		return MathTables.shorts[constants34[7] - angle];
	}

	// integer distance, square root by Newton's method
	public static int distance(int x1, int y1, int x2, int y2) {
		// The sum of squares must fit in an int; when it is 0 or less, as for equal points, the
		// method returns 0 before the loop.
		int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (MathTables.isNotPositive(squared)) {
			return constants34[1];
		}
		// The estimates stay at least 1 for any positive sum, so the division in the loop never
		// sees 0; for a sum of 1 or 2 the first step leaves 1, which is returned.
		int estimate = (squared + constants34[8]) / 2;
		int previous;
		do {
			previous = estimate;
			// The loop stops once a step changes the estimate by at most 1, so the result can be
			// one off the exact floor root. For (0,0)-(3,4) the estimates run 13, 7, 5, 5 and 5
			// is returned.
			estimate = (estimate + squared / estimate) / 2;
		} while (!MathTables.isLessOrEqual(Math.abs(previous - estimate), constants34[8]));
		return estimate;
	}

	private static int compareLong(long left, long right) {
		// A three-way comparison fed to the int sign helpers: -1 when left is smaller, 0 when the
		// two are equal, 1 when left is larger.
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isNotZero(int value) {
		return value != 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	public static void clears() {
		// This also drops constants34, so every method that reads it throws NullPointerException
		// until cinitclone runs again.
		MathTables.ints = null;
		MathTables.shorts = null;
		MathTables.table = null;
		constants34 = null;
		MathTables.random = null;
	}

	public static void resetCaches() {
		// constants34 is kept, so calling initTable and then fillTables rebuilds the tables and
		// the Random; until then the lookups and random helpers fail.
		MathTables.table = null;
		MathTables.shorts = null;
		MathTables.ints = null;
		MathTables.random = null;
	}

	static {
		// Runs Static.regClass and then cinitclone, so the constants, the sine table and the
		// Random exist once the class loads; fillTables is not part of this and must be called
		// separately.
		Static.regClass(108);
		MathTables.cinitclone();
	}
}
