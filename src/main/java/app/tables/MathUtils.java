package app.tables;

import java.util.Random;

public final class MathUtils {
	// Fixed-point tangent per whole degree 0..90 (1024 = 1.0)
	private static int[] tangentTable;

	private static int[] constants;

	// Fixed-point cosine per whole degree 0..90 (1024 = 1.0)
	private static short[] cosineTable;

	// Fixed-point sine per whole degree 0..90 (1024 = 1.0)
	private static short[] sineTable;

	private static Random random;

	static {
		Static.regClass(108);
		// cinitclone sets only constants, sineTable and random. cosineTable and tangentTable stay
		// null until fillTables runs, so cosineRaw, cosine and arcTangent depend on that call.
		cinitclone();
	}

	/**
	 * Build short table.
	 */
	public static void buildShortTable() {
		// One slot per degree 0..90; sineRaw folds the other quadrants onto this range. Entries 89
		// and 90 both hold 1024.
		short[] table = new short[constants[0]];
		table[constants[1]] = (short) constants[1];
		table[constants[8]] = (short) constants[10];
		table[constants[9]] = (short) constants[11];
		table[constants[12]] = (short) constants[13];
		table[constants[14]] = (short) constants[15];
		table[constants[16]] = (short) constants[17];
		table[constants[18]] = (short) constants[19];
		table[constants[20]] = (short) constants[21];
		table[constants[22]] = (short) constants[23];
		table[constants[24]] = (short) constants[25];
		table[constants[4]] = (short) constants[26];
		table[constants[27]] = (short) constants[28];
		table[constants[29]] = (short) constants[30];
		table[constants[31]] = (short) constants[32];
		table[constants[33]] = (short) constants[34];
		table[constants[35]] = (short) constants[36];
		table[constants[37]] = (short) constants[38];
		table[constants[39]] = (short) constants[40];
		table[constants[10]] = (short) constants[41];
		table[constants[42]] = (short) constants[43];
		table[constants[44]] = (short) constants[45];
		table[constants[46]] = (short) constants[47];
		table[constants[48]] = (short) constants[49];
		table[constants[50]] = (short) constants[51];
		table[constants[52]] = (short) constants[53];
		table[constants[54]] = (short) constants[55];
		table[constants[56]] = (short) constants[57];
		table[constants[58]] = (short) constants[59];
		table[constants[60]] = (short) constants[61];
		table[constants[62]] = (short) constants[63];
		table[constants[64]] = (short) constants[65];
		table[constants[66]] = (short) constants[67];
		table[constants[68]] = (short) constants[69];
		table[constants[70]] = (short) constants[71];
		table[constants[72]] = (short) constants[73];
		table[constants[74]] = (short) constants[75];
		table[constants[11]] = (short) constants[76];
		table[constants[77]] = (short) constants[78];
		table[constants[79]] = (short) constants[80];
		table[constants[81]] = (short) constants[82];
		table[constants[83]] = (short) constants[84];
		table[constants[85]] = (short) constants[86];
		table[constants[87]] = (short) constants[88];
		table[constants[89]] = (short) constants[90];
		table[constants[91]] = (short) constants[92];
		table[constants[93]] = (short) constants[94];
		table[constants[95]] = (short) constants[96];
		table[constants[97]] = (short) constants[98];
		table[constants[99]] = (short) constants[100];
		table[constants[101]] = (short) constants[102];
		table[constants[103]] = (short) constants[104];
		table[constants[105]] = (short) constants[106];
		table[constants[107]] = (short) constants[108];
		table[constants[109]] = (short) constants[110];
		table[constants[13]] = (short) constants[111];
		table[constants[112]] = (short) constants[113];
		table[constants[114]] = (short) constants[115];
		table[constants[116]] = (short) constants[117];
		table[constants[118]] = (short) constants[119];
		table[constants[120]] = (short) constants[121];
		table[constants[122]] = (short) constants[123];
		table[constants[124]] = (short) constants[125];
		table[constants[126]] = (short) constants[127];
		table[constants[128]] = (short) constants[129];
		table[constants[130]] = (short) constants[131];
		table[constants[132]] = (short) constants[133];
		table[constants[134]] = (short) constants[135];
		table[constants[136]] = (short) constants[137];
		table[constants[138]] = (short) constants[139];
		table[constants[140]] = (short) constants[141];
		table[constants[142]] = (short) constants[143];
		table[constants[15]] = (short) constants[144];
		table[constants[145]] = (short) constants[146];
		table[constants[147]] = (short) constants[148];
		table[constants[149]] = (short) constants[150];
		table[constants[151]] = (short) constants[152];
		table[constants[153]] = (short) constants[154];
		table[constants[155]] = (short) constants[156];
		table[constants[157]] = (short) constants[158];
		table[constants[159]] = (short) constants[160];
		table[constants[161]] = (short) constants[162];
		table[constants[163]] = (short) constants[164];
		table[constants[165]] = (short) constants[166];
		table[constants[167]] = (short) constants[168];
		table[constants[169]] = (short) constants[170];
		table[constants[171]] = (short) constants[172];
		table[constants[173]] = (short) constants[174];
		table[constants[175]] = (short) constants[176];
		table[constants[177]] = (short) constants[176];
		table[constants[17]] = (short) constants[178];
		table[constants[2]] = (short) constants[178];
		sineTable = table;
		// randomBelow and randomRange need this object, so they work only after this method has
		// run.
		random = new Random();
	}

	/**
	 * Initializes the constants and the sine table.
	 */
	public static void cinitclone() {
		// Must come first, because Bootstrap.step and buildShortTable both index constants.
		initConstants();
		Bootstrap.step(constants[44]);
		buildShortTable();
	}

	/**
	 * Normalize angle.
	 * 
	 * @param angle the angle
	 * @return the int
	 */
	public static final int normalizeAngle(int angle) {
		// Only one 360 is added or removed, so the result lands in 0..360 only for inputs from
		// -360 to 720. For example, 725 becomes 365, which the sine and cosine lookups cannot
		// index.
		if (isAtLeast(angle, constants[7])) {
			angle = angle - constants[7];
		}
		if (isNegative(angle)) {
			angle = angle + constants[7];
		}

		return angle;
	}

	/**
	 * Sine raw.
	 * 
	 * @param angle the angle
	 * @return the int
	 */
	public static final int sineRaw(int angle) {
		int normalized = normalizeAngle(angle);

		// Folds each quadrant onto 0..90: 90..179 is sin(180-a), 180..269 is -sin(a-180), and
		// 270..360 is -sin(360-a). For example, 200 gives -sineTable[20], that is -350.
		if (isNonNegative(normalized) && isLessThan(normalized, constants[2])) {
			return sineTable[normalized];
		}

		if (isAtLeast(normalized, constants[2]) && isLessThan(normalized, constants[5])) {
			return sineTable[constants[5] - normalized];
		}
		if (isAtLeast(normalized, constants[5]) && isLessThan(normalized, constants[6])) {
			return -sineTable[normalized - constants[5]];
		} else {
			return -sineTable[constants[7] - normalized];
		}
	}

	/**
	 * Cosine.
	 * 
	 * @param angle the angle
	 * @param scale the scale
	 * @return the int
	 */
	public static int cosine(int angle, int scale) {
		// Scales by the 1024-based value and shifts right by 10, so cosine(60, 100) is 512*100>>10
		// = 50. The product overflows once |scale| reaches 2^21.
		return cosineRaw(normalizeAngle(angle)) * scale >> constants[4];
	}

	/**
	 * Cosine raw.
	 * 
	 * @param angle the angle
	 * @return the int
	 */
	public static final int cosineRaw(int angle) {
		int normalized = normalizeAngle(angle);

		// Same folding with cosine signs, negative in 90..269. For example, 120 gives
		// -cosineTable[60], that is -512.
		if (isNonNegative(normalized) && isLessThan(normalized, constants[2])) {
			return cosineTable[normalized];
		}
		if (isAtLeast(normalized, constants[2]) && isLessThan(normalized, constants[5])) {
			return -cosineTable[constants[5] - normalized];
		} else if (isAtLeast(normalized, constants[5]) && isLessThan(normalized, constants[6])) {
			return -cosineTable[normalized - constants[5]];
		} else {
			return cosineTable[constants[7] - normalized];
		}
	}

	/**
	 * Sine.
	 * 
	 * @param angle the angle
	 * @param scale the scale
	 * @return the int
	 */
	public static int sine(int angle, int scale) {
		// The shift floors negative products: sine(200, 10) is -3500>>10, which gives -4 rather
		// than -3.
		return sineRaw(normalizeAngle(angle)) * scale >> constants[4];
	}

	/**
	 * Negate.
	 * 
	 * @param p0 the point
	 */
	public static void negate(Point p0) {
		p0.setPosition(-p0.getOffsetX(), -p0.getOffsetY());
		p0.setBounds(constants[1], constants[1], StringConstants.WIDTH, StringConstants.HEIGHT);
	}

	/**
	 * Absolute.
	 * 
	 * @param value the value
	 * @return the int
	 */
	public static int absolute(int value) {
		// Integer.MIN_VALUE comes back unchanged, since its negation overflows to itself.
		return isPositive(value) ? value : -value;
	}

	/**
	 * Distance.
	 * 
	 * @param p0 the p0
	 * @param p1 the p1
	 * @param p2 the p2
	 * @param p3 the p3
	 * @return the int
	 */
	public static int distance(int p0, int p1, int p2, int p3) {
		// Each square overflows int once a coordinate difference passes 46340. A sum that wraps
		// negative returns 0 through the check below.
		int squared = (p0 - p2) * (p0 - p2) + (p1 - p3) * (p1 - p3);

		// Coincident points give 0. This also keeps the first estimate at 1 or more, so the
		// division below never starts from zero.
		if (isNotPositive(squared)) {
			return constants[1];
		}

		// Integer square root by Newton's iteration
		int estimate = (squared + constants[8]) / constants[9];
		int previous;

		do {
			previous = estimate;

			// Newton step (e + s/e)/2. The loop stops once two estimates differ by at most 1.
			// For (0,0) to (3,4), 25 gives 13, then 7, then 5, then 5 again, and stops.
			estimate = (estimate + squared / estimate) / constants[9];
		} while (!isAtMost(Math.abs(previous - estimate), constants[8]));

		return estimate;
	}

	/**
	 * Compares two longs.
	 *
	 * @param ll0 the long
	 * @param ll1 the long
	 * @return the int
	 */
	private static int compareLong(long ll0, long ll1) {
		// Returns only -1, 0 or 1, which the sign checks in formatDuration test.
		return ll0 < ll1 ? -1 : ll0 == ll1 ? 0 : 1;
	}

	/**
	 * Checks if a is at least b.
	 *
	 * @return true, if is at least
	 */
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	/**
	 * Checks if a is zero.
	 *
	 * @return true, if is zero
	 */
	private static boolean isZero(int a) {
		return a == 0;
	}

	/**
	 * Checks if a is less than b.
	 *
	 * @return true, if is less than
	 */
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	/**
	 * Checks if a is at most b.
	 *
	 * @return true, if is at most
	 */
	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	/**
	 * Checks if a is greater than b.
	 *
	 * @return true, if is greater than
	 */
	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}

	/**
	 * Checks if a is not positive.
	 *
	 * @return true, if is not positive
	 */
	private static boolean isNotPositive(int a) {
		return a <= 0;
	}

	/**
	 * Checks if a is non negative.
	 *
	 * @return true, if is non negative
	 */
	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	/**
	 * Checks if a is positive.
	 *
	 * @return true, if is positive
	 */
	private static boolean isPositive(int a) {
		return a > 0;
	}

	/**
	 * Checks if a is negative.
	 *
	 * @return true, if is negative
	 */
	private static boolean isNegative(int a) {
		return a < 0;
	}

	/**
	 * Arc tangent.
	 * 
	 * @param x the x
	 * @param y the y
	 * @return the angle in degrees
	 */
	public static final int arcTangent(int x, int y) {
		if (isNonZero(x)) {
			// The ratio |y/x| in the tangentTable scale. y<<10 overflows once |y| reaches 2^21.
			int ratio = Math.abs((y << constants[4]) / x);
			int angle;

			int i = constants[1];
			while (true) {
				if (isGreaterThan(i, constants[2])) {
					angle = constants[1];
					break;
				}

				// Takes the first degree whose tangent is at least the ratio, so angles round up.
				// For x=1024 and y=512 the ratio is 512, which lies between tan 26 (499) and tan
				// 27 (522), so the result is 27.
				if (isAtLeast(tangentTable[i], ratio)) {
					angle = i;
					break;
				}

				i = i + 1;
			}

			// Maps the first-quadrant angle by the signs of x and y to 180-a, 180+a or 360-a.
			if (isNonNegative(y) && isNegative(x)) {
				angle = constants[5] - angle;
			}

			if (isNegative(y) && isNegative(x)) {
				angle += 180;
			}

			if (isNegative(y) && isNonNegative(x)) {
				angle = normalizeAngle(constants[7] - angle);
			}

			return angle;
		} else {
			// A zero x gives 90 for positive y and 270 otherwise, including when y is also zero.
			return isPositive(y) ? constants[2] : constants[6];
		}
	}

	/**
	 * Checks if a is non zero.
	 *
	 * @return true, if is non zero
	 */
	private static boolean isNonZero(int a) {
		return a != 0;
	}

	/**
	 * Format duration string.
	 * 
	 * @param expires the start time
	 * @param duration the duration
	 * @return the string
	 */
	public static String formatDuration(long expires, int duration) {

		// duration is added to expires as milliseconds. The division truncates, so less than a
		// full second left yields the empty string.
		long timeLeft = (expires + duration - System.currentTimeMillis()) / 1000;

		if (isNotPositive(compareLong(timeLeft, 0L))) {
			return "";
		}

		String timeString;

		long days = 0, hrs = 0;
		long mins = timeLeft / 60;
		long secs = timeLeft;

		// Only the two largest non-zero units are printed, the second padded to two digits. 90061
		// s gives "1d01h", 3725 s gives "1h02m", 125 s gives "2m05s" and 7 s gives "07s".
		if (isNonNegative(compareLong(timeLeft, 86400L))) {
			days = timeLeft / 86400;
			hrs = (timeLeft % 86400) / 3600;
		} else if (isNonNegative(compareLong(timeLeft, 3600L))) {
			hrs = (timeLeft / 3600);
			mins = (timeLeft % 3600) / 60;
		} else if (isNonNegative(compareLong(timeLeft, 60L))) {
			secs = timeLeft % 60;
		} else {
			secs = timeLeft;
		}

		if (isPositive(compareLong(days, 0L))) {
			if (isNonNegative(compareLong(days, 10L)))
				if (isNegative(compareLong(hrs, 1L)))
					timeString = days + "d";
				else if (isNegative(compareLong(hrs, 10L)))
					timeString = days + "d0" + hrs + "h";
				else
					timeString = days + "d" + hrs + "h";
			else if (isNonNegative(compareLong(days, 10L)))
				return "";
			else if (isNegative(compareLong(hrs, 1L)))
				timeString = days + "d";
			else if (isNegative(compareLong(hrs, 10L)))
				timeString = days + "d0" + hrs + "h";
			else
				timeString = days + "d" + hrs + "h";
		} else if (isPositive(compareLong(hrs, 0L)))
			if (isNonNegative(compareLong(hrs, 10L)))
				if (isNegative(compareLong(mins, 1L)))
					timeString = hrs + "h";
				else if (isNegative(compareLong(mins, 10L)))
					timeString = hrs + "h0" + mins + "m";
				else
					timeString = hrs + "h" + mins + "m";
			else if (isNonNegative(compareLong(hrs, 10L)))
				return "";
			else if (isNegative(compareLong(mins, 1L)))
				timeString = hrs + "h";
			else if (isNegative(compareLong(mins, 10L)))
				timeString = hrs + "h0" + mins + "m";
			else
				timeString = hrs + "h" + mins + "m";
		else if (isPositive(compareLong(mins, 0L)))
			if (isNonNegative(compareLong(mins, 10L)))
				if (isNonNegative(compareLong(secs, 10L)))
					timeString = mins + "m" + secs + "s";
				else if (isNonNegative(compareLong(secs, 10L)))
					return "";
				else
					timeString = mins + "m0" + secs + "s";
			else if (isNonNegative(compareLong(mins, 10L)))
				return "";
			else if (isNonNegative(compareLong(secs, 10L)))
				timeString = mins + "m" + secs + "s";
			else if (isNonNegative(compareLong(secs, 10L)))
				return "";
			else
				timeString = mins + "m0" + secs + "s";
		else if (isNegative(compareLong(secs, 10L)))
			timeString = "0" + secs + "s";
		else
			timeString = secs + "s";

		return timeString;
	}

	/**
	 * Random int below the given bound.
	 * 
	 * @param max the int
	 * @return The random int
	 */
	public static int randomBelow(final int max) {
		// random is null before buildShortTable and after clears or clearAll. nextInt rejects a
		// max of zero or less.
		return random.nextInt(max);
	}

	/**
	 * Builds the cosine and tangent tables.
	 */
	public static void fillTables() {
		cosineTable = new short[constants[0]];
		tangentTable = new int[constants[0]];

		for (int i = constants[1]; isAtMost(i, constants[2]); i++) {
			// Built from sineTable by cos(i) = sin(90-i), so buildShortTable must run first.
			cosineTable[i] = sineTable[constants[2] - i];

			// Only i = 90 has a zero cosine. It gets Integer.MAX_VALUE, so the arcTangent scan
			// stops there at the latest.
			if (isZero(cosineTable[i])) {
				tangentTable[i] = constants[3];
			} else {
				// Shifting before the division keeps the 1024 scale. For 60 degrees, 887<<10 / 512
				// gives 1774.
				tangentTable[i] = (sineTable[i] << constants[4]) / cosineTable[i];
			}
		}
	}

	/**
	 * Split recursive.
	 * 
	 * @param string the string
	 * @param substr the substr
	 * @param count the count
	 * @return the string[]
	 */
	public static String[] splitRecursive(String string, String substr, int count) {
		// Each separator found adds one recursion level. The deepest call allocates count+1 slots,
		// and every level fills its own slot on the way back. "a,b,c" with count 0 gives
		// ["a","b","c"], and a trailing separator adds an empty last element. substr must hold at
		// least one character, or the search matches at 0 forever.
		int pos = string.indexOf(substr);
		String[] result;

		if (isNonNegative(pos)) {
			result = splitRecursive(string.substring(pos + substr.length()), substr, count + constants[8]);
		} else {
			result = new String[count + constants[8]];
			pos = string.length();
		}

		result[count] = string.substring(constants[1], pos);
		return result;
	}

	/**
	 * Random range.
	 * 
	 * @param min the min
	 * @param max the max
	 * @return The random int
	 */
	public static int randomRange(final int min, final int max) {
		// max is exclusive and must exceed min, and max-min must not overflow.
		return min + random.nextInt(max - min);
	}

	/**
	 * Clears.
	 */
	public static void clears() {
		// Also drops constants, so every method here fails until cinitclone runs again.
		MathUtils.cosineTable = null;
		MathUtils.tangentTable = null;
		MathUtils.sineTable = null;
		MathUtils.constants = null;
		MathUtils.random = null;
	}

	/**
	 * Clear all.
	 */
	public static void clearAll() {
		// Keeps constants, so buildShortTable and fillTables can rebuild the tables without
		// cinitclone.
		MathUtils.cosineTable = null;
		MathUtils.tangentTable = null;
		MathUtils.sineTable = null;
		MathUtils.random = null;
	}

	/**
	 * Inits the constants.
	 *
	 */
	private static void initConstants() {
		// Read by index. 0 is the table size 91, and 2, 5, 6 and 7 are 90, 180, 270 and 360
		// degrees. 4 is the shift for the 1024 scale, and 3 is Integer.MAX_VALUE. Entries from 8
		// on also serve as sine table indices and values.
		constants = new int[179];
		constants[0] = 91;
		constants[1] = 0;
		constants[2] = 90;
		constants[3] = 0x7FFFFFFF;
		constants[4] = 10;
		constants[5] = 180;
		constants[6] = 270;
		constants[7] = 360;
		constants[8] = 1;
		constants[9] = 2;
		constants[10] = 18;
		constants[11] = 36;
		constants[12] = 3;
		constants[13] = 54;
		constants[14] = 4;
		constants[15] = 71;
		constants[16] = 5;
		constants[17] = 89;
		constants[18] = 6;
		constants[19] = 107;
		constants[20] = 7;
		constants[21] = 125;
		constants[22] = 8;
		constants[23] = 143;
		constants[24] = 9;
		constants[25] = 160;
		constants[26] = 178;
		constants[27] = 11;
		constants[28] = 195;
		constants[29] = 12;
		constants[30] = 213;
		constants[31] = 13;
		constants[32] = 230;
		constants[33] = 14;
		constants[34] = 248;
		constants[35] = 15;
		constants[36] = 265;
		constants[37] = 16;
		constants[38] = 282;
		constants[39] = 17;
		constants[40] = 299;
		constants[41] = 316;
		constants[42] = 19;
		constants[43] = 333;
		constants[44] = 20;
		constants[45] = 350;
		constants[46] = 21;
		constants[47] = 367;
		constants[48] = 22;
		constants[49] = 384;
		constants[50] = 23;
		constants[51] = 400;
		constants[52] = 24;
		constants[53] = 416;
		constants[54] = 25;
		constants[55] = 433;
		constants[56] = 26;
		constants[57] = 449;
		constants[58] = 27;
		constants[59] = 465;
		constants[60] = 28;
		constants[61] = 481;
		constants[62] = 29;
		constants[63] = 496;
		constants[64] = 30;
		constants[65] = 512;
		constants[66] = 31;
		constants[67] = 527;
		constants[68] = 32;
		constants[69] = 543;
		constants[70] = 33;
		constants[71] = 558;
		constants[72] = 34;
		constants[73] = 573;
		constants[74] = 35;
		constants[75] = 587;
		constants[76] = 602;
		constants[77] = 37;
		constants[78] = 616;
		constants[79] = 38;
		constants[80] = 630;
		constants[81] = 39;
		constants[82] = 644;
		constants[83] = 40;
		constants[84] = 658;
		constants[85] = 41;
		constants[86] = 672;
		constants[87] = 42;
		constants[88] = 685;
		constants[89] = 43;
		constants[90] = 698;
		constants[91] = 44;
		constants[92] = 711;
		constants[93] = 45;
		constants[94] = 724;
		constants[95] = 46;
		constants[96] = 737;
		constants[97] = 47;
		constants[98] = 749;
		constants[99] = 48;
		constants[100] = 761;
		constants[101] = 49;
		constants[102] = 773;
		constants[103] = 50;
		constants[104] = 784;
		constants[105] = 51;
		constants[106] = 796;
		constants[107] = 52;
		constants[108] = 807;
		constants[109] = 53;
		constants[110] = 818;
		constants[111] = 828;
		constants[112] = 55;
		constants[113] = 839;
		constants[114] = 56;
		constants[115] = 849;
		constants[116] = 57;
		constants[117] = 859;
		constants[118] = 58;
		constants[119] = 868;
		constants[120] = 59;
		constants[121] = 878;
		constants[122] = 60;
		constants[123] = 887;
		constants[124] = 61;
		constants[125] = 896;
		constants[126] = 62;
		constants[127] = 904;
		constants[128] = 63;
		constants[129] = 912;
		constants[130] = 64;
		constants[131] = 920;
		constants[132] = 65;
		constants[133] = 928;
		constants[134] = 66;
		constants[135] = 935;
		constants[136] = 67;
		constants[137] = 943;
		constants[138] = 68;
		constants[139] = 949;
		constants[140] = 69;
		constants[141] = 956;
		constants[142] = 70;
		constants[143] = 962;
		constants[144] = 968;
		constants[145] = 72;
		constants[146] = 974;
		constants[147] = 73;
		constants[148] = 979;
		constants[149] = 74;
		constants[150] = 984;
		constants[151] = 75;
		constants[152] = 989;
		constants[153] = 76;
		constants[154] = 994;
		constants[155] = 77;
		constants[156] = 998;
		constants[157] = 78;
		constants[158] = 1002;
		constants[159] = 79;
		constants[160] = 1005;
		constants[161] = 80;
		constants[162] = 1008;
		constants[163] = 81;
		constants[164] = 1011;
		constants[165] = 82;
		constants[166] = 1014;
		constants[167] = 83;
		constants[168] = 1016;
		constants[169] = 84;
		constants[170] = 1018;
		constants[171] = 85;
		constants[172] = 1020;
		constants[173] = 86;
		constants[174] = 1022;
		constants[175] = 87;
		constants[176] = 1023;
		constants[177] = 88;
		constants[178] = 1024;
	}
}
