/*
 * Fixed-point trigonometry in whole degrees, with sine and cosine scaled by 1024, plus helpers for
 * countdown text, string splitting, integer distance and random numbers. The static initializer
 * fills the constants, builds the sine quadrant table and creates the Random. The cosine and
 * tangent tables exist only after buildTrigTables runs, and sinTableValue, scaledCos and
 * arcTanAngle read them. The angle lookups normalize the angle and reflect it into the first
 * quadrant, so one 91-entry table covers the whole circle. resetCaches keeps the constants, while
 * clears drops them too, so rebuilding then takes cinitclone followed by buildTrigTables.
 */
package app.codec;

import java.util.Random;

public final class Codec {
	// tangent of each whole degree 0..90, scaled by 1024
	private static int[] arctanTable;
	// cosine of each whole degree 0..90, scaled by 1024
	private static short[] squareRootTable;
	/**
	 * Sine of each whole degree 0..90 scaled by 1024, so index 30 holds 512; only buildSinTable
	 * fills it.
	 */
	private static short[] sinTable;
	/**
	 * Shared numbers read by the table and angle code: 91 is the table length, 10 the fixed-point
	 * shift, and 90, 180, 270 and 360 the quadrant bounds; initConstants fills it.
	 */
	private static int[] constants;
	/**
	 * Created by buildSinTable and nulled by resetCaches and clears, so the random helpers need a
	 * built sine table first.
	 */
	private static Random random;

	static {
		Static.regClass(108);
		cinitclone();
	}

	/**
	 * Needs initConstants to have run, since every index and value comes from constants; each
	 * index/value pair sets one of the 91 entries. A new Random is created on each call.
	 */
	public static void buildSinTable() {
		short[] sinQuadrant = new short[constants[0]];
		sinQuadrant[constants[1]] = ((short) constants[1]);
		sinQuadrant[constants[8]] = ((short) constants[10]);
		sinQuadrant[constants[9]] = ((short) constants[11]);
		sinQuadrant[constants[12]] = ((short) constants[13]);
		sinQuadrant[constants[14]] = ((short) constants[15]);
		sinQuadrant[constants[16]] = ((short) constants[17]);
		sinQuadrant[constants[18]] = ((short) constants[19]);
		sinQuadrant[constants[20]] = ((short) constants[21]);
		sinQuadrant[constants[22]] = ((short) constants[23]);
		sinQuadrant[constants[24]] = ((short) constants[25]);
		sinQuadrant[constants[4]] = ((short) constants[26]);
		sinQuadrant[constants[27]] = ((short) constants[28]);
		sinQuadrant[constants[29]] = ((short) constants[30]);
		sinQuadrant[constants[31]] = ((short) constants[32]);
		sinQuadrant[constants[33]] = ((short) constants[34]);
		sinQuadrant[constants[35]] = ((short) constants[36]);
		sinQuadrant[constants[37]] = ((short) constants[38]);
		sinQuadrant[constants[39]] = ((short) constants[40]);
		sinQuadrant[constants[10]] = ((short) constants[41]);
		sinQuadrant[constants[42]] = ((short) constants[43]);
		sinQuadrant[constants[44]] = ((short) constants[45]);
		sinQuadrant[constants[46]] = ((short) constants[47]);
		sinQuadrant[constants[48]] = ((short) constants[49]);
		sinQuadrant[constants[50]] = ((short) constants[51]);
		sinQuadrant[constants[52]] = ((short) constants[53]);
		sinQuadrant[constants[54]] = ((short) constants[55]);
		sinQuadrant[constants[56]] = ((short) constants[57]);
		sinQuadrant[constants[58]] = ((short) constants[59]);
		sinQuadrant[constants[60]] = ((short) constants[61]);
		sinQuadrant[constants[62]] = ((short) constants[63]);
		sinQuadrant[constants[64]] = ((short) constants[65]);
		sinQuadrant[constants[66]] = ((short) constants[67]);
		sinQuadrant[constants[68]] = ((short) constants[69]);
		sinQuadrant[constants[70]] = ((short) constants[71]);
		sinQuadrant[constants[72]] = ((short) constants[73]);
		sinQuadrant[constants[74]] = ((short) constants[75]);
		sinQuadrant[constants[11]] = ((short) constants[76]);
		sinQuadrant[constants[77]] = ((short) constants[78]);
		sinQuadrant[constants[79]] = ((short) constants[80]);
		sinQuadrant[constants[81]] = ((short) constants[82]);
		sinQuadrant[constants[83]] = ((short) constants[84]);
		sinQuadrant[constants[85]] = ((short) constants[86]);
		sinQuadrant[constants[87]] = ((short) constants[88]);
		sinQuadrant[constants[89]] = ((short) constants[90]);
		sinQuadrant[constants[91]] = ((short) constants[92]);
		sinQuadrant[constants[93]] = ((short) constants[94]);
		sinQuadrant[constants[95]] = ((short) constants[96]);
		sinQuadrant[constants[97]] = ((short) constants[98]);
		sinQuadrant[constants[99]] = ((short) constants[100]);
		sinQuadrant[constants[101]] = ((short) constants[102]);
		sinQuadrant[constants[103]] = ((short) constants[104]);
		sinQuadrant[constants[105]] = ((short) constants[106]);
		sinQuadrant[constants[107]] = ((short) constants[108]);
		sinQuadrant[constants[109]] = ((short) constants[110]);
		sinQuadrant[constants[13]] = ((short) constants[111]);
		sinQuadrant[constants[112]] = ((short) constants[113]);
		sinQuadrant[constants[114]] = ((short) constants[115]);
		sinQuadrant[constants[116]] = ((short) constants[117]);
		sinQuadrant[constants[118]] = ((short) constants[119]);
		sinQuadrant[constants[120]] = ((short) constants[121]);
		sinQuadrant[constants[122]] = ((short) constants[123]);
		sinQuadrant[constants[124]] = ((short) constants[125]);
		sinQuadrant[constants[126]] = ((short) constants[127]);
		sinQuadrant[constants[128]] = ((short) constants[129]);
		sinQuadrant[constants[130]] = ((short) constants[131]);
		sinQuadrant[constants[132]] = ((short) constants[133]);
		sinQuadrant[constants[134]] = ((short) constants[135]);
		sinQuadrant[constants[136]] = ((short) constants[137]);
		sinQuadrant[constants[138]] = ((short) constants[139]);
		sinQuadrant[constants[140]] = ((short) constants[141]);
		sinQuadrant[constants[142]] = ((short) constants[143]);
		sinQuadrant[constants[15]] = ((short) constants[144]);
		sinQuadrant[constants[145]] = ((short) constants[146]);
		sinQuadrant[constants[147]] = ((short) constants[148]);
		sinQuadrant[constants[149]] = ((short) constants[150]);
		sinQuadrant[constants[151]] = ((short) constants[152]);
		sinQuadrant[constants[153]] = ((short) constants[154]);
		sinQuadrant[constants[155]] = ((short) constants[156]);
		sinQuadrant[constants[157]] = ((short) constants[158]);
		sinQuadrant[constants[159]] = ((short) constants[160]);
		sinQuadrant[constants[161]] = ((short) constants[162]);
		sinQuadrant[constants[163]] = ((short) constants[164]);
		sinQuadrant[constants[165]] = ((short) constants[166]);
		sinQuadrant[constants[167]] = ((short) constants[168]);
		sinQuadrant[constants[169]] = ((short) constants[170]);
		sinQuadrant[constants[171]] = ((short) constants[172]);
		sinQuadrant[constants[173]] = ((short) constants[174]);
		sinQuadrant[constants[175]] = ((short) constants[176]);
		sinQuadrant[constants[177]] = ((short) constants[176]);
		sinQuadrant[constants[17]] = ((short) constants[178]);
		sinQuadrant[constants[2]] = ((short) constants[178]);
		// Assigned only after all entries are written, so readers never see a half-filled table.
		sinTable = sinQuadrant;
		random = new Random();
	}

	/**
	 * Derives cosine as the sine of the complement and tangent as (sine << 10) / cosine, so
	 * sinTable must already exist. Degree 45 gives 724 over 724, a tangent of 1024, and degree 89
	 * gives 1048576 / 18, a tangent of 58254.
	 */
	public static void buildTrigTables() {
		squareRootTable = new short[constants[0]];
		arctanTable = new int[constants[0]];
		int degree = constants[1];
		// The bound is inclusive, so degrees 0 through 90 fill all 91 slots.
		while (isLessOrEqual(degree, constants[2])) {
			squareRootTable[degree] = sinTable[(constants[2] - degree)];
			// Only degree 90 has a zero cosine; storing the largest int avoids dividing by zero
			// and lets the scan in arcTanAngle stop at 90 at the latest.
			if (isZero(squareRootTable[degree]))
				arctanTable[degree] = constants[3];
			else
				arctanTable[degree] = (sinTable[degree] << constants[4])
						/ squareRootTable[degree];
			degree++;
		}
	}

	/**
	 * Runs from the static initializer; it does not build the cosine or tangent tables.
	 */
	public static void cinitclone() {
		initConstants();
		// The returned value is not kept, so this call changes no state.
		normalizeDegrees(constants[44]);
		buildSinTable();
	}

	/**
	 * Adds or subtracts 360 at most once, so only inputs from -360 to 719 land in 0..359: -90
	 * gives 270 and 370 gives 10, but 800 gives 440.
	 */
	public static final int normalizeDegrees(int angle) {
		if (isGreaterOrEqual(angle, constants[7]))
			angle -= 360;
		if (isNegative(angle))
			angle += 360;
		return angle;
	}

	/**
	 * Reflects the angle into 0..90 and negates in the lower half: 150 reads index 30 for 512, and
	 * 210 reads index 30 for -512. Inputs outside -360..719 stay out of range after normalizing.
	 */
	public static final int sin(int i) {
		i = normalizeDegrees(i);
		if ((isNonNegative(i)) && (isLess(i, constants[2])))
			return sinTable[i];
		if ((isGreaterOrEqual(i, constants[2]))
				&& (isLess(i, constants[5])))
			return sinTable[(constants[5] - i)];
		if ((isGreaterOrEqual(i, constants[5]))
				&& (isLess(i, constants[6])))
			return -sinTable[(i - constants[5])];
		return -sinTable[(constants[7] - i)];
	}

	/**
	 * Cosine by the same reflections, reading the table from buildTrigTables: 120 reads index 60
	 * and negates it, giving -512. The sign is negative from 90 up to 269.
	 */
	public static final int sinTableValue(int i) {
		i = normalizeDegrees(i);
		if ((isNonNegative(i)) && (isLess(i, constants[2])))
			return squareRootTable[i];
		if ((isGreaterOrEqual(i, constants[2]))
				&& (isLess(i, constants[5])))
			return -squareRootTable[(constants[5] - i)];
		if ((isGreaterOrEqual(i, constants[5]))
				&& (isLess(i, constants[6])))
			return -squareRootTable[(i - constants[5])];
		return squareRootTable[(constants[7] - i)];
	}

	/**
	 * Normalizing here and again inside sin widens the accepted range to -720..1079. Angle 30 with
	 * scale 200 gives 512 * 200 >> 10, which is 100; the arithmetic shift rounds negatives down,
	 * so 210 with scale 3 gives -1536 >> 10, which is -2.
	 */
	public static int scaledSin(int i, int scale) {
		return sin(normalizeDegrees(i)) * scale >> constants[4];
	}

	/**
	 * Same scaling as scaledSin, but needs the cosine table from buildTrigTables.
	 */
	public static int scaledCos(int i, int scale) {
		return sinTableValue(normalizeDegrees(i)) * scale >> constants[4];
	}

	/**
	 * Zero takes the negating path and stays 0; Integer.MIN_VALUE has no positive int and comes
	 * back unchanged.
	 */
	public static int absValue(int value) {
		if (isPositive(value))
			return value;
		return -value;
	}

	/**
	 * Turns a long comparison into -1, 0 or 1 so the int helpers below can test it.
	 */
	private static int compareLong(long a, long b) {
		if (a < b)
			return -1;
		if (a == b)
			return 0;
		return 1;
	}

	/**
	 * Produces a countdown of at most two units, such as 1d03h, 1h05m, 1m05s or 07s, or the empty
	 * string once the target has passed.
	 */
	public static String formatTime(long timeInSeconds, int currentSeconds) {
		// The sum is compared with System.currentTimeMillis, so it acts as a target time in
		// milliseconds, and the division turns the gap into whole seconds.
		long time = timeInSeconds + currentSeconds
				- System.currentTimeMillis();
		time /= 1000L;

		// Less than 1000 ms left truncates to 0 and also gives the empty string.
		if (isNonPositive(compareLong(time, 0L)))
			return "";
		long days = 0L;
		long hours = 0L;
		long minutes = time / 60L;
		long seconds = time;

		// Each branch sets only the fields its format uses: a full day or more fills days and
		// hours, an hour or more fills hours and minutes, otherwise minutes is time / 60 and
		// seconds the remainder.
		if (isNonNegative(compareLong(time, 86400L))) {
			days = time / 86400L;
			hours = time % 86400L / 3600L;
		} else if (isNonNegative(compareLong(time, 3600L))) {
			hours = time / 3600L;
			minutes = time % 3600L / 60L;
		} else if (isNonNegative(compareLong(time, 60L)))
			seconds = time % 60L;

		// Whenever days are present, hours are zero-padded and left out when zero: 97200 s gives
		// 1d03h and 86400 s gives 1d.
		if (isPositive(compareLong(days, 0L)))
			if (isNonNegative(compareLong(days, 10L)))
				if (isNegative(compareLong(hours, 1L)))
					return days + "d";
				else if (isNegative(compareLong(hours, 10L)))
					return days + "d" + "0" + hours + "h";
				else
					return days + "d" + hours + "h";
			else if (isNonNegative(compareLong(days, 10L)))
				return "";
			else if (isNegative(compareLong(hours, 1L)))
				return days + "d";
			else if (isNegative(compareLong(hours, 10L)))
				return days + "d" + "0" + hours + "h";
			else
				return days + "d" + hours + "h";
		// Same layout one unit lower: 3900 s gives 1h05m and 3600 s gives 1h.
		if (isPositive(compareLong(hours, 0L)))
			if (isNonNegative(compareLong(hours, 10L)))
				if (isNegative(compareLong(minutes, 1L)))
					return hours + "h";
				else if (isNegative(compareLong(minutes, 10L)))
					return hours + "h" + "0" + minutes + "m";
				else
					return hours + "h" + minutes + "m";
			else if (isNonNegative(compareLong(hours, 10L)))
				return "";
			else if (isNegative(compareLong(minutes, 1L)))
				return hours + "h";
			else if (isNegative(compareLong(minutes, 10L)))
				return hours + "h" + "0" + minutes + "m";
			else
				return hours + "h" + minutes + "m";
		// Seconds are always shown here, even when zero: 65 s gives 1m05s and 600 s gives 10m00s.
		if (isPositive(compareLong(minutes, 0L)))
			if (isNonNegative(compareLong(minutes, 10L)))
				if (isNonNegative(compareLong(seconds, 10L)))
					return minutes + "m" + seconds + "s";
				else if (isNonNegative(compareLong(seconds, 10L)))
					return "";
				else
					return minutes + "m" + "0" + seconds + "s";
			else if (isNonNegative(compareLong(minutes, 10L)))
				return "";
			else if (isNonNegative(compareLong(seconds, 10L)))
				return minutes + "m" + seconds + "s";
			else if (isNonNegative(compareLong(seconds, 10L)))
				return "";
			else
				return minutes + "m" + "0" + seconds + "s";
		// Under a minute, only zero-padded seconds remain: 7 s gives 07s and 45 s gives 45s.
		if (isNegative(compareLong(seconds, 10L)))
			return "" + "0" + seconds + "s";
		return "" + seconds + "s";
	}

	/**
	 * Splits on every occurrence of s1 by recursing once per separator; the deepest call, which
	 * finds none, allocates the array with one slot per piece. Start with i as 0: "a,b,c" on ","
	 * gives a, b and c, and a trailing separator adds an empty last piece. An empty s1 matches at
	 * 0 every time, so the recursion never ends.
	 */
	public static String[] splitString(String s, String s1, int i) {
		int index = s.indexOf(s1);
		String[] strings;
		if (isNonNegative(index)) {
			strings = splitString(s.substring(index + s1.length()), s1,
					i + constants[8]);
		} else {
			strings = new String[i + constants[8]];
			index = s.length();
		}
		// Fills slots while the calls unwind, so the last piece is stored first and slot 0 last.
		strings[i] = s.substring(constants[1], index);
		return strings;
	}

	/**
	 * Keeps constants, so buildSinTable followed by buildTrigTables can rebuild everything
	 * afterwards.
	 */
	public static void resetCaches() {
		sinTable = null;
		squareRootTable = null;
		arctanTable = null;
		random = null;
	}

	/**
	 * Also drops constants, so only cinitclone can restore state, since initConstants is private.
	 */
	public static void clears() {
		arctanTable = null;
		squareRootTable = null;
		sinTable = null;
		constants = null;
		random = null;
	}

	// angle in degrees of the vector (x, y), looked up in the tangent table
	public static final int arcTanAngle(int x, int y) {
		// Needs the tangent table from buildTrigTables. The scan picks the first degree whose
		// tangent reaches the ratio, rounding up: for x -10 and y 10 the ratio is 1024, degree 44
		// holds 987 and degree 45 holds 1024, giving 45 and then 135.
		if (isNonZero(x)) {
			// The shift keeps 10 fraction bits; any y of magnitude 2^21 or more overflows it.
			int ratio = Math.abs((y << constants[4]) / x);
			int angle = constants[1];
			for (;;) {
				if (isGreater(angle, constants[2])) {
					angle = constants[1];
					break;
				}
				if (isGreaterOrEqual(arctanTable[angle], ratio))
					break;
				angle++;
			}
			if (isNonNegative(y) && isNegative(x))
				angle = constants[5] - angle;
			if (isNegative(y) && isNegative(x))
				angle += 180;
			// When y is slightly negative, the ratio truncates to 0 and 360 folds to 0, so
			// results span 0..359.
			if (isNegative(y) && isNonNegative(x))
				angle = normalizeDegrees(constants[7] - angle);
			return angle;
		}
		// A zero x skips the division; a positive y gives 90 and anything else gives 270,
		// including the point 0,0.
		if (isPositive(y))
			return constants[2];
		return constants[6];
	}

	/**
	 * Rounded integer distance between the points x,y and radiusX,radiusY.
	 */
	public static int distance(int x, int y, int radiusX, int radiusY) {
		int temp = (x - radiusX) * (x - radiusX)
				+ (y - radiusY) * (y - radiusY);
		// The sum is zero only for equal points and goes negative only if the int squares
		// overflow; both return 0 and avoid the division by zero below.
		if (isNonPositive(temp))
			return constants[1];
		// Newton iteration for the integer square root, stopping when two guesses differ by at
		// most 1, so the result can be one off. For points 3 and 4 apart, temp is 25 and the
		// guesses run 13, 7, 5, 5.
		int guess = (temp + constants[8]) / constants[9];
		int lastGuess;
		do {
			lastGuess = guess;
			guess = (guess + temp / guess) / constants[9];
		} while (!isLessOrEqual(Math.abs(lastGuess - guess),
				constants[8]));
		return guess;
	}

	/**
	 * Result lies in 0..max-1; max must be positive, and random must have been created by
	 * buildSinTable.
	 */
	public static int nextRandom(int max) {
		return random.nextInt(max);
	}

	/**
	 * Result lies in min..max-1, so max must exceed min.
	 */
	public static int randomRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Must run before the table builders; buildSinTable reads indexes up to 178, which sets the
	 * array size.
	 */
	private static void initConstants() {
		constants = new int[179];
		constants[0] = 91;
		constants[1] = 0;
		constants[2] = 90;
		constants[3] = 2147483647;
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

	/**
	 * Passes the negated current translation to translate before setting the clip, so the clip
	 * from 0,0 over Screen.width by Screen.height is applied after that move.
	 */
	public static void update(Target target) {
		target.translate(-target.getTranslateX(), -target.getTranslateY());
		target.setClip(constants[1], constants[1], Screen.width,
				Screen.height);
	}

	/**
	 * Each helper below wraps one int comparison; compareLong results reach them as -1, 0 or 1.
	 */
	private static boolean isGreaterOrEqual(int i, int other) {
		return i >= other;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isLess(int i, int other) {
		return i < other;
	}

	private static boolean isGreater(int i, int other) {
		return i > other;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isLessOrEqual(int i, int other) {
		return i <= other;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
