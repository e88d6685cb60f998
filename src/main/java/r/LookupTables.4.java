/*
 * Provides degree-based integer trigonometry from 91-entry tables scaled by 1024, plus integer
 * distance, random ranges, a countdown formatter and a recursive string splitter. Class loading
 * fills the constant array and the sine table and creates the random generator. The cosine and
 * tangent tables stay null until buildTables derives them from the sine table, so cosine,
 * scaledCosine and angleFromTangent need buildTables first. sine and cosine fold an angle into the
 * first quadrant and fix the sign by quadrant, and the scaled variants multiply by a length and
 * shift the 1024 scale back out. releaseTables and clears null the shared tables and generator,
 * after which the trig and random methods throw NullPointerException until the tables are rebuilt.
 */
package r;

import java.util.Random;

/**
 * Trigonometry lookup tables and shared math/format helpers.
 */
public final class LookupTables {

    /** Number of entries in each table (0..90 degrees). */
    private static final int TABLE_SIZE = 91;

    /** Fixed-point shift: table values are scaled by 1024. */
    private static final int FIXED_SHIFT = 10;

    /** Half-scale divisor for Newton's sqrt refinement. */
    private static final int SQRT_DIVISOR = 2;

    /** Angle boundaries in degrees. */
    private static final int ANGLE_QUADRANT = 90;
    private static final int ANGLE_SEMICIRCLE = 180;
    private static final int ANGLE_FULL = 360;
    private static final int ANGLE_THREE_QUARTERS = 270;

    /** Seconds per day, hour and minute. */
    private static final long THRESH_DAY = 86400L;
    private static final long THRESH_HOUR = 3600L;
    private static final long THRESH_MINUTE = 60L;

    /** Tangent per degree, scaled by 1024. */
    private static int[] intBuffer;
    /** Cosine per degree, scaled by 1024. */
    private static short[] shortBuffer;
    /** Sine per degree, scaled by 1024. */
    private static short[] shortTable;
    /**
     * Holds 179 ints written by fillConstants during class loading; only clears resets it, and
     * releaseTables leaves it in place.
     */
    private static int[] constants34;
    /**
     * Created by initShortTable together with the sine table and nulled by releaseTables and
     * clears, so randomBelow and randomBetween depend on initShortTable having run since the last
     * release.
     */
    private static Random random;

    static {
        // Static.regClass runs with 108 before cinitclone, which fills the constant array and the
        // sine table but leaves the cosine and tangent tables null.
        Static.regClass(108);
        cinitclone();
    }

    /**
     * Three-way comparison returning -1, 0 or 1; formatCountdown pairs it with the int sign tests
     * below, so compareLong(5, 10) gives -1 and isNegative then holds.
     */
    private static int compareLong(long a,
            long b) {
        return ( ( a < b ) ? -1 : ( ( a == b ) ? 0 : 1 ) );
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

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Wraps at most once in each direction, so the result lands in 0..359 only for inputs from
     * -360 through 719; 400 gives 40 and -30 gives 330, while 800 gives 440, so callers of the
     * table lookups must keep angles inside that span.
     */
    public static final int normalizeAngle(int angle) {
        if (isAtLeast(angle, ANGLE_FULL)) {
            angle -= ANGLE_FULL;
        }
        if (isNegative(angle)) {
            angle += ANGLE_FULL;
        }
        return angle;
    }

    /**
     * Each quadrant maps onto an index 0..90 of the sine table: 150 reads index 30 (512), 210 and
     * 330 both read index 30 negated (-512), and 270 takes the last branch and reads index 90
     * negated (-1024).
     */
    public static final int sine(int angle) {
        angle = normalizeAngle(angle);
        if (isNonNegative(angle)
                && isLessThan(angle, ANGLE_QUADRANT)) {
            return shortTable[angle];
        }
        if (isAtLeast(angle, ANGLE_QUADRANT)
                && isLessThan(angle, ANGLE_SEMICIRCLE)) {
            return shortTable[ANGLE_SEMICIRCLE - angle];
        }
        if (isAtLeast(angle, ANGLE_SEMICIRCLE)
                && isLessThan(angle, ANGLE_THREE_QUARTERS)) {
            return -shortTable[angle - ANGLE_SEMICIRCLE];
        }
        return -shortTable[ANGLE_FULL - angle];
    }

    /**
     * Same folding against the cosine table, negative in the second and third quadrants;
     * cosine(120) reads index 60 of the cosine table, which buildTables copied from sine index 30,
     * giving -512.
     */
    public static final int cosine(int angle) {
        angle = normalizeAngle(angle);
        if (isNonNegative(angle)
                && isLessThan(angle, ANGLE_QUADRANT)) {
            return shortBuffer[angle];
        }
        if (isAtLeast(angle, ANGLE_QUADRANT)
                && isLessThan(angle, ANGLE_SEMICIRCLE)) {
            return -shortBuffer[ANGLE_SEMICIRCLE - angle];
        }
        if (isAtLeast(angle, ANGLE_SEMICIRCLE)
                && isLessThan(angle, ANGLE_THREE_QUARTERS)) {
            return -shortBuffer[angle - ANGLE_SEMICIRCLE];
        }
        return shortBuffer[ANGLE_FULL - angle];
    }

    /**
     * The product is formed before the shift, so 1024 times length must fit in an int (length up
     * to about two million); angle 30 with length 100 gives 51200 >> 10 = 50, and the arithmetic
     * shift rounds negative products down, so -1536 >> 10 gives -2 rather than -1.
     */
    public static int scaledSine(int angle,
            int length) {
        return sine(normalizeAngle(angle)) * length >> FIXED_SHIFT;
    }

    /**
     * Mirrors scaledSine through cosine, so it shares the same overflow limit and also needs the
     * cosine table from buildTables.
     */
    public static int scaledCosine(int angle,
            int length) {
        return cosine(normalizeAngle(angle)) * length >> FIXED_SHIFT;
    }

    /**
     * Returns the whole degree of the vector (dx, dy) by searching the tangent table for the
     * first-quadrant angle and mirroring it by the signs; dx of zero goes straight to 90 for
     * positive dy and to 270 otherwise, including dy of zero.
     */
    public static final int angleFromTangent(int dx,
            int dy) {
        int angle;
        if (isNonZero(dx)) {
            // The ratio is |dy / dx| scaled by 1024, so dy must stay below 2^21 in magnitude for
            // the shift not to overflow; dx 10 and dy 10 give 1024, which first meets
            // intBuffer[45] (724 * 1024 / 724 = 1024), so the angle is 45.
            int ratio = Math.abs((dy << FIXED_SHIFT) / dx);
            int tangentIndex = 0;
            // Find the first degree whose tangent reaches the ratio.
            for ( ; !isGreaterThan(tangentIndex, ANGLE_QUADRANT)
                    && !isAtLeast(intBuffer[tangentIndex],
                            ratio); tangentIndex++) {
            }
            angle = isGreaterThan(tangentIndex, ANGLE_QUADRANT) ? 0 : tangentIndex;
            // The sign cases mirror the first-quadrant angle: dx -10, dy 10 gives 180 - 45 = 135;
            // both negative give 225; dx 10, dy -10 gives 360 - 45 = 315.
            if (isNonNegative(dy) && isNegative(dx)) {
                angle = ANGLE_SEMICIRCLE - angle;
            }
            if (isNegative(dy) && isNegative(dx)) {
                angle += ANGLE_SEMICIRCLE;
            }
            if (isNegative(dy) && isNonNegative(dx)) {
                // When dy is negative and the ratio falls at degree 0, 360 is folded to 0.
                angle = normalizeAngle(ANGLE_FULL - angle);
            }
        } else {
            angle = (isPositive(dy) ? ANGLE_QUADRANT : ANGLE_THREE_QUARTERS);
        }
        return angle;
    }

    /**
     * Zero falls to the negation branch and stays 0; Integer.MIN_VALUE negates to itself, so the
     * result stays negative for that one input.
     */
    public static int absoluteValue(int value) {
        return (isPositive(value) ? value
                : -value);
    }

    /**
     * Returns the integer Euclidean distance between (x1, y1) and (x2, y2) from the squared sum of
     * the coordinate differences.
     */
    public static int hypotenuse(int x1,
            int y1, int x2, int y2) {
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Coincident points give 0 here, and a squared sum that overflowed and wrapped negative
        // also lands here.
        if (isNonPositive(squared)) {
            return 0;
        }
        // Newton iteration for the integer square root.
        int root = (squared + 1) / SQRT_DIVISOR;
        // The loop stops when two estimates differ by at most 1, so the result can be one away
        // from the exact floor root. Example: 25 goes 13, 7, 5, 5 and returns 5.
        int previous;
        do {
            previous = root;
            root = (root + squared / root) / SQRT_DIVISOR;
        } while (!isAtMost(Math.abs(previous - root),
                1));
        return root;
    }

    /**
     * Returns 0 through bound - 1 from the shared generator; java.util.Random.nextInt throws
     * IllegalArgumentException for a bound of zero or below.
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    /**
     * min is inclusive and max exclusive, so randomBetween(5, 8) returns 5, 6 or 7; max must
     * exceed min because nextInt needs a positive bound, and a difference that overflows int also
     * fails.
     */
    public static int randomBetween(int min,
            int max) {
        return min + random.nextInt(max
                - min);
    }

    /**
     * Formats the time left until start + duration milliseconds, measured against
     * System.currentTimeMillis, as at most two units: days with hours, hours with minutes, minutes
     * with seconds, or seconds alone.
     */
    public static String formatCountdown(long start,
            int duration) {
        String result = "";
        // Integer division truncates toward zero, so 999 ms or less left counts as 0 seconds and
        // returns the empty string.
        long remaining = (start + duration - System.currentTimeMillis())
                / 1000L;
        if (isNonPositive(compareLong(remaining,
                0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // minutes starts as total minutes and seconds as total seconds; each branch below sets the
        // fields its unit pair prints, so the untouched totals are never printed.
        long minutes = remaining / THRESH_MINUTE;
        long seconds = remaining;
        // 90061 seconds gives days 1 and hours 3661 / 3600 = 1; 3725 gives hours 1 and minutes 125
        // / 60 = 2; 125 gives minutes 2 and seconds 5.
        if (isNonNegative(compareLong(remaining,
                THRESH_DAY))) {
            days = remaining / THRESH_DAY;
            hours = (remaining % THRESH_DAY) / THRESH_HOUR;
        } else if (isNonNegative(compareLong(remaining,
                THRESH_HOUR))) {
            hours = remaining / THRESH_HOUR;
            minutes = (remaining % THRESH_HOUR) / THRESH_MINUTE;
        } else if (isNonNegative(compareLong(remaining,
                THRESH_MINUTE))) {
            seconds = remaining % THRESH_MINUTE;
        } else {
            seconds = remaining;
        }
        // The leading unit prints unpadded and the trailing unit gets a leading 0 below 10, while
        // a zero trailing hour or minute is dropped: 90061 seconds yields "1d01h", 86400 yields
        // "1d" and 3725 yields "1h02m".
        if (isPositive(compareLong(days,
                0L))) {
            if (isNonNegative(compareLong(days,
                    10L))) {
                if (isNegative(compareLong(hours,
                        1L))) {
                    result = String.valueOf(days
                            + "d");
                } else if (isNegative(compareLong(hours,
                        10L))) {
                    result = String.valueOf(days
                            + "d0"
                            + hours
                            + "h");
                } else {
                    result = String.valueOf(days
                            + "d"
                            + hours
                            + "h");
                }
            } else {
                if (isNonNegative(compareLong(days,
                        10L))) {
                    return result;
                }
                if (isNegative(compareLong(hours,
                        1L))) {
                    result = String.valueOf(days
                            + "d");
                } else if (isNegative(compareLong(hours,
                        10L))) {
                    result = String.valueOf(days
                            + "d0"
                            + hours
                            + "h");
                } else {
                    result = String.valueOf(days
                            + "d"
                            + hours
                            + "h");
                }
            }
        } else if (isPositive(compareLong(hours,
                0L))) {
            if (isNonNegative(compareLong(hours,
                    10L))) {
                if (isNegative(compareLong(minutes,
                        1L))) {
                    result = String.valueOf(hours
                            + "h");
                } else if (isNegative(compareLong(minutes,
                        10L))) {
                    result = String.valueOf(hours
                            + "h0"
                            + minutes
                            + "m");
                } else {
                    result = String.valueOf(hours
                            + "h"
                            + minutes
                            + "m");
                }
            } else {
                if (isNonNegative(compareLong(hours,
                        10L))) {
                    return result;
                }
                if (isNegative(compareLong(minutes,
                        1L))) {
                    result = String.valueOf(hours
                            + "h");
                } else if (isNegative(compareLong(minutes,
                        10L))) {
                    result = String.valueOf(hours
                            + "h0"
                            + minutes
                            + "m");
                } else {
                    result = String.valueOf(hours
                            + "h"
                            + minutes
                            + "m");
                }
            }
        } else if (isPositive(compareLong(minutes,
                0L))) {
            // Unlike the day and hour cases, zero seconds is still printed, padded: 120 seconds
            // yields "2m00s" and 125 yields "2m05s".
            if (isNonNegative(compareLong(minutes,
                    10L))) {
                if (isNonNegative(compareLong(seconds,
                        10L))) {
                    result = String.valueOf(minutes
                            + "m"
                            + seconds
                            + "s");
                } else {
                    if (isNonNegative(compareLong(seconds,
                            10L))) {
                        return result;
                    }
                    result = String.valueOf(minutes
                            + "m0"
                            + seconds
                            + "s");
                }
            } else {
                if (isNonNegative(compareLong(minutes,
                        10L))) {
                    return result;
                }
                if (isNonNegative(compareLong(seconds,
                        10L))) {
                    result = String.valueOf(minutes
                            + "m"
                            + seconds
                            + "s");
                } else {
                    if (isNonNegative(compareLong(seconds,
                            10L))) {
                        return result;
                    }
                    result = String.valueOf(minutes
                            + "m0"
                            + seconds
                            + "s");
                }
            }
        } else {
            // Under a minute, values below 10 are padded, so 7 seconds yields "07s" and 42 yields
            // "42s".
            if (isNegative(compareLong(seconds,
                    10L))) {
                result = String.valueOf("0"
                        + seconds
                        + "s");
            } else {
                result = String.valueOf(seconds
                        + "s");
            }
        }
        return result;
    }

    /**
     * Splits text at every occurrence of separator; callers pass index 0, since a larger start
     * index leaves that many leading null slots in the result.
     */
    public static String[] splitString(String text,
            String separator, int index) {
        String[] parts;
        // The separator must be non-empty: an empty one matches at 0, so each call would recurse
        // on the same text until StackOverflowError; otherwise recursion depth equals the number
        // of separators.
        int position = text.indexOf(separator);
        if (isNonNegative(position)) {
            parts = splitString(text.substring(position
                    + separator.length()), separator, index
                    + 1);
        } else {
            // Only the deepest call, which finds no separator, allocates the array, sized index +
            // 1 to hold every piece; each outer call fills its own slot on the way back, so
            // "a,b,c" with "," returns {"a", "b", "c"} and "a," returns {"a", ""}.
            parts = new String[index + 1];
            position = text.length();
        }
        parts[index] = text.substring(0,
                position);
        return parts;
    }

    /** Resets the context's offset and region to the full screen. */
    public static void fillTarget(GraphicsContext g) {
        // The move uses the negated getX and getY read before setOffset runs, and the offset
        // rectangle then spans from 0, 0 to the current ScreenSize width and height.
        g.moveTo(-g.getX(),
                -g.getY());
        g.setOffset(0,
                0,
                ScreenSize.width,
                ScreenSize.height);
    }

    /**
     * Fills a local array and assigns it only after all 91 entries are set, so shortTable goes
     * from its previous value straight to the complete table; entry 30 is 512, half the 1024
     * scale, and entries 89 and 90 both hold 1024.
     */
    public static void initShortTable() {
        short[] srt = new short[TABLE_SIZE];
        srt[0] = 0;
        srt[1] = 18;
        srt[2] = 36;
        srt[3] = 54;
        srt[4] = 71;
        srt[5] = 89;
        srt[6] = 107;
        srt[7] = 125;
        srt[8] = 143;
        srt[9] = 160;
        srt[10] = 178;
        srt[11] = 195;
        srt[12] = 213;
        srt[13] = 230;
        srt[14] = 248;
        srt[15] = 265;
        srt[16] = 282;
        srt[17] = 299;
        srt[18] = 316;
        srt[19] = 333;
        srt[20] = 350;
        srt[21] = 367;
        srt[22] = 384;
        srt[23] = 400;
        srt[24] = 416;
        srt[25] = 433;
        srt[26] = 449;
        srt[27] = 465;
        srt[28] = 481;
        srt[29] = 496;
        srt[30] = 512;
        srt[31] = 527;
        srt[32] = 543;
        srt[33] = 558;
        srt[34] = 573;
        srt[35] = 587;
        srt[36] = 602;
        srt[37] = 616;
        srt[38] = 630;
        srt[39] = 644;
        srt[40] = 658;
        srt[41] = 672;
        srt[42] = 685;
        srt[43] = 698;
        srt[44] = 711;
        srt[45] = 724;
        srt[46] = 737;
        srt[47] = 749;
        srt[48] = 761;
        srt[49] = 773;
        srt[50] = 784;
        srt[51] = 796;
        srt[52] = 807;
        srt[53] = 818;
        srt[54] = 828;
        srt[55] = 839;
        srt[56] = 849;
        srt[57] = 859;
        srt[58] = 868;
        srt[59] = 878;
        srt[60] = 887;
        srt[61] = 896;
        srt[62] = 904;
        srt[63] = 912;
        srt[64] = 920;
        srt[65] = 928;
        srt[66] = 935;
        srt[67] = 943;
        srt[68] = 949;
        srt[69] = 956;
        srt[70] = 962;
        srt[71] = 968;
        srt[72] = 974;
        srt[73] = 979;
        srt[74] = 984;
        srt[75] = 989;
        srt[76] = 994;
        srt[77] = 998;
        srt[78] = 1002;
        srt[79] = 1005;
        srt[80] = 1008;
        srt[81] = 1011;
        srt[82] = 1014;
        srt[83] = 1016;
        srt[84] = 1018;
        srt[85] = 1020;
        srt[86] = 1022;
        srt[87] = 1023;
        srt[88] = 1023;
        srt[89] = 1024;
        srt[90] = 1024;
        shortTable = srt;
        // Creating the generator here means calling initShortTable after releaseTables restores
        // both sine lookups and random numbers, while cosine and tangent still need buildTables.
        random = new Random();
    }

    /**
     * The sine table set last here must exist before buildTables runs, since buildTables reads it;
     * this method does not build the cosine or tangent tables itself.
     */
    public static void cinitclone() {
        fillConstants();
        Preloader.advance(20);
        initShortTable();
    }

    /**
     * Unlike releaseTables, this also drops the constant array, which only fillConstants refills;
     * afterwards initShortTable and then buildTables must run before any trig or random call.
     */
    public static void clears() {
        intBuffer = null;
        shortBuffer = null;
        shortTable = null;
        constants34 = null;
        random = null;
    }

    /**
     * Cosine entry i is sine entry 90 - i, and tangent entry i is the sine entry shifted left by
     * 10 and divided by the cosine entry, so index 30 gives 512 * 1024 / 887 = 591; index 90,
     * where cosine is 0, gets Integer.MAX_VALUE, which every ratio meets, so the search in
     * angleFromTangent stops by index 90.
     */
    public static void buildTables() {
        shortBuffer = new short[TABLE_SIZE];
        intBuffer = new int[TABLE_SIZE];
        int i = 0;
        for ( ; isAtMost(i, ANGLE_QUADRANT); i++) {
            shortBuffer[i] = shortTable[ANGLE_QUADRANT
                    - i];
            if (isZero(shortBuffer[i])) {
                intBuffer[i] = Integer.MAX_VALUE;
            } else {
                intBuffer[i] = (shortTable[i]
                        << FIXED_SHIFT)
                        / shortBuffer[i];
            }
        }
    }

    /**
     * Leaves the constant array in place, unlike clears; sine, cosine, tangent and random calls
     * throw NullPointerException until initShortTable and buildTables run again.
     */
    public static void releaseTables() {
        shortTable = null;
        shortBuffer = null;
        intBuffer = null;
        random = null;
    }

    /** Fills the constant pool. */
    private static void fillConstants() {
        // Allocates 179 slots and assigns each index from 0 through 178 exactly once, in order.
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
