package app.codec6;

import java.util.Random;

public final class TrigMath {
	
	private static int[] constants34; // Constants array
	
	static {
		// The static block appears above the field declarations, but those fields have no
		// initializers, so the values assigned here are not reset. This block builds only the
		// constants, the sine table and the generator; shortTable and intTable stay null until
		// initTables is called.
		Static.regClass(108);
		cinitclone(); // Build the constant and sine tables
	}
	
	private static int[] intTable; // Pre-computed tangent table: (sinTable[x] << 10) / shortTable[x]
	private static short[] shortTable; // Pre-computed cosine table: shortTable[x] = sinTable[90-x]
	private static short[] sinTable; // Pre-computed sine table for 0..90 degrees, scaled by 1024
	private static Random random; // Random number generator for game's random number generation
	
	/**
	 * Returns a random value in the range [low, high).
	 *
	 * @param low inclusive lower bound
	 * @param high exclusive upper bound
	 * @return random value between low and high
	 */
	public static int randomRange(int low, int high) {
		// high - low must be positive, or nextInt throws IllegalArgumentException. A span wider
		// than the int range overflows to a negative bound.
		return low + random.nextInt(high - low);
	}
	
	/**
	 * Returns a random integer in [0, bound).
	 *
	 * @param bound exclusive upper bound
	 * @return pseudo-random integer between 0 and bound - 1
	 */
	public static int randomBelow(int bound) {
		// bound must be positive, or nextInt throws IllegalArgumentException.
		return random.nextInt(bound);
	}
	
	/**
	 * Formats the time left until a deadline as a compact label such as
	 * {@code 2d04h}, {@code 3h15m}, {@code 3m15s} or {@code 05s}.
	 *
	 * @param time start timestamp in milliseconds
	 * @param count duration in milliseconds added to the start timestamp
	 * @return formatted label, or an empty string if no time is left
	 */
	public static String formatDuration(long time, int count) {
		String empty = "";

		// Calculate time difference in seconds
		long diff = (time + count - System.currentTimeMillis()) / 1000L;

		// Return empty string if no time remaining
		if (diff <= 0) return "";

		long days = 0L;
		long hours = 0L;
		// minutes and seconds start from the whole difference. The branches below replace only the
		// value that each display level prints second.
		long minutes = diff / 60L;
		long seconds = diff;

		// Determine which unit to display based on remaining time
		if (diff >= 86400) {
			// Day-level display: show days and hours
			days = diff / 86400L;             // Calculate days
			// For example, 90061 s gives 1 day, 1 hour and prints "1d01h". The leading unit is
			// never zero-padded; only the second unit is.
			hours = diff % 86400L / 3600L;    // Calculate hours (remaining after days)
		} else if (diff >= 3600) {
			// Hour-level display: show hours and minutes
			hours = diff / 3600L;             // Calculate hours
			// For example, 3725 s gives 1 hour and 2 minutes and prints "1h02m".
			minutes = diff % 3600L / 60L;     // Calculate minutes (remaining after hours)
		} else if (diff >= 60) {
			// Minute-level display: show minutes and seconds
			seconds = diff % 60L;             // Calculate seconds (remaining after minutes)
		} else {
			// Second-level display: show only seconds
			seconds = diff;
		}

		String str;
		// Format output based on time magnitude
		if (days > 0) {
			// Day-level: show days and hours (e.g., "2d", "2d04h" or "2d12h")
			if (days >= 10) {
				if (hours < 1)
					str = days + "d";
				else if (hours < 10)
					str = days + "d0" + hours + "h";
				else
					str = days + "d" + hours + "h";
			} else {
				if (days >= 10)
					return empty;
				if (hours < 1)
					str = days + "d";
				else if (hours < 10)
					str = days + "d0" + hours + "h";
				else
					str = days + "d" + hours + "h";
			}
		} else if (hours > 0) {
			// Hour-level: show hours and minutes (e.g., "4h", "4h05m" or "4h15m")
			if (hours >= 10) {
				if (minutes < 1)
					str = hours + "h";
				else if (minutes < 10)
					str = hours + "h0" + minutes + "m";
				else
					str = hours + "h" + minutes + "m";
			} else {
				if (hours >= 10)
					return empty;
				if (minutes < 1)
					str = hours + "h";
				else if (minutes < 10)
					str = hours + "h0" + minutes + "m";
				else
					str = hours + "h" + minutes + "m";
			}
		} else if (minutes > 0) {
			// Minute-level: show minutes and seconds (e.g., "3m15s" or "3m05s")
			if (minutes >= 10) {
				// For example, 125 s gives minutes 2 and seconds 5 and prints "2m05s". The seconds
				// always take two digits at this level.
				if (seconds >= 10)
					str = minutes + "m" + seconds + "s";
				else {
					if (seconds >= 10)
						return empty;
					str = minutes + "m0" + seconds + "s";
				}
			} else {
				if (minutes >= 10)
					return empty;
				if (seconds >= 10)
					str = minutes + "m" + seconds + "s";
				else {
					if (seconds >= 10)
						return empty;
					str = minutes + "m0" + seconds + "s";
				}
			}
		} else {
			// Second-level: show only seconds (e.g., "05s" or "15s")
			if (seconds < 10)
				str = "0" + seconds + "s";
			else
				str = seconds + "s";
		}
		return str;
	}

	/**
	 * Resets the translation of a draw context and sets its clip to the whole screen.
	 *
	 * @param dst draw context to reset
	 */
	public static void copyState(DrawContext dst) {
		// The first call offsets the context by its own negated position; the second call spans
		// Screen.width by Screen.height from the origin.
		dst.setState(-dst.getX(), -dst.getY());
		dst.setState(0, 0, Screen.width, Screen.height);
	}
	
	/**
	 * Splits a string by delimiter.
	 *
	 * @param str the string to split
	 * @param delimiter the delimiter
	 * @param startIndex index of the first token in the result array
	 * @return array of tokens
	 */
	public static String[] splitString(String str, String delimiter, int startIndex) {
		// Each found delimiter recurses once, so the stack depth equals the number of delimiters.
		// An empty delimiter is found at index 0 on the same string every time, so the recursion
		// never ends and throws StackOverflowError.
		int delimIndex = str.indexOf(delimiter);
		String[] result;
		
		if (delimIndex >= 0) {
			// Found delimiter, split recursively
			result = splitString(str.substring(delimIndex + delimiter.length()), delimiter, startIndex + 1);
		} else {
			// Last segment
			result = new String[startIndex + 1];
			delimIndex = str.length();
		}
		
		// Matching is literal, not a regex, and empty tokens are kept. For example, "a,,b," with
		// "," gives "a", "", "b", "".
		result[startIndex] = str.substring(0, delimIndex);
		return result;
	}
	
	/**
	 * Gets sine value at angle.
	 *
	 * @param angle the angle in degrees
	 * @return scaled sine value
	 */
	public static final int sinLookup(int angle) {
		int normalizedAngle = normalizeAngle(angle);
		
		// Each branch folds the angle back into the first quadrant: mirrored in the second
		// quadrant, shifted and negated in the third, and mirrored and negated in the fourth.
		// normalizeAngle corrects by only one turn, so callers must keep the angle within one turn
		// of the valid range, or the final branch indexes outside the table.
		if (isNonNegative(normalizedAngle) && isLess(normalizedAngle, constants34[2])) {
			// Angle is between 0 and 90 degrees
			return sinTable[normalizedAngle];
		}
		if (isGreaterOrEqual(normalizedAngle, constants34[2]) && isLess(normalizedAngle, constants34[5])) {
			// Angle is between 90 and 180 degrees
			return sinTable[constants34[5] - normalizedAngle];
		}
		if (isGreaterOrEqual(normalizedAngle, constants34[5]) && isLess(normalizedAngle, constants34[6])) {
			// Angle is between 180 and 270 degrees
			return -sinTable[normalizedAngle - constants34[5]];
		} else {
			// Angle is between 270 and 360 degrees
			return -sinTable[constants34[7] - normalizedAngle];
		}
	}

	/**
	 * Gets cosine value at angle.
	 *
	 * @param angle the angle in degrees
	 * @return scaled cosine value
	 */
	public static final int shortLookup(int angle) {
		int normalizedAngle = normalizeAngle(angle);
		
		// Same folding as sinLookup, with the cosine signs: negative in the middle two quadrants.
		// shortTable exists only after initTables, so calling this earlier throws a
		// NullPointerException.
		if (isNonNegative(normalizedAngle) && isLess(normalizedAngle, constants34[2])) {
			// Angle is between 0 and 90 degrees
			return shortTable[normalizedAngle];
		}
		if (isGreaterOrEqual(normalizedAngle, constants34[2]) && isLess(normalizedAngle, constants34[5])) {
			// Angle is between 90 and 180 degrees
			return -shortTable[constants34[5] - normalizedAngle];
		}
		if (isGreaterOrEqual(normalizedAngle, constants34[5]) && isLess(normalizedAngle, constants34[6])) {
			// Angle is between 180 and 270 degrees
			return -shortTable[normalizedAngle - constants34[5]];
		} else {
			// Angle is between 270 and 360 degrees
			return shortTable[constants34[7] - normalizedAngle];
		}
	}
	
	/**
	 * Calculates arc tangent from x and y coordinates.
	 *
	 * @param x the x coordinate
	 * @param y the y coordinate
	 * @return calculated angle in degrees
	 */
	public static final int arcTangent(int x, int y) {
        int i3;

        // With x and y both zero, this falls through to the non-positive branch below.
        if (isNonZero(x)) {
            // Absolute tangent of the angle, scaled by 1024
            int rawAngle = Math.abs(((y << constants34[4]) / (x)));
            int foundAngle = constants34[1];

            // Find the first angle whose tangent is not below the raw value
            for (int i = constants34[1]; isLessOrEqual(i, constants34[2]); i++) {
                if (isGreaterOrEqual(intTable[i], rawAngle)) {
                    foundAngle = i;
                    break;
                }
            }

            // Use the found angle
            int angle = foundAngle;

            // Second quadrant
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants34[5] - angle;
            }

            // Third quadrant
            if (isNegative(y) && isNegative(x)) {
                angle = 180 + angle;
            }

            // Fourth quadrant
            if (isNegative(y) && isNonNegative(x)) {
                angle = normalizeAngle(constants34[7] - angle);
            }

            return angle;
        } else {
            // When x is zero, return 90 degrees if y is positive, else 270 degrees
            if (isPositive(y)) {
                i3 = constants34[2];
            } else {
                i3 = constants34[6];
            }
            return (i3);
        }
    }
	
	/**
	 * Calculates Euclidean distance with iterative improvement.
	 *
	 * @param x1 x coordinate of first point
	 * @param y1 y coordinate of first point
	 * @param x2 x coordinate of second point
	 * @param y2 y coordinate of second point
	 * @return more accurate distance using iterative refinement
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		// Calculate the squared distance between the two points
		int squaredDistance = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);

		if (isNonPositive(squaredDistance)) {
			// Points are the same (or the square overflowed)
			return constants34[1];
		} else {
			// Initialize the guess as half the squared distance, rounded up
			int currentGuess = (squaredDistance + constants34[8]) / constants34[9];
			int previousGuess;
			// Iteratively improve the guess until convergence
			do {
				previousGuess = currentGuess;
				currentGuess = (previousGuess + squaredDistance / previousGuess) / constants34[9];
			} while (!isLessOrEqual(Math.abs(previousGuess - currentGuess), constants34[8]));
			return currentGuess;
		}
	}

	/**
	 * Scaled cosine calculation.
	 *
	 * @param angle the angle in degrees
	 * @param scale the scale factor
	 * @return scaled cosine value
	 */
	public static int scaledCos(int angle, int scale) {
		// The lookup normalizes the angle again. The product is shifted right by the table scale,
		// and the arithmetic shift rounds toward negative infinity, so small negative results
		// become -1 rather than 0. A large scale can overflow the product.
		return shortLookup(normalizeAngle(angle)) * scale >> constants34[4];
	}

	/**
	 * Scaled sine calculation.
	 *
	 * @param angle the angle in degrees
	 * @param scale the scale factor
	 * @return scaled sine value
	 */
	public static int scaledSin(int angle, int scale) {
		// Same scaling and rounding as scaledCos.
		return sinLookup(normalizeAngle(angle)) * scale >> constants34[4];
	}

	/**
	 * Clear all tables (for memory cleanup).
	 */
	public static void clearTables() {
		// constants34 is kept here, so initSinTable followed by initTables can rebuild everything
		// without rebuilding the constants.
		shortTable = null;
		sinTable = null;
		intTable = null;
		random = null;
	}

	/**
	 * Clears all tables, the constants and the random number generator.
	 */
	public static void clears() {
		intTable = null;
		shortTable = null;
		sinTable = null;
		// After this, every table, lookup and random call throws a NullPointerException until
		// cinitclone and initTables run again.
		constants34 = null;
		random = null;
	}

	/**
	 * Initializes all trigonometry tables.
	 */
	public static void initTables() {
		// This reads sinTable, so initSinTable must have run first; calling it before then throws
		// a NullPointerException.
		shortTable = new short[constants34[0]];
		intTable = new int[constants34[0]];

		for (int i = constants34[1]; isLessOrEqual(i, constants34[2]); i++) {
			// The cosine slot is the sine slot mirrored from the top end of the range, so editing
			// a sine entry also changes one cosine entry and two tangent entries.
			shortTable[i] = sinTable[constants34[2] - i];
			if (isZero(shortTable[i])) {
				// A zero cosine would divide by zero, so a sentinel is stored instead. That keeps
				// the top entry at least as large as any raw value arcTangent can search for.
				intTable[i] = constants34[3]; // Handle division by zero
			} else {
				// The sine is shifted left before dividing so that the tangent keeps fractional
				// precision in integer form. arcTangent shifts y by the same amount, so both sides
				// of its comparison use one scale.
				intTable[i] = (sinTable[i] << constants34[4]) / shortTable[i]; // Compute tangent
			}
		}
	}

	/**
	 * Comparison helpers.
	 */
	private static boolean isGreaterOrEqual(int value1, int value2) {
		return value1 >= value2;
	}

	private static boolean isLessOrEqual(int value1, int value2) {
		return value1 <= value2;
	}

	private static boolean isGreater(int value1, int value2) {
		return value1 > value2;
	}

	private static boolean isLess(int value1, int value2) {
		return value1 < value2;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}
	
	/**
	 * Compares two long values.
	 *
	 * @param value1 first long value
	 * @param value2 second long value
	 * @return -1 if value1 < value2, 0 if equal, 1 if value1 > value2
	 */
	private static int compareLong(long value1, long value2) {
		return value1 < value2 ? -1 : value1 == value2 ? 0 : 1;
	}

	/**
	 * Wraps an angle by one turn towards the range [0, 360).
	 *
	 * @param angle the angle to normalize
	 * @return normalized angle
	 */
	public static final int normalizeAngle(int angle) {
		// Only one turn is added or removed. For example, -30 becomes 330, but -400 becomes -40
		// and is still out of range.
		if (isGreaterOrEqual(angle, constants34[7])) {
			angle -= 360;
		}
		if (isNegative(angle)) {
			angle += 360;
		}
		return angle;
	}

	/**
	 * Absolute value function.
	 *
	 * @param value input value
	 * @return absolute value
	 */
	public static int absolute(int value) {
		// Integer.MIN_VALUE has no positive counterpart, so it is returned unchanged and negative.
		return isPositive(value) ? value : -value;
	}

	/**
	 * Initialize sine table with precomputed values and create the random number generator.
	 */
	public static void initSinTable() {
		// Every slot that initTables and the lookups read is assigned below. Each value comes from
		// a pair of constants34 entries, so reordering or editing initConstants changes the table
		// contents.
		sinTable = new short[constants34[0]];
		// Precomputed sine values for 0..90 degrees
		sinTable[constants34[1]] = (short) constants34[1];
		sinTable[constants34[8]] = (short) constants34[10];
		sinTable[constants34[9]] = (short) constants34[11];
		sinTable[constants34[12]] = (short) constants34[13];
		sinTable[constants34[14]] = (short) constants34[15];
		sinTable[constants34[16]] = (short) constants34[17];
		sinTable[constants34[18]] = (short) constants34[19];
		sinTable[constants34[20]] = (short) constants34[21];
		sinTable[constants34[22]] = (short) constants34[23];
		sinTable[constants34[24]] = (short) constants34[25];
		sinTable[constants34[4]] = (short) constants34[26];
		sinTable[constants34[27]] = (short) constants34[28];
		sinTable[constants34[29]] = (short) constants34[30];
		sinTable[constants34[31]] = (short) constants34[32];
		sinTable[constants34[33]] = (short) constants34[34];
		sinTable[constants34[35]] = (short) constants34[36];
		sinTable[constants34[37]] = (short) constants34[38];
		sinTable[constants34[39]] = (short) constants34[40];
		sinTable[constants34[10]] = (short) constants34[41];
		sinTable[constants34[42]] = (short) constants34[43];
		sinTable[constants34[44]] = (short) constants34[45];
		sinTable[constants34[46]] = (short) constants34[47];
		sinTable[constants34[48]] = (short) constants34[49];
		sinTable[constants34[50]] = (short) constants34[51];
		sinTable[constants34[52]] = (short) constants34[53];
		sinTable[constants34[54]] = (short) constants34[55];
		sinTable[constants34[56]] = (short) constants34[57];
		sinTable[constants34[58]] = (short) constants34[59];
		sinTable[constants34[60]] = (short) constants34[61];
		sinTable[constants34[62]] = (short) constants34[63];
		sinTable[constants34[64]] = (short) constants34[65];
		sinTable[constants34[66]] = (short) constants34[67];
		sinTable[constants34[68]] = (short) constants34[69];
		sinTable[constants34[70]] = (short) constants34[71];
		sinTable[constants34[72]] = (short) constants34[73];
		sinTable[constants34[74]] = (short) constants34[75];
		sinTable[constants34[11]] = (short) constants34[76];
		sinTable[constants34[77]] = (short) constants34[78];
		sinTable[constants34[79]] = (short) constants34[80];
		sinTable[constants34[81]] = (short) constants34[82];
		sinTable[constants34[83]] = (short) constants34[84];
		sinTable[constants34[85]] = (short) constants34[86];
		sinTable[constants34[87]] = (short) constants34[88];
		sinTable[constants34[89]] = (short) constants34[90];
		sinTable[constants34[91]] = (short) constants34[92];
		sinTable[constants34[93]] = (short) constants34[94];
		sinTable[constants34[95]] = (short) constants34[96];
		sinTable[constants34[97]] = (short) constants34[98];
		sinTable[constants34[99]] = (short) constants34[100];
		sinTable[constants34[101]] = (short) constants34[102];
		sinTable[constants34[103]] = (short) constants34[104];
		sinTable[constants34[105]] = (short) constants34[106];
		sinTable[constants34[107]] = (short) constants34[108];
		sinTable[constants34[109]] = (short) constants34[110];
		sinTable[constants34[13]] = (short) constants34[111];
		sinTable[constants34[112]] = (short) constants34[113];
		sinTable[constants34[114]] = (short) constants34[115];
		sinTable[constants34[116]] = (short) constants34[117];
		sinTable[constants34[118]] = (short) constants34[119];
		sinTable[constants34[120]] = (short) constants34[121];
		sinTable[constants34[122]] = (short) constants34[123];
		sinTable[constants34[124]] = (short) constants34[125];
		sinTable[constants34[126]] = (short) constants34[127];
		sinTable[constants34[128]] = (short) constants34[129];
		sinTable[constants34[130]] = (short) constants34[131];
		sinTable[constants34[132]] = (short) constants34[133];
		sinTable[constants34[134]] = (short) constants34[135];
		sinTable[constants34[136]] = (short) constants34[137];
		sinTable[constants34[138]] = (short) constants34[139];
		sinTable[constants34[140]] = (short) constants34[141];
		sinTable[constants34[142]] = (short) constants34[143];
		sinTable[constants34[15]] = (short) constants34[144];
		sinTable[constants34[145]] = (short) constants34[146];
		sinTable[constants34[147]] = (short) constants34[148];
		sinTable[constants34[149]] = (short) constants34[150];
		sinTable[constants34[151]] = (short) constants34[152];
		sinTable[constants34[153]] = (short) constants34[154];
		sinTable[constants34[155]] = (short) constants34[156];
		sinTable[constants34[157]] = (short) constants34[158];
		sinTable[constants34[159]] = (short) constants34[160];
		sinTable[constants34[161]] = (short) constants34[162];
		sinTable[constants34[163]] = (short) constants34[164];
		sinTable[constants34[165]] = (short) constants34[166];
		sinTable[constants34[167]] = (short) constants34[168];
		sinTable[constants34[169]] = (short) constants34[170];
		sinTable[constants34[171]] = (short) constants34[172];
		sinTable[constants34[173]] = (short) constants34[174];
		sinTable[constants34[175]] = (short) constants34[176];
		sinTable[constants34[177]] = (short) constants34[176];
		sinTable[constants34[17]] = (short) constants34[178];
		sinTable[constants34[2]] = (short) constants34[178];
		// This is the only place the generator is created, so clearing it also requires a rebuild
		// of the sine table.
		random = new Random();
	}

	/**
	 * Builds the constants and the sine table.
	 */
	public static void cinitclone() {
		// Every table size, loop bound and index below reads constants34, so the constants must
		// exist before any table is built.
		TrigMath.initConstants(); // Initialize TrigMath constants first
		Loader.prepare(constants34[44]);
		// This also creates the generator, so randomRange and randomBelow fail with a
		// NullPointerException until this has run.
		TrigMath.initSinTable(); // Then initialize sine table
	}
	private static void initConstants() {
		// Array indices are referenced by position throughout the class, so entries must not be
		// inserted or removed. Each slot is computed from its own expression.
		constants34 = new int[179];
		constants34[0] = 0x57 ^ 0xc;
		constants34[1] = "".length();
		constants34[2] = 64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38;
		constants34[3] = ~0 & 0x7fffffff;
		constants34[4] = 0x96 ^ 0x9c;
		constants34[5] = 103 + 144 - 130 + 63;
		constants34[6] = ~0x18f0 & 0x19fe;
		constants34[7] = ~0x5207 & 0x536f;
		constants34[8] = " ".length();
		constants34[9] = "  ".length();
		constants34[10] = 0xcd ^ 0xa3 ^ (0xec ^ 0x90);
		constants34[11] = 0x2a ^ 0xe;
		constants34[12] = "   ".length();
		constants34[13] = 0 ^ 0x36;
		constants34[14] = 0xc ^ 8;
		constants34[15] = 158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39;
		constants34[16] = 0xe7 ^ 0xb8 ^ (0x3e ^ 0x64);
		constants34[17] = 0x65 ^ 0x3c;
		constants34[18] = 0x37 ^ 0x66 ^ (0x14 ^ 0x43);
		constants34[19] = 0xb3 ^ 0xae ^ (0xdc ^ 0xaa);
		constants34[20] = 0x97 ^ 0xa5 ^ (0x91 ^ 0xa4);
		constants34[21] = 0xed ^ 0x90;
		constants34[22] = 0x49 ^ 0x74 ^ (0xbe ^ 0x8b);
		constants34[23] = 1 + 6 - -83 + 53;
		constants34[24] = 0x9e ^ 0x97;
		constants34[25] = 78 + 68 - 50 + 64;
		constants34[26] = 154 + 97 - 135 + 62;
		constants34[27] = 0x44 ^ 0x56 ^ (0x51 ^ 0x48);
		constants34[28] = 26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1);
		constants34[29] = 0x5e ^ 0x52;
		constants34[30] = 88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa);
		constants34[31] = 0x7b ^ 0x76;
		constants34[32] = 223 + 75 - 213 + 145;
		constants34[33] = 0xa4 ^ 0xaa;
		constants34[34] = 97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe);
		constants34[35] = 43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119;
		constants34[36] = ~0xc70 & 0xd79;
		constants34[37] = 89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121;
		constants34[38] = ~0x4885 & 0x499f;
		constants34[39] = 5 ^ 0x54 ^ (0x2c ^ 0x6c);
		constants34[40] = -(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff);
		constants34[41] = ~0x3800 & 0x393c;
		constants34[42] = 0x6d ^ 0x32 ^ (0x22 ^ 0x6e);
		constants34[43] = ~0x3220 & 0x336d;
		constants34[44] = 0x1c ^ 8;
		constants34[45] = ~0x2620 & 0x277e;
		constants34[46] = 0x40 ^ 0x3d ^ (0x74 ^ 0x1c);
		constants34[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77ff);
		constants34[48] = 0x8e ^ 0x98;
		constants34[49] = ~0x6649 & 0x67c9;
		constants34[50] = 0x80 ^ 0x97;
		constants34[51] = ~0x626d & 0x63fd;
		constants34[52] = 0x2c ^ 0x34;
		constants34[53] = ~0x7e17 & 0x7fb7;
		constants34[54] = 0x8e ^ 0x94 ^ "   ".length();
		constants34[55] = -(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd);
		constants34[56] = 8 ^ 0x4e ^ (0xdf ^ 0x83);
		constants34[57] = -(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb);
		constants34[58] = 0x39 ^ 0x22;
		constants34[59] = -(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb);
		constants34[60] = 51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52;
		constants34[61] = ~0x460c & 0x47ed;
		constants34[62] = 5 ^ 0x11 ^ (0x9c ^ 0x95);
		constants34[63] = -(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb);
		constants34[64] = 0x55 ^ 0x4b;
		constants34[65] = -(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f);
		constants34[66] = 0x50 ^ 0x4f;
		constants34[67] = -(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff);
		constants34[68] = 0x47 ^ 0x1b ^ (0xc0 ^ 0xbc);
		constants34[69] = -(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff);
		constants34[70] = 0x73 ^ 0x52;
		constants34[71] = -(~0x40 & 0xdc2) & (~0x4040 & 0x4fef);
		constants34[72] = 0xaf ^ 0x8d;
		constants34[73] = -(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd);
		constants34[74] = 0xa3 ^ 0x80;
		constants34[75] = ~0x3d10 & 0x3f5b;
		constants34[76] = ~0x1505 & 0x175f;
		constants34[77] = 0xec ^ 0xb9 ^ (0xf2 ^ 0x82);
		constants34[78] = ~0x1007 & 0x126f;
		constants34[79] = 0x76 ^ 0xd ^ (0xd8 ^ 0x85);
		constants34[80] = ~0x180 & 0x3f6;
		constants34[81] = 87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126;
		constants34[82] = ~0x3949 & 0x3bcd;
		constants34[83] = 0x72 ^ 0x5a;
		constants34[84] = ~0x2060 & 0x22f2;
		constants34[85] = 22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113;
		constants34[86] = -(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff);
		constants34[87] = 40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14;
		constants34[88] = ~0x1542 & 0x17ef;
		constants34[89] = 0x6b ^ 0x40;
		constants34[90] = ~0x7441 & 0x76fb;
		constants34[91] = 0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a);
		constants34[92] = -(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff);
		constants34[93] = 0x98 ^ 0xb5;
		constants34[94] = ~0x4922 & 0x4bf6;
		constants34[95] = 81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96;
		constants34[96] = ~0x1400 & 0x16e1;
		constants34[97] = 0xb3 ^ 0x9c;
		constants34[98] = -(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd);
		constants34[99] = 0x11 ^ 0x34 ^ (0xa8 ^ 0xbd);
		constants34[100] = ~0x4d02 & 0x4ffb;
		constants34[101] = 0x47 ^ 0x76;
		constants34[102] = -(0xa0 ^ 0x89) & (~0x50 & 0x37d);
		constants34[103] = 0xa4 ^ 0x96;
		constants34[104] = -(~0x123 & 0x79af) & (~0x404 & 0x7f9f);
		constants34[105] = 0x7d ^ 0x37 ^ (0x1c ^ 0x65);
		constants34[106] = -(~0x110 & 0x59f4) & (~0x400 & 0x5fff);
		constants34[107] = 7 ^ 0x33;
		constants34[108] = ~0x3410 & 0x3737;
		constants34[109] = 0x37 ^ 2;
		constants34[110] = -(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe);
		constants34[111] = ~0x1402 & 0x173e;
		constants34[112] = 0x7d ^ 0x4a;
		constants34[113] = ~0x4a0 & 0x7e7;
		constants34[114] = 0x30 ^ 8;
		constants34[115] = ~0x6422 & 0x6773;
		constants34[116] = 0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf);
		constants34[117] = ~0x1824 & 0x1b7f;
		constants34[118] = 0xcb ^ 0xa4 ^ (0x2b ^ 0x7e);
		constants34[119] = ~0x6c8a & 0x6fee;
		constants34[120] = 0 ^ 0x3b;
		constants34[121] = -(~0x248 & 0x7aca) & (~0 & 0x7bef);
		constants34[122] = 84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36;
		constants34[123] = ~0x2088 & 0x23ff;
		constants34[124] = 0x7a ^ 0x21 ^ (0x4e ^ 0x28);
		constants34[125] = ~0x7c59 & 0x7fd9;
		constants34[126] = 0x38 ^ 6;
		constants34[127] = ~0x5824 & 0x5bac;
		constants34[128] = 0x6c ^ 0x53;
		constants34[129] = -(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c);
		constants34[130] = 0x76 ^ 0x36;
		constants34[131] = -(~0x309 & 0x376b) & (~0x804 & 0x3ffd);
		constants34[132] = 0x65 ^ 0x55 ^ (0xf9 ^ 0x88);
		constants34[133] = ~0x485f & 0x4bff;
		constants34[134] = 0x4d ^ 0xf;
		constants34[135] = -(~0x24 & 0x7435) & (~0 & 0x77b7);
		constants34[136] = 0x74 ^ 6 ^ (0x19 ^ 0x28);
		constants34[137] = ~0x3850 & 0x3bff;
		constants34[138] = 0xe5 ^ 0xa1;
		constants34[139] = -(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf);
		constants34[140] = 0x50 ^ 0xa ^ (0x6e ^ 0x71);
		constants34[141] = ~0x3041 & 0x33fd;
		constants34[142] = 0xf7 ^ 0xb1;
		constants34[143] = -(~0x40 & 0x647d) & (~1 & 0x67ff);
		constants34[144] = -(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff);
		constants34[145] = 0xf5 ^ 0xbd;
		constants34[146] = ~0x2021 & 0x23ef;
		constants34[147] = 116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124;
		constants34[148] = -(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff);
		constants34[149] = 0 ^ 0x4a;
		constants34[150] = ~0x7c27 & 0x7fff;
		constants34[151] = 6 ^ 0x4d;
		constants34[152] = ~0xc02 & 0xfdf;
		constants34[153] = 0x41 ^ 0xd;
		constants34[154] = -(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe);
		constants34[155] = 0xfc ^ 0xb8 ^ (0x7a ^ 0x73);
		constants34[156] = -(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef);
		constants34[157] = 0xf5 ^ 0xbb;
		constants34[158] = ~0xc04 & 0xfee;
		constants34[159] = 0x52 ^ 0x65 ^ (0x6a ^ 0x12);
		constants34[160] = ~0x1c02 & 0x1fef;
		constants34[161] = 0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6);
		constants34[162] = ~0x5408 & 0x57f8;
		constants34[163] = 0x4f ^ 0x1e;
		constants34[164] = ~0x2000 & 0x23f3;
		constants34[165] = 0x3f ^ 0x1a ^ (0x57 ^ 0x20);
		constants34[166] = ~0x800 & 0xbf6;
		constants34[167] = 0x4f ^ 0x7a ^ (0xfa ^ 0x9c);
		constants34[168] = ~0x3006 & 0x33fe;
		constants34[169] = 0x3b ^ 3 ^ (0x36 ^ 0x5a);
		constants34[170] = ~0xc00 & 0xffa;
		constants34[171] = 0xd1 ^ 0x84;
		constants34[172] = ~0 & 0x3fc;
		constants34[173] = 198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145;
		constants34[174] = -(~0x99 & 0x409b) & (~0x1000 & 0x53ff);
		constants34[175] = 0x3d ^ 0x36 ^ (0x55 ^ 9);
		constants34[176] = -(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff);
		constants34[177] = 213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123;
		constants34[178] = -(~0x408 & 0x3fff) & (~0x4009 & 0x7fff);
	}
}
