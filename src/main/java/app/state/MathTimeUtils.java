/*
 * Provides static integer math and a countdown formatter built on per-degree lookup tables held in
 * static arrays. The static initializer calls cinitclone, which fills constants34, calls the
 * preloader, builds shortTable from constants34 pairs and creates the shared Random. initTables
 * must then be called separately to derive cachedShorts and cachedInts from shortTable before
 * signedTableValue, scaledSin or atan2Approx are used. Angles pass through normalize360 before
 * indexing, table values carry a left shift of constants34[4], and the scaled lookups shift their
 * products back by the same amount. clears drops all of this state, while clearHelpers keeps
 * constants34 so the tables can be rebuilt.
 */
package app.state;

import java.util.Random;

public final class MathTimeUtils {
    /**
     * Holds the sizes, indices, bounds, shifts and table values that the table, geometry and
     * splitting methods read. initConstants fills it and clears sets it to null, after which those
     * methods throw NullPointerException.
     */
    private static int[] constants34;
    // tangent per degree 0..90, scaled by 1024
    private static int[] cachedInts;
    // cosine per degree 0..90, scaled by 1024
    private static short[] cachedShorts;
    /**
     * Shared generator, created in initShortTableAndRandom and nulled by clears and clearHelpers;
     * randomInRange and randomBelow fail with NullPointerException while it is null.
     */
    private static Random random;
    // sine per degree 0..90, scaled by 1024
    private static short[] shortTable;

    static {
        // Registers the class with Static before cinitclone builds the constants, the first table
        // and the generator; the derived cosine and tangent tables are not built during class
        // loading.
        Static.regClass(108);
        cinitclone();
    }

    /**
     * Three-way comparison returning -1, 0 or 1; formatDuration sends every long test through it
     * and the int predicates below, so isNonNegative(compareLong(a, b)) reads as a >= b.
     */
    private static int compareLong(long first, long second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    /**
     * Formats the time left until startTime plus durationMillis, measured against
     * System.currentTimeMillis, using only the two largest units and padding the smaller unit to
     * two digits. Traced examples: 90061 s left gives 1d01h, 3725 s gives 1h02m, 125 s gives 2m05s
     * and 7 s gives 07s. A whole number of days or hours drops the smaller unit, so 86400 s gives
     * 1d and 3600 s gives 1h.
     */
    public static String formatDuration(long startTime, int durationMillis) {
        // startTime is a long, so the sum is computed in long arithmetic; the result is
        // milliseconds until the deadline, negative once it has passed.
        long remainingSeconds = startTime + durationMillis - System.currentTimeMillis();
        // Integer division truncates toward zero, so 999 ms left becomes 0 and returns an empty
        // string below, while 1999 ms shows as 01s.
        remainingSeconds /= 1000L;
        if (isNonPositive(compareLong(remainingSeconds, 0L))) {
            return "";
        }
        String result;
        long days = 0L;
        long hours = 0L;
        // Starts as the total minutes; the hour and minute branches replace it with a value below
        // 60, and the day branch leaves it unused because day output never shows minutes.
        long minutes = remainingSeconds / 60L;
        long seconds = remainingSeconds;
        // Each branch fills only the pair of units that the output for that size shows: days with
        // hours, hours with minutes, or minutes with seconds.
        if (isNonNegative(compareLong(remainingSeconds, 86400L))) {
            days = remainingSeconds / 86400L;
            hours = (remainingSeconds % 86400L) / 3600L;
        } else if (isNonNegative(compareLong(remainingSeconds, 3600L))) {
            hours = remainingSeconds / 3600L;
            minutes = (remainingSeconds % 3600L) / 60L;
        } else if (isNonNegative(compareLong(remainingSeconds, 60L))) {
            seconds = remainingSeconds % 60L;
        } else {
            seconds = remainingSeconds;
        }
        // The first positive unit picks the format. Smaller units are dropped, not rounded, so 1
        // day 23 hours 59 minutes shows as 1d23h.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(days) + "d";
                } else {
                    result = isNegative(compareLong(hours, 10L)) ? String.valueOf(days) + "d0" + hours + "h" : String.valueOf(days) + "d" + hours + "h";
                }
            } else {
                if (isNonNegative(compareLong(days, 10L))) return "";
                result = isNegative(compareLong(hours, 1L)) ? String.valueOf(days) + "d" : (isNegative(compareLong(hours, 10L)) ? String.valueOf(days) + "d0" + hours + "h" : String.valueOf(days) + "d" + hours + "h");
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    result = String.valueOf(hours) + "h";
                } else {
                    result = isNegative(compareLong(minutes, 10L)) ? String.valueOf(hours) + "h0" + minutes + "m" : String.valueOf(hours) + "h" + minutes + "m";
                }
            } else {
                if (isNonNegative(compareLong(hours, 10L))) return "";
                result = isNegative(compareLong(minutes, 1L)) ? String.valueOf(hours) + "h" : (isNegative(compareLong(minutes, 10L)) ? String.valueOf(hours) + "h0" + minutes + "m" : String.valueOf(hours) + "h" + minutes + "m");
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                // Minute formats always include seconds, even at zero: 600 s gives 10m00s and 60 s
                // gives 1m00s.
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(minutes) + "m" + seconds + "s";
                } else {
                    if (isNonNegative(compareLong(seconds, 10L))) return "";
                    result = String.valueOf(minutes) + "m0" + seconds + "s";
                }
            } else {
                if (isNonNegative(compareLong(minutes, 10L))) return "";
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(minutes) + "m" + seconds + "s";
                } else {
                    if (isNonNegative(compareLong(seconds, 10L))) return "";
                    result = String.valueOf(minutes) + "m0" + seconds + "s";
                }
            }
        } else {
            // Under a minute, single digits get a leading zero, so 5 s gives 05s and 42 s gives
            // 42s.
            result = isNegative(compareLong(seconds, 10L)) ? "0" + seconds + "s" : String.valueOf(seconds) + "s";
        }
        return result;
    }

    // Undoes the current translation and resets the clip to the whole screen.
    public static void resetHelper(DrawContext context) {
        context.translate(-context.getTranslateX(), -context.getTranslateY());
        // constants34[1] supplies both corner coordinates of the clip, and ScreenInfo supplies its
        // width and height.
        context.setClip(constants34[1], constants34[1], ScreenInfo.width, ScreenInfo.height);
    }

    /**
     * Allocates the per-degree table with constants34[0] slots and writes each entry as a slot and
     * value pair taken from constants34, so initConstants must have run first; any slot the list
     * does not name keeps Java's default of zero. It also creates the shared Random. initTables
     * reads the finished table, so this call has to come before it, and again before initTables
     * after clearHelpers.
     */
    public static void initShortTableAndRandom() {
        shortTable = new short[constants34[0]];
        MathTimeUtils.shortTable[constants34[1]] = (short)constants34[1];
        MathTimeUtils.shortTable[constants34[8]] = (short)constants34[10];
        MathTimeUtils.shortTable[constants34[9]] = (short)constants34[11];
        MathTimeUtils.shortTable[constants34[12]] = (short)constants34[13];
        MathTimeUtils.shortTable[constants34[14]] = (short)constants34[15];
        MathTimeUtils.shortTable[constants34[16]] = (short)constants34[17];
        MathTimeUtils.shortTable[constants34[18]] = (short)constants34[19];
        MathTimeUtils.shortTable[constants34[20]] = (short)constants34[21];
        MathTimeUtils.shortTable[constants34[22]] = (short)constants34[23];
        MathTimeUtils.shortTable[constants34[24]] = (short)constants34[25];
        MathTimeUtils.shortTable[constants34[4]] = (short)constants34[26];
        MathTimeUtils.shortTable[constants34[27]] = (short)constants34[28];
        MathTimeUtils.shortTable[constants34[29]] = (short)constants34[30];
        MathTimeUtils.shortTable[constants34[31]] = (short)constants34[32];
        MathTimeUtils.shortTable[constants34[33]] = (short)constants34[34];
        MathTimeUtils.shortTable[constants34[35]] = (short)constants34[36];
        MathTimeUtils.shortTable[constants34[37]] = (short)constants34[38];
        MathTimeUtils.shortTable[constants34[39]] = (short)constants34[40];
        MathTimeUtils.shortTable[constants34[10]] = (short)constants34[41];
        MathTimeUtils.shortTable[constants34[42]] = (short)constants34[43];
        MathTimeUtils.shortTable[constants34[44]] = (short)constants34[45];
        MathTimeUtils.shortTable[constants34[46]] = (short)constants34[47];
        MathTimeUtils.shortTable[constants34[48]] = (short)constants34[49];
        MathTimeUtils.shortTable[constants34[50]] = (short)constants34[51];
        MathTimeUtils.shortTable[constants34[52]] = (short)constants34[53];
        MathTimeUtils.shortTable[constants34[54]] = (short)constants34[55];
        MathTimeUtils.shortTable[constants34[56]] = (short)constants34[57];
        MathTimeUtils.shortTable[constants34[58]] = (short)constants34[59];
        MathTimeUtils.shortTable[constants34[60]] = (short)constants34[61];
        MathTimeUtils.shortTable[constants34[62]] = (short)constants34[63];
        MathTimeUtils.shortTable[constants34[64]] = (short)constants34[65];
        MathTimeUtils.shortTable[constants34[66]] = (short)constants34[67];
        MathTimeUtils.shortTable[constants34[68]] = (short)constants34[69];
        MathTimeUtils.shortTable[constants34[70]] = (short)constants34[71];
        MathTimeUtils.shortTable[constants34[72]] = (short)constants34[73];
        MathTimeUtils.shortTable[constants34[74]] = (short)constants34[75];
        MathTimeUtils.shortTable[constants34[11]] = (short)constants34[76];
        MathTimeUtils.shortTable[constants34[77]] = (short)constants34[78];
        MathTimeUtils.shortTable[constants34[79]] = (short)constants34[80];
        MathTimeUtils.shortTable[constants34[81]] = (short)constants34[82];
        MathTimeUtils.shortTable[constants34[83]] = (short)constants34[84];
        MathTimeUtils.shortTable[constants34[85]] = (short)constants34[86];
        MathTimeUtils.shortTable[constants34[87]] = (short)constants34[88];
        MathTimeUtils.shortTable[constants34[89]] = (short)constants34[90];
        MathTimeUtils.shortTable[constants34[91]] = (short)constants34[92];
        MathTimeUtils.shortTable[constants34[93]] = (short)constants34[94];
        MathTimeUtils.shortTable[constants34[95]] = (short)constants34[96];
        MathTimeUtils.shortTable[constants34[97]] = (short)constants34[98];
        MathTimeUtils.shortTable[constants34[99]] = (short)constants34[100];
        MathTimeUtils.shortTable[constants34[101]] = (short)constants34[102];
        MathTimeUtils.shortTable[constants34[103]] = (short)constants34[104];
        MathTimeUtils.shortTable[constants34[105]] = (short)constants34[106];
        MathTimeUtils.shortTable[constants34[107]] = (short)constants34[108];
        MathTimeUtils.shortTable[constants34[109]] = (short)constants34[110];
        MathTimeUtils.shortTable[constants34[13]] = (short)constants34[111];
        MathTimeUtils.shortTable[constants34[112]] = (short)constants34[113];
        MathTimeUtils.shortTable[constants34[114]] = (short)constants34[115];
        MathTimeUtils.shortTable[constants34[116]] = (short)constants34[117];
        MathTimeUtils.shortTable[constants34[118]] = (short)constants34[119];
        MathTimeUtils.shortTable[constants34[120]] = (short)constants34[121];
        MathTimeUtils.shortTable[constants34[122]] = (short)constants34[123];
        MathTimeUtils.shortTable[constants34[124]] = (short)constants34[125];
        MathTimeUtils.shortTable[constants34[126]] = (short)constants34[127];
        MathTimeUtils.shortTable[constants34[128]] = (short)constants34[129];
        MathTimeUtils.shortTable[constants34[130]] = (short)constants34[131];
        MathTimeUtils.shortTable[constants34[132]] = (short)constants34[133];
        MathTimeUtils.shortTable[constants34[134]] = (short)constants34[135];
        MathTimeUtils.shortTable[constants34[136]] = (short)constants34[137];
        MathTimeUtils.shortTable[constants34[138]] = (short)constants34[139];
        MathTimeUtils.shortTable[constants34[140]] = (short)constants34[141];
        MathTimeUtils.shortTable[constants34[142]] = (short)constants34[143];
        MathTimeUtils.shortTable[constants34[15]] = (short)constants34[144];
        MathTimeUtils.shortTable[constants34[145]] = (short)constants34[146];
        MathTimeUtils.shortTable[constants34[147]] = (short)constants34[148];
        MathTimeUtils.shortTable[constants34[149]] = (short)constants34[150];
        MathTimeUtils.shortTable[constants34[151]] = (short)constants34[152];
        MathTimeUtils.shortTable[constants34[153]] = (short)constants34[154];
        MathTimeUtils.shortTable[constants34[155]] = (short)constants34[156];
        MathTimeUtils.shortTable[constants34[157]] = (short)constants34[158];
        MathTimeUtils.shortTable[constants34[159]] = (short)constants34[160];
        MathTimeUtils.shortTable[constants34[161]] = (short)constants34[162];
        MathTimeUtils.shortTable[constants34[163]] = (short)constants34[164];
        MathTimeUtils.shortTable[constants34[165]] = (short)constants34[166];
        MathTimeUtils.shortTable[constants34[167]] = (short)constants34[168];
        MathTimeUtils.shortTable[constants34[169]] = (short)constants34[170];
        MathTimeUtils.shortTable[constants34[171]] = (short)constants34[172];
        MathTimeUtils.shortTable[constants34[173]] = (short)constants34[174];
        MathTimeUtils.shortTable[constants34[175]] = (short)constants34[176];
        // Stores constants34[176], the same value written by the line above, so these two slots
        // hold equal values.
        MathTimeUtils.shortTable[constants34[177]] = (short)constants34[176];
        // This slot and the next both receive constants34[178].
        MathTimeUtils.shortTable[constants34[17]] = (short)constants34[178];
        MathTimeUtils.shortTable[constants34[2]] = (short)constants34[178];
        // Each call replaces the generator with a new unseeded Random, so an earlier sequence is
        // not continued.
        random = new Random();
    }

    /**
     * Returns value when it is above zero and its negation otherwise, so 0 stays 0 and -7 gives 7;
     * Integer.MIN_VALUE comes back unchanged because its negation overflows.
     */
    public static int absPositive(int value) {
        return isPositive(value) ? value : -value;
    }

    /**
     * Splits text on every occurrence of separator by recursion. Each level finds the first
     * separator and recurses on the text after it with the next slot number. The deepest level,
     * which finds none, allocates an array just large enough for its own slot, and on the way back
     * each level writes the text before its separator into slot index. Slots below the starting
     * index stay null, and a trailing separator leaves an empty string at the end, so splitting
     * "a,b," on "," from slot 0 yields a, b and an empty string. Recursion depth grows by one for
     * each separator found.
     */
    public static String[] splitAt(String text, String separator, int index) {
        String[] parts;
        int separatorIndex = text.indexOf(separator);
        if (isNonNegative(separatorIndex)) {
            parts = MathTimeUtils.splitAt(text.substring(separatorIndex + separator.length()), separator, index + constants34[8]);
        } else {
            parts = new String[index + constants34[8]];
            // With no separator left, the whole remaining text becomes this slot's value.
            separatorIndex = text.length();
        }
        parts[index] = text.substring(constants34[1], separatorIndex);
        return parts;
    }

    // Angle in degrees (0..359) of the vector (x, y), found through the tangent table.
    public static final int atan2Approx(int x, int y) {
        if (isNonZero(x)) {
            int angle = 0;
            // Shifting y by constants34[4] puts the ratio on the same scale as cachedInts, which
            // initTables builds with the same shift. The absolute value folds every quadrant onto
            // the first before the scan. cachedInts must already be built by initTables, otherwise
            // this throws NullPointerException.
            int ratio = Math.abs((y << constants34[4]) / x);
            int n = constants34[1];
            // Linear scan for the first tangent entry at or above the ratio, giving the smallest
            // table angle whose tangent reaches |y/x|. If the scan passes constants34[2] without a
            // match, the angle falls back to constants34[1].
            while (true) {
                if (isGreater(n, constants34[2])) {
                    angle = constants34[1];
                    break;
                }
                if (isAtLeast(cachedInts[n], ratio)) {
                    angle = n;
                    break;
                }
                ++n;
            }
            // These three checks move the first-quadrant angle into the real quadrant: left of the
            // axis with y at or above zero mirrors about constants34[5], left and below adds 180,
            // and right and below mirrors about constants34[7] and is normalized. The conditions
            // test only x and y and exclude one another, so at most one of them applies.
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants34[5] - angle;
            }
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            if (isNegative(y) && isNonNegative(x)) {
                angle = normalize360(constants34[7] - angle);
            }
            return angle;
        }
        // A zero x skips the division: positive y gives constants34[2], while negative y and the
        // point (0, 0) both give constants34[6].
        if (isPositive(y)) {
            return constants34[2];
        }
        return constants34[6];
    }

    public static int randomInRange(int min, int max) {
        // Returns a value from min inclusive to max exclusive, so (5, 8) yields 5, 6 or 7. If max
        // is not above min, or the difference overflows to a negative number, nextInt throws
        // IllegalArgumentException.
        return min + random.nextInt(max - min);
    }

    // Integer square root of the squared distance, by Newton iteration.
    public static int distance(int x1, int y1, int x2, int y2) {
        // The squares and their sum are int arithmetic, so large coordinate differences can
        // overflow to a negative sum, which the check below returns early on.
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // A zero or negative sum returns constants34[1] at once. This also keeps the loop from
        // ever dividing by a zero starting estimate.
        if (isNonPositive(squared)) {
            return constants34[1];
        }
        // Newton step x' = x/2 + s/(2x), stopping once two estimates differ by at most one. For
        // (0,0) to (3,4): s = 25, start 13, then 7, then 5, and the loop stops with 5.
        int estimate = (squared + constants34[8]) / constants34[9];
        int previous;
        do {
            previous = estimate;
            estimate = (estimate + squared / estimate) / constants34[9];
        } while (!isAtMost(Math.abs(previous - estimate), constants34[8]));
        return estimate;
    }

    public static int scaledTableValue(int angle, int factor) {
        // Multiplies the tableLookup entry for the angle by factor and removes the table scale
        // with a shift of constants34[4]. The arithmetic shift rounds toward negative infinity, so
        // a small negative product gives -1 rather than 0. The product is int, so very large
        // factors overflow.
        return MathTimeUtils.tableLookup(MathTimeUtils.normalize360(angle)) * factor >> constants34[4];
    }

    /**
     * Reads cachedShorts by quadrant. The first range reads the entry directly, the second reads
     * it mirrored about constants34[5] and negated, the third reads it offset by constants34[5]
     * and negated, and the last reads it mirrored about constants34[7] with a positive sign. This
     * is the same folding as tableLookup, with the negative ranges moved to the second and third.
     * initTables must have run first, because cachedShorts is null until then.
     */
    public static final int signedTableValue(int angle) {
        int normalized = MathTimeUtils.normalize360(angle);
        int value = isNonNegative(normalized) && isLess(normalized, constants34[2]) ? cachedShorts[normalized] : (isAtLeast(normalized, constants34[2]) && isLess(normalized, constants34[5]) ? -cachedShorts[constants34[5] - normalized] : (isAtLeast(normalized, constants34[5]) && isLess(normalized, constants34[6]) ? -cachedShorts[normalized - constants34[5]] : cachedShorts[constants34[7] - normalized]));
        return value;
    }

    /**
     * Allocates 179 entries and fills each one in turn. cinitclone calls this before anything else
     * in the class reads constants34, and it is the only path that rebuilds the array after
     * clears.
     */
    private static void initConstants() {
        constants34 = new int[179];
        MathTimeUtils.constants34[0] = 0x57 ^ 0xc;
        MathTimeUtils.constants34[1] = "".length();
        MathTimeUtils.constants34[2] = 64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38;
        // initTables stores this value as the tangent entry wherever its divisor is zero.
        MathTimeUtils.constants34[3] = Integer.MAX_VALUE;
        MathTimeUtils.constants34[4] = 0x96 ^ 0x9c;
        MathTimeUtils.constants34[5] = 103 + 144 - 130 + 63;
        MathTimeUtils.constants34[6] = ~0x18f0 & 0x19fe;
        MathTimeUtils.constants34[7] = ~0x5207 & 0x536f;
        MathTimeUtils.constants34[8] = " ".length();
        MathTimeUtils.constants34[9] = " ".length() << " ".length();
        MathTimeUtils.constants34[10] = 0xcd ^ 0xa3 ^ (0xec ^ 0x90);
        MathTimeUtils.constants34[11] = 0x2a ^ 0xe;
        MathTimeUtils.constants34[12] = "   ".length();
        MathTimeUtils.constants34[13] = 0 ^ 0x36;
        MathTimeUtils.constants34[14] = 0xc ^ 8;
        MathTimeUtils.constants34[15] = 158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39;
        MathTimeUtils.constants34[16] = 0xe7 ^ 0xb8 ^ (0x3e ^ 0x64);
        MathTimeUtils.constants34[17] = 0x65 ^ 0x3c;
        MathTimeUtils.constants34[18] = 0x37 ^ 0x66 ^ (0x14 ^ 0x43);
        MathTimeUtils.constants34[19] = 0xb3 ^ 0xae ^ (0xdc ^ 0xaa);
        MathTimeUtils.constants34[20] = 0x97 ^ 0xa5 ^ (0x91 ^ 0xa4);
        MathTimeUtils.constants34[21] = 0xed ^ 0x90;
        MathTimeUtils.constants34[22] = 0x49 ^ 0x74 ^ (0xbe ^ 0x8b);
        MathTimeUtils.constants34[23] = 1 + 6 - -83 + 53;
        MathTimeUtils.constants34[24] = 0x9e ^ 0x97;
        MathTimeUtils.constants34[25] = 78 + 68 - 50 + 64;
        MathTimeUtils.constants34[26] = 154 + 97 - 135 + 62;
        MathTimeUtils.constants34[27] = 0x44 ^ 0x56 ^ (0x51 ^ 0x48);
        MathTimeUtils.constants34[28] = 26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1);
        MathTimeUtils.constants34[29] = 0x5e ^ 0x52;
        MathTimeUtils.constants34[30] = 88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa);
        MathTimeUtils.constants34[31] = 0x7b ^ 0x76;
        MathTimeUtils.constants34[32] = 223 + 75 - 213 + 145;
        MathTimeUtils.constants34[33] = 0xa4 ^ 0xaa;
        MathTimeUtils.constants34[34] = 97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe);
        MathTimeUtils.constants34[35] = 43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119;
        MathTimeUtils.constants34[36] = ~0xc70 & 0xd79;
        MathTimeUtils.constants34[37] = 89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121;
        MathTimeUtils.constants34[38] = ~0x4885 & 0x499f;
        MathTimeUtils.constants34[39] = 5 ^ 0x54 ^ (0x2c ^ 0x6c);
        MathTimeUtils.constants34[40] = -(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff);
        MathTimeUtils.constants34[41] = ~0x3800 & 0x393c;
        MathTimeUtils.constants34[42] = 0x6d ^ 0x32 ^ (0x22 ^ 0x6e);
        MathTimeUtils.constants34[43] = ~0x3220 & 0x336d;
        MathTimeUtils.constants34[44] = 0x1c ^ 8;
        MathTimeUtils.constants34[45] = ~0x2620 & 0x277e;
        MathTimeUtils.constants34[46] = 0x40 ^ 0x3d ^ (0x74 ^ 0x1c);
        MathTimeUtils.constants34[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77ff);
        MathTimeUtils.constants34[48] = 0x8e ^ 0x98;
        MathTimeUtils.constants34[49] = ~0x6649 & 0x67c9;
        MathTimeUtils.constants34[50] = 0x80 ^ 0x97;
        MathTimeUtils.constants34[51] = ~0x626d & 0x63fd;
        MathTimeUtils.constants34[52] = 0x2c ^ 0x34;
        MathTimeUtils.constants34[53] = ~0x7e17 & 0x7fb7;
        MathTimeUtils.constants34[54] = 0x8e ^ 0x94 ^ "   ".length();
        MathTimeUtils.constants34[55] = -(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd);
        MathTimeUtils.constants34[56] = 8 ^ 0x4e ^ (0xdf ^ 0x83);
        MathTimeUtils.constants34[57] = -(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb);
        MathTimeUtils.constants34[58] = 0x39 ^ 0x22;
        MathTimeUtils.constants34[59] = -(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb);
        MathTimeUtils.constants34[60] = 51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52;
        MathTimeUtils.constants34[61] = ~0x460c & 0x47ed;
        MathTimeUtils.constants34[62] = 5 ^ 0x11 ^ (0x9c ^ 0x95);
        MathTimeUtils.constants34[63] = -(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb);
        MathTimeUtils.constants34[64] = 0x55 ^ 0x4b;
        MathTimeUtils.constants34[65] = -(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f);
        MathTimeUtils.constants34[66] = 0x50 ^ 0x4f;
        MathTimeUtils.constants34[67] = -(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff);
        MathTimeUtils.constants34[68] = 0x47 ^ 0x1b ^ (0xc0 ^ 0xbc);
        MathTimeUtils.constants34[69] = -(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff);
        MathTimeUtils.constants34[70] = 0x73 ^ 0x52;
        MathTimeUtils.constants34[71] = -(~0x40 & 0xdc2) & (~0x4040 & 0x4fef);
        MathTimeUtils.constants34[72] = 0xaf ^ 0x8d;
        MathTimeUtils.constants34[73] = -(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd);
        MathTimeUtils.constants34[74] = 0xa3 ^ 0x80;
        MathTimeUtils.constants34[75] = ~0x3d10 & 0x3f5b;
        MathTimeUtils.constants34[76] = ~0x1505 & 0x175f;
        MathTimeUtils.constants34[77] = 0xec ^ 0xb9 ^ (0xf2 ^ 0x82);
        MathTimeUtils.constants34[78] = ~0x1007 & 0x126f;
        MathTimeUtils.constants34[79] = 0x76 ^ 0xd ^ (0xd8 ^ 0x85);
        MathTimeUtils.constants34[80] = ~0x180 & 0x3f6;
        MathTimeUtils.constants34[81] = 87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126;
        MathTimeUtils.constants34[82] = ~0x3949 & 0x3bcd;
        MathTimeUtils.constants34[83] = 0x72 ^ 0x5a;
        MathTimeUtils.constants34[84] = ~0x2060 & 0x22f2;
        MathTimeUtils.constants34[85] = 22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113;
        MathTimeUtils.constants34[86] = -(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff);
        MathTimeUtils.constants34[87] = 40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14;
        MathTimeUtils.constants34[88] = ~0x1542 & 0x17ef;
        MathTimeUtils.constants34[89] = 0x6b ^ 0x40;
        MathTimeUtils.constants34[90] = ~0x7441 & 0x76fb;
        MathTimeUtils.constants34[91] = 0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a);
        MathTimeUtils.constants34[92] = -(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff);
        MathTimeUtils.constants34[93] = 0x98 ^ 0xb5;
        MathTimeUtils.constants34[94] = ~0x4922 & 0x4bf6;
        MathTimeUtils.constants34[95] = 81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96;
        MathTimeUtils.constants34[96] = ~0x1400 & 0x16e1;
        MathTimeUtils.constants34[97] = 0xb3 ^ 0x9c;
        MathTimeUtils.constants34[98] = -(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd);
        MathTimeUtils.constants34[99] = 0x11 ^ 0x34 ^ (0xa8 ^ 0xbd);
        MathTimeUtils.constants34[100] = ~0x4d02 & 0x4ffb;
        MathTimeUtils.constants34[101] = 0x47 ^ 0x76;
        MathTimeUtils.constants34[102] = -(0xa0 ^ 0x89) & (~0x50 & 0x37d);
        MathTimeUtils.constants34[103] = 0xa4 ^ 0x96;
        MathTimeUtils.constants34[104] = -(~0x123 & 0x79af) & (~0x404 & 0x7f9f);
        MathTimeUtils.constants34[105] = 0x7d ^ 0x37 ^ (0x1c ^ 0x65);
        MathTimeUtils.constants34[106] = -(~0x110 & 0x59f4) & (~0x400 & 0x5fff);
        MathTimeUtils.constants34[107] = 7 ^ 0x33;
        MathTimeUtils.constants34[108] = ~0x3410 & 0x3737;
        MathTimeUtils.constants34[109] = 0x37 ^ 2;
        MathTimeUtils.constants34[110] = -(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe);
        MathTimeUtils.constants34[111] = ~0x1402 & 0x173e;
        MathTimeUtils.constants34[112] = 0x7d ^ 0x4a;
        MathTimeUtils.constants34[113] = ~0x4a0 & 0x7e7;
        MathTimeUtils.constants34[114] = 0x30 ^ 8;
        MathTimeUtils.constants34[115] = ~0x6422 & 0x6773;
        MathTimeUtils.constants34[116] = 0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf);
        MathTimeUtils.constants34[117] = ~0x1824 & 0x1b7f;
        MathTimeUtils.constants34[118] = 0xcb ^ 0xa4 ^ (0x2b ^ 0x7e);
        MathTimeUtils.constants34[119] = ~0x6c8a & 0x6fee;
        MathTimeUtils.constants34[120] = 0 ^ 0x3b;
        MathTimeUtils.constants34[121] = -(~0x248 & 0x7aca) & (~0 & 0x7bef);
        MathTimeUtils.constants34[122] = 84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36;
        MathTimeUtils.constants34[123] = ~0x2088 & 0x23ff;
        MathTimeUtils.constants34[124] = 0x7a ^ 0x21 ^ (0x4e ^ 0x28);
        MathTimeUtils.constants34[125] = ~0x7c59 & 0x7fd9;
        MathTimeUtils.constants34[126] = 0x38 ^ 6;
        MathTimeUtils.constants34[127] = ~0x5824 & 0x5bac;
        MathTimeUtils.constants34[128] = 0x6c ^ 0x53;
        MathTimeUtils.constants34[129] = -(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c);
        MathTimeUtils.constants34[130] = 0x76 ^ 0x36;
        MathTimeUtils.constants34[131] = -(~0x309 & 0x376b) & (~0x804 & 0x3ffd);
        MathTimeUtils.constants34[132] = 0x65 ^ 0x55 ^ (0xf9 ^ 0x88);
        MathTimeUtils.constants34[133] = ~0x485f & 0x4bff;
        MathTimeUtils.constants34[134] = 0x4d ^ 0xf;
        MathTimeUtils.constants34[135] = -(~0x24 & 0x7435) & (~0 & 0x77b7);
        MathTimeUtils.constants34[136] = 0x74 ^ 6 ^ (0x19 ^ 0x28);
        MathTimeUtils.constants34[137] = ~0x3850 & 0x3bff;
        MathTimeUtils.constants34[138] = 0xe5 ^ 0xa1;
        MathTimeUtils.constants34[139] = -(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf);
        MathTimeUtils.constants34[140] = 0x50 ^ 0xa ^ (0x6e ^ 0x71);
        MathTimeUtils.constants34[141] = ~0x3041 & 0x33fd;
        MathTimeUtils.constants34[142] = 0xf7 ^ 0xb1;
        MathTimeUtils.constants34[143] = -(~0x40 & 0x647d) & (~1 & 0x67ff);
        MathTimeUtils.constants34[144] = -(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff);
        MathTimeUtils.constants34[145] = 0xf5 ^ 0xbd;
        MathTimeUtils.constants34[146] = ~0x2021 & 0x23ef;
        MathTimeUtils.constants34[147] = 116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124;
        MathTimeUtils.constants34[148] = -(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff);
        MathTimeUtils.constants34[149] = 0 ^ 0x4a;
        MathTimeUtils.constants34[150] = ~0x7c27 & 0x7fff;
        MathTimeUtils.constants34[151] = 6 ^ 0x4d;
        MathTimeUtils.constants34[152] = ~0xc02 & 0xfdf;
        MathTimeUtils.constants34[153] = 0x41 ^ 0xd;
        MathTimeUtils.constants34[154] = -(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe);
        MathTimeUtils.constants34[155] = 0xfc ^ 0xb8 ^ (0x7a ^ 0x73);
        MathTimeUtils.constants34[156] = -(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef);
        MathTimeUtils.constants34[157] = 0xf5 ^ 0xbb;
        MathTimeUtils.constants34[158] = ~0xc04 & 0xfee;
        MathTimeUtils.constants34[159] = 0x52 ^ 0x65 ^ (0x6a ^ 0x12);
        MathTimeUtils.constants34[160] = ~0x1c02 & 0x1fef;
        MathTimeUtils.constants34[161] = 0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6);
        MathTimeUtils.constants34[162] = ~0x5408 & 0x57f8;
        MathTimeUtils.constants34[163] = 0x4f ^ 0x1e;
        MathTimeUtils.constants34[164] = ~0x2000 & 0x23f3;
        MathTimeUtils.constants34[165] = 0x3f ^ 0x1a ^ (0x57 ^ 0x20);
        MathTimeUtils.constants34[166] = ~0x800 & 0xbf6;
        MathTimeUtils.constants34[167] = 0x4f ^ 0x7a ^ (0xfa ^ 0x9c);
        MathTimeUtils.constants34[168] = ~0x3006 & 0x33fe;
        MathTimeUtils.constants34[169] = 0x3b ^ 3 ^ (0x36 ^ 0x5a);
        MathTimeUtils.constants34[170] = ~0xc00 & 0xffa;
        MathTimeUtils.constants34[171] = 0xd1 ^ 0x84;
        MathTimeUtils.constants34[172] = ~0 & 0x3fc;
        MathTimeUtils.constants34[173] = 198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145;
        MathTimeUtils.constants34[174] = -(~0x99 & 0x409b) & (~0x1000 & 0x53ff);
        MathTimeUtils.constants34[175] = 0x3d ^ 0x36 ^ (0x55 ^ 9);
        MathTimeUtils.constants34[176] = -(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff);
        MathTimeUtils.constants34[177] = 213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123;
        MathTimeUtils.constants34[178] = -(~0x408 & 0x3fff) & (~0x4009 & 0x7fff);
    }

    /**
     * Drops every table, the constants and the generator. Afterwards each method that reads
     * constants34 or random throws NullPointerException until cinitclone runs again.
     * formatDuration, compareLong and absPositive read neither, so they keep working.
     */
    public static void clears() {
        MathTimeUtils.cachedInts = null;
        MathTimeUtils.cachedShorts = null;
        MathTimeUtils.shortTable = null;
        MathTimeUtils.constants34 = null;
        MathTimeUtils.random = null;
    }

    /**
     * Returns the shortTable entry for the angle by folding it into the first range: read directly
     * in the first range, mirrored about constants34[5] in the second, offset by constants34[5]
     * and negated in the third, and mirrored about constants34[7] and negated in the last. It
     * reads only shortTable, so unlike signedTableValue it works before initTables has run.
     */
    public static final int tableLookup(int angle) {
        int normalized = MathTimeUtils.normalize360(angle);
        if (isNonNegative(normalized) && isLess(normalized, constants34[2])) {
            return shortTable[normalized];
        }
        if (isAtLeast(normalized, constants34[2]) && isLess(normalized, constants34[5])) {
            return shortTable[constants34[5] - normalized];
        }
        if (isAtLeast(normalized, constants34[5]) && isLess(normalized, constants34[6])) {
            return -shortTable[normalized - constants34[5]];
        }
        return -shortTable[constants34[7] - normalized];
    }

    /**
     * Unlike clears, this keeps constants34, so calling initShortTableAndRandom and then
     * initTables rebuilds everything dropped here.
     */
    public static void clearHelpers() {
        MathTimeUtils.shortTable = null;
        MathTimeUtils.cachedShorts = null;
        MathTimeUtils.cachedInts = null;
        MathTimeUtils.random = null;
    }

    /**
     * The order matters: the constants must exist before Preloader.preload receives
     * constants34[44] and before the table is filled from them. The derived tables are left to
     * initTables. The method is public, so it can rebuild the class state after clears.
     */
    public static void cinitclone() {
        MathTimeUtils.initConstants();
        Preloader.preload(constants34[44]);
        MathTimeUtils.initShortTableAndRandom();
    }

    // Builds the cosine and tangent tables from the sine table.
    public static void initTables() {
        // Both arrays get constants34[0] slots, but only indices constants34[1] through
        // constants34[2] inclusive are filled. Each cosine entry is the shortTable entry mirrored
        // about constants34[2], so shortTable must already hold its values.
        MathTimeUtils.cachedShorts = new short[constants34[0]];
        MathTimeUtils.cachedInts = new int[constants34[0]];
        int index = constants34[1];
        while (!isGreater(index, constants34[2])) {
            cachedShorts[index] = shortTable[constants34[2] - index];
            // A zero divisor stores the Integer.MAX_VALUE held in constants34[3] instead of
            // dividing, and atan2Approx's scan accepts that entry for any ratio.
            if (isZero(cachedShorts[index])) {
                cachedInts[index] = constants34[3];
            } else {
                // The sine entry is shifted before the division so that the quotient keeps the
                // table scale instead of truncating to a small integer.
                cachedInts[index] = (shortTable[index] << constants34[4]) / cachedShorts[index];
            }
            ++index;
        }
    }

    public static int randomBelow(int bound) {
        // Returns 0 through bound minus one; a bound of zero or less makes nextInt throw
        // IllegalArgumentException.
        return random.nextInt(bound);
    }

    /**
     * Subtracts one full turn at most once and adds one at most once. The result lands inside the
     * table range only for inputs within one turn of it, so callers must keep angles that close
     * before the lookups index arrays with the result.
     */
    public static final int normalize360(int angle) {
        if (isAtLeast(angle, constants34[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    public static int scaledSin(int angle, int factor) {
        // Uses the same scaling as scaledTableValue but goes through signedTableValue, so it reads
        // cachedShorts and needs initTables first.
        return MathTimeUtils.signedTableValue(MathTimeUtils.normalize360(angle)) * factor >> constants34[4];
    }

    /**
     * These predicates each wrap a single int comparison; the compareLong results and the table
     * indices throughout the class are tested through them.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }
}
