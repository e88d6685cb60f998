/*
 * Integer math helpers built on degree lookup tables scaled by 1024, plus random numbers,
 * distance, a countdown formatter, string splitting and a graphics reset. Loading the class runs
 * cinitclone, which fills constants34 first and then builds the sine table and the random
 * generator from it. initTrigTables must run after that to derive the cosine and tangent tables
 * from the sine table. sinLookup and cosLookup mirror the 0..90 quarter tables into a full turn,
 * the scaled variants turn them into lengths, and arcTangent searches the tangent table backwards.
 * clears and resetCaches drop the shared static state, so the matching init methods must run again
 * before use.
 */
import java.util.Random;

public final class MathUtils {

	/**
	 * Sine of each whole degree 0..90 times 1024, indexed by degree; for example index 30 holds
	 * 512 and index 90 holds 1024.
	 */
	private static short sineTable[];

	/**
	 * Tangent of each degree 0..90 times 1024, built by initTrigTables; it never falls as the
	 * index rises, which arcTangent's search depends on, and index 90 holds Integer.MAX_VALUE.
	 */
	private static int[] tangentTable;

	/**
	 * Cosine of each degree 0..90 times 1024, copied from sineTable in reverse order by
	 * initTrigTables, so index 0 holds 1024 and index 90 holds 0.
	 */
	private static short[] cosineTable;

	/**
	 * Shared generator for randomInRange and randomInt, created at the end of initSineTable and
	 * set to null by clears and resetCaches.
	 */
	private static Random random;

	static {
		Static.regClass(108);

		// Runs on class load, so the sine table and random exist before first use; the cosine and
		// tangent tables are not built here and stay null until initTrigTables is called.
		cinitclone();
	}

	/**
	 * Initialize all the static data for this class.
	 */
	public static void cinitclone() {

		// constants34 must be filled first, because initSineTable reads every table size, index
		// and value from it.
		initConstants();
		Placeholder.ignore(constants34[44]);
		initSineTable();
	}

	/**
	 * Fills the sine table for 0..90 degrees, scaled by 1024, and creates the random generator.
	 */
	public static void initSineTable() {

		// 91 entries cover degrees 0 through 90 inclusive; each line below assigns one degree,
		// taking the index from one constant and the value from the next, such as index 1 getting
		// 18 and index 2 getting 36.
		sineTable = new short[constants34[0]];

		sineTable[constants34[1]] = (short) constants34[1];
		sineTable[constants34[8]] = (short) constants34[10];
		sineTable[constants34[9]] = (short) constants34[11];
		sineTable[constants34[12]] = (short) constants34[13];
		sineTable[constants34[14]] = (short) constants34[15];
		sineTable[constants34[16]] = (short) constants34[17];
		sineTable[constants34[18]] = (short) constants34[19];
		sineTable[constants34[20]] = (short) constants34[21];
		sineTable[constants34[22]] = (short) constants34[23];
		sineTable[constants34[24]] = (short) constants34[25];
		sineTable[constants34[4]] = (short) constants34[26];

		sineTable[constants34[27]] = (short) constants34[28];
		sineTable[constants34[29]] = (short) constants34[30];
		sineTable[constants34[31]] = (short) constants34[32];
		sineTable[constants34[33]] = (short) constants34[34];
		sineTable[constants34[35]] = (short) constants34[36];
		sineTable[constants34[37]] = (short) constants34[38];
		sineTable[constants34[39]] = (short) constants34[40];
		sineTable[constants34[10]] = (short) constants34[41];
		sineTable[constants34[42]] = (short) constants34[43];
		sineTable[constants34[44]] = (short) constants34[45];
		sineTable[constants34[46]] = (short) constants34[47];

		sineTable[constants34[48]] = (short) constants34[49];
		sineTable[constants34[50]] = (short) constants34[51];
		sineTable[constants34[52]] = (short) constants34[53];
		sineTable[constants34[54]] = (short) constants34[55];
		sineTable[constants34[56]] = (short) constants34[57];
		sineTable[constants34[58]] = (short) constants34[59];
		sineTable[constants34[60]] = (short) constants34[61];
		sineTable[constants34[62]] = (short) constants34[63];
		sineTable[constants34[64]] = (short) constants34[65];
		sineTable[constants34[66]] = (short) constants34[67];
		sineTable[constants34[68]] = (short) constants34[69];

		sineTable[constants34[70]] = (short) constants34[71];
		sineTable[constants34[72]] = (short) constants34[73];
		sineTable[constants34[74]] = (short) constants34[75];
		sineTable[constants34[11]] = (short) constants34[76];
		sineTable[constants34[77]] = (short) constants34[78];
		sineTable[constants34[79]] = (short) constants34[80];
		sineTable[constants34[81]] = (short) constants34[82];
		sineTable[constants34[83]] = (short) constants34[84];
		sineTable[constants34[85]] = (short) constants34[86];
		sineTable[constants34[87]] = (short) constants34[88];
		sineTable[constants34[89]] = (short) constants34[90];

		sineTable[constants34[91]] = (short) constants34[92];
		sineTable[constants34[93]] = (short) constants34[94];
		sineTable[constants34[95]] = (short) constants34[96];
		sineTable[constants34[97]] = (short) constants34[98];
		sineTable[constants34[99]] = (short) constants34[100];
		sineTable[constants34[101]] = (short) constants34[102];
		sineTable[constants34[103]] = (short) constants34[104];
		sineTable[constants34[105]] = (short) constants34[106];
		sineTable[constants34[107]] = (short) constants34[108];
		sineTable[constants34[109]] = (short) constants34[110];
		sineTable[constants34[13]] = (short) constants34[111];

		sineTable[constants34[112]] = (short) constants34[113];
		sineTable[constants34[114]] = (short) constants34[115];
		sineTable[constants34[116]] = (short) constants34[117];
		sineTable[constants34[118]] = (short) constants34[119];
		sineTable[constants34[120]] = (short) constants34[121];
		sineTable[constants34[122]] = (short) constants34[123];
		sineTable[constants34[124]] = (short) constants34[125];
		sineTable[constants34[126]] = (short) constants34[127];
		sineTable[constants34[128]] = (short) constants34[129];
		sineTable[constants34[130]] = (short) constants34[131];
		sineTable[constants34[132]] = (short) constants34[133];

		sineTable[constants34[134]] = (short) constants34[135];
		sineTable[constants34[136]] = (short) constants34[137];
		sineTable[constants34[138]] = (short) constants34[139];
		sineTable[constants34[140]] = (short) constants34[141];
		sineTable[constants34[142]] = (short) constants34[143];
		sineTable[constants34[15]] = (short) constants34[144];
		sineTable[constants34[145]] = (short) constants34[146];
		sineTable[constants34[147]] = (short) constants34[148];
		sineTable[constants34[149]] = (short) constants34[150];
		sineTable[constants34[151]] = (short) constants34[152];
		sineTable[constants34[153]] = (short) constants34[154];

		sineTable[constants34[155]] = (short) constants34[156];
		sineTable[constants34[157]] = (short) constants34[158];
		sineTable[constants34[159]] = (short) constants34[160];
		sineTable[constants34[161]] = (short) constants34[162];
		sineTable[constants34[163]] = (short) constants34[164];
		sineTable[constants34[165]] = (short) constants34[166];
		sineTable[constants34[167]] = (short) constants34[168];
		sineTable[constants34[169]] = (short) constants34[170];
		sineTable[constants34[171]] = (short) constants34[172];
		sineTable[constants34[173]] = (short) constants34[174];
		sineTable[constants34[175]] = (short) constants34[176];
		sineTable[constants34[177]] = (short) constants34[176];

		// Degrees 89 and 90 both get 1024, just as 87 and 88 both get 1023 above, so the table
		// reaches full scale before 90.
		sineTable[constants34[17]] = (short) constants34[178];
		sineTable[constants34[2]] = (short) constants34[178];

		// Because random is created here, calling initSineTable after resetCaches restores it
		// along with the table.
		random = new Random();
	}

	/**
	 * Returns sin from LUT
	 */
	public static final int sinLookup(int angle) {

		// Normalizing handles one turn either way only; for example 800 becomes 440, reaches the
		// last branch and indexes at -80, throwing ArrayIndexOutOfBoundsException.
		int angleNormal = normalizeAngle(angle);
		// Each quadrant mirrors the 0..90 table: 0..89 read directly, 90..179 read at 180 minus
		// the angle, 180..269 negate the entry at the angle minus 180, and 270..359 negate the
		// entry at 360 minus the angle. Example: 150 reads index 30 for 512, and 210 gives -512.
		if (isNonNegative(angleNormal) && lessThan(angleNormal, constants34[2])) {
			return sineTable[angleNormal];
		} else if (greaterOrEqual(angleNormal, constants34[2]) && lessThan(angleNormal, constants34[5])) {
			return sineTable[constants34[5] - angleNormal];
		} else {
			int retVal;
			if (greaterOrEqual(angleNormal, constants34[5]) && lessThan(angleNormal, constants34[6])) {
				retVal = (-sineTable[angleNormal - constants34[5]]);
			} else {
				retVal = (-sineTable[constants34[7] - angleNormal]);
			}
			return retVal;
		}
	}

	/**
	 * Returns the absolute value of a number.
	 * 
	 * @param k
	 *            Number to process
	 * @return Absolute value
	 */
	public static int absolute(int k) {
		// Zero falls through to -k, which is still 0; Integer.MIN_VALUE negates back to itself, so
		// that one input comes back negative.
		if (isPositive(k)) {
			return k;
		}
		return -k;
	}

	public static int cosScaled(int angle, int length) {

		// cosLookup normalizes again, which changes nothing for an angle already in 0..359. The
		// product is 1024 times too large, and the arithmetic shift by 10 divides it back:
		// cosScaled(60, 100) is 512 * 100 >> 10 = 50.
		return (cosLookup(normalizeAngle(angle)) * length) >> constants34[4];
	}

	public static int sinScaled(int angle, int length) {

		// Negative products round toward negative infinity under the shift, so sinScaled(181, 10)
		// is -18 * 10 >> 10 = -1, where plain division by 1024 would give 0.
		return (sinLookup(normalizeAngle(angle)) * length) >> constants34[4];
	}

	public static int randomInRange(int min, int max) {

		// The bound is max - min, so the result lies in min..max-1, and max must exceed min or
		// Random.nextInt throws IllegalArgumentException. random is null after clears or
		// resetCaches until initSineTable runs again.
		return min + random.nextInt(max - min);
	}

	/**
	 * Builds the cosine table and the tangent table (scaled by 1024) from the sine table.
	 */
	public static void initTrigTables() {

		// Reads sineTable, so initSineTable must have run first; cosLookup and arcTangent need the
		// tables made here.
		cosineTable = new short[constants34[0]];
		tangentTable = new int[constants34[0]];

		int i = constants34[1];
		while (lessOrEqual(i, constants34[2])) {
			// cos(i) equals sin(90 - i), so index 0 gets sineTable[90] = 1024 and index 60 gets
			// sineTable[30] = 512.
			cosineTable[i] = sineTable[constants34[2] - i];
			// Only index 90 has a zero cosine, since only sineTable[0] is zero; it gets
			// Integer.MAX_VALUE instead of a division by zero, which also ends arcTangent's search
			// there.
			if (isZero(cosineTable[i])) {
				tangentTable[i] = constants34[3];
			} else {
				// Shifting by 10 keeps the ratio scaled by 1024: index 60 gives 887 * 1024 / 512 =
				// 1774, and index 45 gives 724 * 1024 / 724 = 1024.
				tangentTable[i] = (sineTable[i] << constants34[4]) / cosineTable[i];
			}
			i++;
		}
	}

	/**
	 * Resets the translation and sets the clip to the whole screen.
	 */
	public static void resetTranslationAndClip(GraphicsHelper g) {

		// Moves by the negative of the translation GraphicsHelper reports, bringing the origin
		// back before the clip rectangle at 0,0 is set.
		g.translate(-g.getUnscaledTranslateX(), -g.getUnscaledTranslateY());
		g.setClip(constants34[1], constants34[1], Controller.width, Controller.height);
	}

	private static boolean greaterOrEqual(int k, int l) {
		return k >= l;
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

	/**
	 * Gets the arc tangent value.
	 * 
	 * @param sin
	 *            Sine value
	 * @param cos
	 *            Cosine value
	 * @return Arc tangent value
	 */
	public static final int arcTangent(int sin, int cos) {

		// Returns the angle in 0..359 of the point whose x is sin and whose y is cos, measured
		// from the positive sin axis toward positive cos. arcTangent(512, 887) gives 60, so
		// feeding it sinLookup(30) and cosLookup(30) yields 90 - 30. It needs tangentTable from
		// initTrigTables.
		int result = 0;
		if (isNonZero(sin)) {

			// The ratio is cos over sin, scaled by 1024 like tangentTable; Math.abs folds every
			// quadrant into 0..90, and the sign tests below unfold it again.
			int ratio = Math.abs((cos << constants34[4]) / sin);

			// Linear search for the first tangent entry not below the ratio
			int i = constants34[1];
			// Finds the first degree whose tangent reaches the ratio, so values between two
			// degrees round up; index 90 holds Integer.MAX_VALUE, so the search stops there at the
			// latest.
			while (true) {
				if (greaterThan(i, constants34[2])) {
					i = constants34[1];
					break;
				}

				if (greaterOrEqual(tangentTable[i], ratio)) {
					break;
				}
				i++;
			}

			result = i;

			// Quadrant from the signs: sin negative with cos zero or above gives 180 minus the
			// angle, both negative add 180, and cos negative with sin positive gives 360 minus it.
			if (isNonNegative(cos) && isNegative(sin)) {
				result = constants34[5] - result;
			}

			if (isNegative(cos) && isNegative(sin)) {
				result = result + constants34[5];
			}

			if (isNegative(cos) && isNonNegative(sin)) {
				// When i is 0, 360 - 0 is normalized to 0, keeping the result below 360.
				result = normalizeAngle(constants34[7] - result);
			}
		} else {
			// With sin zero the point lies on the cos axis: positive cos gives 90, while zero or
			// negative cos gives 270, so arcTangent(0, 0) is 270.
			if (isPositive(cos)) {
				result = constants34[2];
			} else {
				result = constants34[6];
			}
		}

		return result;
	}

	private static boolean greaterThan(int i, int i1) {
		return i > i1;
	}

	/**
	 * Gets the distance between two points.
	 * 
	 * @param x1
	 *            Start X coordinate of line
	 * @param y1
	 *            Start Y coordinate of line
	 * @param x2
	 *            End X coordinate of line
	 * @param y2
	 *            End Y coordinate of line
	 * @return Distance between two points
	 */
	public static int distance(int x1, int y1, int x2, int y2) {

		// The products leave int range once a coordinate difference passes 46340; a sum that wraps
		// to zero or below returns 0 from the check below.
		int squaredDistance = ((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2));
		if (isNonPositive(squaredDistance)) {
			return constants34[1];
		}

		// Integer square root approximation
		int previous, estimate = (squaredDistance + constants34[8]) / constants34[9];
		// Newton's method for the integer square root, starting from (s + 1) / 2 and stopping when
		// an estimate no longer drops, then returning the last one, which is the floor of the
		// root. For (0,0) to (3,4), s = 25 gives 13, 7, 5, 5 and returns 5; s = 2 returns 1.
		do {
			previous = estimate;
			estimate = ((squaredDistance / previous) + previous) / constants34[9];
		} while (lessThan(estimate, previous));

		return previous;
	}

	/**
	 * Uses the same random field as randomInRange, so it also fails after clears or resetCaches
	 * until initSineTable runs again.
	 */
	public static int randomInt(int bound) {

		// bound is exclusive and must be positive.
		return random.nextInt(bound);
	}

	/**
	 * Mirrors cosineTable over the four quadrants, negating in the two middle ones where cosine is
	 * negative; it needs initTrigTables to have run and accepts the same -360..719 angle range as
	 * sinLookup.
	 */
	public static final int cosLookup(int angle) {

		int angleNormal = normalizeAngle(angle);
		int retVal;
		if (isNonNegative(angleNormal) && lessThan(angleNormal, constants34[2])) {
			// Same mirroring on the cosine table: 120 gives -cosineTable[60] = -512, and 300 gives
			// 512.
			retVal = (cosineTable[angleNormal]);
		} else if (greaterOrEqual(angleNormal, constants34[2]) && lessThan(angleNormal, constants34[5])) {
			retVal = (-cosineTable[constants34[5] - angleNormal]);
		} else if (greaterOrEqual(angleNormal, constants34[5]) && lessThan(angleNormal, constants34[6])) {
			retVal = (-cosineTable[angleNormal - constants34[5]]);
		} else {
			retVal = (cosineTable[constants34[7] - angleNormal]);
		}
		return retVal;
	}

	/**
	 * Brings an angle of up to one turn out of range back into 0..359.
	 */
	public static final int normalizeAngle(int angle) {

		// Example: 370 becomes 10 and -30 becomes 330, but 725 becomes 365 and -400 becomes -40,
		// both still out of range.
		if (greaterOrEqual(angle, constants34[7])) {
			angle -= 360;
		}
		if (isNegative(angle)) {
			angle += 360;
		}
		return angle;
	}

	/**
	 * Returns if a number is not equal to zero.
	 * 
	 * @param num
	 *            Number to check
	 * @return number != 0
	 */
	private static boolean isNonZero(int num) {
		return num != 0;
	}

	public static String formatDuration(long startTime, int duration) {

		// startTime plus duration is the end instant in milliseconds on the
		// System.currentTimeMillis clock; dividing by 1000 truncates toward zero, so less than one
		// second left gives 0 and an empty string.
		long endTime = (startTime + duration);
		long remainingTime = (endTime - System.currentTimeMillis()) / 1000L;

		if (isNonPositive(compareLong(remainingTime, 0L))) {
			return "";
		} else {
			String timeString = "";

			// At most the two largest units are shown; smaller ones are dropped rather than
			// rounded, and each branch below fills just the fields its format reads.
			long remainingDays = 0L;
			long remainingHours = 0L;
			long remainingMinutes = remainingTime / 60L;
			long remainingSeconds = remainingTime;

			// At least 86400 fills days and hours; at least 3600 fills hours and minutes; at least
			// 60 keeps minutes as the total divided by 60 and seconds as the leftover; below 60
			// everything stays in seconds.
			if (isNonNegative(compareLong(remainingTime, 86400L))) {
				remainingDays = remainingTime / 86400L;
				remainingHours = (remainingTime % 86400L) / 3600L;
			} else if (isNonNegative(compareLong(remainingTime, 3600L))) {
				remainingHours = remainingTime / 3600L;
				remainingMinutes = (remainingTime % 3600L) / 60L;
			} else if (isNonNegative(compareLong(remainingTime, 60L))) {
				remainingSeconds = remainingTime % 60L;
			}

			// The second unit is zero-padded to two digits and left off when zero: 90061 seconds
			// give 1d01h, 86400 give 1d, and 3725 give 1h02m.
			if (isPositive(compareLong(remainingDays, 0L))) {
				if (isNonNegative(compareLong(remainingDays, 10L))) {
					if (isNegative(compareLong(remainingHours, 1L))) {
						timeString = (remainingDays + "d");
					} else if (isNegative(compareLong(remainingHours, 10L))) {
						timeString = (remainingDays + "d0" + remainingHours + "h");
					} else {
						timeString = (remainingDays + "d" + remainingHours + "h");
					}
				} else {
					if (isNonNegative(compareLong(remainingDays, 10L))) {
						return timeString;
					}
					if (isNegative(compareLong(remainingHours, 1L))) {
						timeString = (remainingDays + "d");
					} else if (isNegative(compareLong(remainingHours, 10L))) {
						timeString = (remainingDays + "d0" + remainingHours + "h");
					} else {
						timeString = (remainingDays + "d" + remainingHours + "h");
					}
				}
			} else if (isPositive(compareLong(remainingHours, 0L))) {
				if (isNonNegative(compareLong(remainingHours, 10L))) {
					if (isNegative(compareLong(remainingMinutes, 1L))) {
						timeString = (remainingHours + "h");
					} else if (isNegative(compareLong(remainingMinutes, 10L))) {
						timeString = (remainingHours + "h0" + remainingMinutes + "m");
					} else {
						timeString = (remainingHours + "h" + remainingMinutes + "m");
					}
				} else {
					if (isNonNegative(compareLong(remainingHours, 10L))) {
						return timeString;
					}
					if (isNegative(compareLong(remainingMinutes, 1L))) {
						timeString = (remainingHours + "h");
					} else if (isNegative(compareLong(remainingMinutes, 10L))) {
						timeString = (remainingHours + "h0" + remainingMinutes + "m");
					} else {
						timeString = (remainingHours + "h" + remainingMinutes + "m");
					}
				}
			} else if (isPositive(compareLong(remainingMinutes, 0L))) {
				// Seconds are always shown in this branch, even when zero: 125 seconds give 2m05s
				// and 120 give 2m00s.
				if (isNonNegative(compareLong(remainingMinutes, 10L))) {
					if (isNonNegative(compareLong(remainingSeconds, 10L))) {
						timeString = (remainingMinutes + "m" + remainingSeconds + "s");
					} else {
						if (isNonNegative(compareLong(remainingSeconds, 10L))) {
							return timeString;
						}
						timeString = (remainingMinutes + "m0" + remainingSeconds + "s");
					}
				} else {
					if (isNonNegative(compareLong(remainingMinutes, 10L))) {
						return timeString;
					}
					if (isNonNegative(compareLong(remainingSeconds, 10L))) {
						timeString = (remainingMinutes + "m" + remainingSeconds + "s");
					} else {
						if (isNonNegative(compareLong(remainingSeconds, 10L))) {
							return timeString;
						}
						timeString = (remainingMinutes + "m0" + remainingSeconds + "s");
					}
				}
			} else {
				// Below one minute the seconds alone are padded to two digits, so 7 gives 07s and
				// 42 gives 42s.
				if (isNegative(compareLong(remainingSeconds, 10L))) {
					timeString = ("0" + remainingSeconds + "s");
				} else {
					timeString = (remainingSeconds + "s");
				}
			}

			return timeString;
		}
	}

	private static int compareLong(long a, long b) {
		// Returns -1, 0 or 1 by the order of a and b, letting the long values go through the int
		// sign helpers.
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNonNegative(int k) {
		return k >= 0;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean lessOrEqual(int i, int i1) {
		return i <= i1;
	}

	private static boolean lessThan(int i, int i1) {
		return i < i1;
	}

	/**
	 * Splits a string with a specified delimiter.
	 * 
	 * @param line
	 *            String to split
	 * @param delim
	 *            Delimiter to use
	 * @param slot
	 *            Slot of the result this call's piece goes into; callers pass 0
	 * @return List of split strings
	 */
	public static String[] splitString(String line, String delim, int slot) {

		// slot is where this call's piece goes, and callers pass 0. Each found delimiter
		// recurses once, and the innermost call sizes the array to the piece count; pieces fill in
		// as the calls return. Example: "a,b,,c" with "," gives {"a", "b", "", "c"}, and "a,"
		// gives {"a", ""}. Recursion depth equals the piece count.
		String[] list;
		// delim must not be empty: indexOf of an empty string returns 0, so each call would pass
		// the same line on again until a StackOverflowError.
		int i = line.indexOf(delim);

		if (isNonNegative(i)) {
			list = splitString(line.substring(i + delim.length()), delim, slot + constants34[8]);
		} else {
			list = new String[slot + constants34[8]];
			i = line.length();
		}

		list[slot] = line.substring(constants34[1], i);
		return list;
	}

	public static void clears() {

		// Also drops constants34, so anything reading it, including normalizeAngle, distance and
		// initSineTable, throws NullPointerException until cinitclone runs again.
		sineTable = null;
		tangentTable = null;
		cosineTable = null;
		constants34 = null;
		random = null;
	}

	public static void resetCaches() {

		// Keeps constants34, so initSineTable and then initTrigTables restore the full state
		// without redoing initConstants.
		sineTable = null;
		tangentTable = null;
		cosineTable = null;
		random = null;
	}

	/**
	 * Shared ints read throughout: slot 0 is the table length 91, 1 is zero, 2 is 90, 3 is the
	 * tangent stored for 90, 4 is the shift 10 for the 1024 scale, 5 to 7 are 180, 270 and 360,
	 * and 8 and 9 are 1 and 2; the other slots supply the degrees and values written into
	 * sineTable.
	 */
	private static int[] constants34;

	private static void initConstants() {

		// Holds slots 0 through 178, the largest index read; this must run before any other method
		// touches constants34.
		constants34 = new int[179];

		constants34[0] = 91;
		constants34[1] = 0;
		constants34[2] = 90;
		constants34[3] = Integer.MAX_VALUE;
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
}
