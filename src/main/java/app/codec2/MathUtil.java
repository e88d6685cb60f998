/*
 * Builds fixed-point trigonometry tables (1024 stands for 1.0) and answers sine, cosine, angle,
 * distance, random-number and time-text queries from them. Every method that uses a limit or table
 * size reads it from the shared constants34 array, so that array must be filled first. The static
 * initializer fills constants34, then the sine table and the Random. The cosine and tangent tables
 * are built only when buildCosTanTables is called, and it reads the sine table, so it must run
 * after buildShortTable and before cos, cosScaled or angleOf.
 */
package app.codec2;

import java.util.Random;

public final class MathUtil {
    /**
     * Shared limits and table data filled by initConstants: index 0 holds the table length 91,
     * indices 2, 5, 6 and 7 hold 90, 180, 270 and 360, and index 4 holds the shift of 10 that
     * matches the 1024 scale.
     */
    private static int[] constants34;
    /**
     * Tangent of 0..90 degrees scaled by 1024, built by buildCosTanTables and scanned by angleOf.
     */
    private static int[] intOutput;
    /**
     * Created in buildShortTable, so randomInt and randomRange only work after that method has
     * run.
     */
    private static Random random;
    /**
     * Cosine of 0..90 degrees, filled by buildCosTanTables as the sine table read backwards.
     */
    private static short[] shortOutput;
    /**
     * Indexed by whole degrees 0..90, so it holds 91 slots.
     */
    private static short[] shortTable;

    static {
        // The constants come after this call, so the argument is a literal rather than a
        // constants34 entry.
        Static.regClass(108);
        // Fills the constants before anything in the class reads them.
        cinitclone();
    }

    // Sine of 0..90 degrees in fixed point, 1024 == 1.0
    public static void buildShortTable() {
        // Each line stores the value of one constants34 entry at the slot named by another. Some
        // entries are used both ways: index 10 (18) is a slot here and a value elsewhere. Editing
        // one entry can therefore move several table values at once.
        short[] sArr = new short[constants34[0]];
        sArr[constants34[1]] = (short) constants34[1];
        sArr[constants34[8]] = (short) constants34[10];
        sArr[constants34[9]] = (short) constants34[11];
        sArr[constants34[12]] = (short) constants34[13];
        sArr[constants34[14]] = (short) constants34[15];
        sArr[constants34[16]] = (short) constants34[17];
        sArr[constants34[18]] = (short) constants34[19];
        sArr[constants34[20]] = (short) constants34[21];
        sArr[constants34[22]] = (short) constants34[23];
        sArr[constants34[24]] = (short) constants34[25];
        sArr[constants34[4]] = (short) constants34[26];
        sArr[constants34[27]] = (short) constants34[28];
        sArr[constants34[29]] = (short) constants34[30];
        sArr[constants34[31]] = (short) constants34[32];
        sArr[constants34[33]] = (short) constants34[34];
        sArr[constants34[35]] = (short) constants34[36];
        sArr[constants34[37]] = (short) constants34[38];
        sArr[constants34[39]] = (short) constants34[40];
        sArr[constants34[10]] = (short) constants34[41];
        sArr[constants34[42]] = (short) constants34[43];
        sArr[constants34[44]] = (short) constants34[45];
        sArr[constants34[46]] = (short) constants34[47];
        sArr[constants34[48]] = (short) constants34[49];
        sArr[constants34[50]] = (short) constants34[51];
        sArr[constants34[52]] = (short) constants34[53];
        sArr[constants34[54]] = (short) constants34[55];
        sArr[constants34[56]] = (short) constants34[57];
        sArr[constants34[58]] = (short) constants34[59];
        sArr[constants34[60]] = (short) constants34[61];
        sArr[constants34[62]] = (short) constants34[63];
        sArr[constants34[64]] = (short) constants34[65];
        sArr[constants34[66]] = (short) constants34[67];
        sArr[constants34[68]] = (short) constants34[69];
        sArr[constants34[70]] = (short) constants34[71];
        sArr[constants34[72]] = (short) constants34[73];
        sArr[constants34[74]] = (short) constants34[75];
        sArr[constants34[11]] = (short) constants34[76];
        sArr[constants34[77]] = (short) constants34[78];
        sArr[constants34[79]] = (short) constants34[80];
        sArr[constants34[81]] = (short) constants34[82];
        sArr[constants34[83]] = (short) constants34[84];
        sArr[constants34[85]] = (short) constants34[86];
        sArr[constants34[87]] = (short) constants34[88];
        sArr[constants34[89]] = (short) constants34[90];
        sArr[constants34[91]] = (short) constants34[92];
        sArr[constants34[93]] = (short) constants34[94];
        sArr[constants34[95]] = (short) constants34[96];
        sArr[constants34[97]] = (short) constants34[98];
        sArr[constants34[99]] = (short) constants34[100];
        sArr[constants34[101]] = (short) constants34[102];
        sArr[constants34[103]] = (short) constants34[104];
        sArr[constants34[105]] = (short) constants34[106];
        sArr[constants34[107]] = (short) constants34[108];
        sArr[constants34[109]] = (short) constants34[110];
        sArr[constants34[13]] = (short) constants34[111];
        sArr[constants34[112]] = (short) constants34[113];
        sArr[constants34[114]] = (short) constants34[115];
        sArr[constants34[116]] = (short) constants34[117];
        sArr[constants34[118]] = (short) constants34[119];
        sArr[constants34[120]] = (short) constants34[121];
        sArr[constants34[122]] = (short) constants34[123];
        sArr[constants34[124]] = (short) constants34[125];
        sArr[constants34[126]] = (short) constants34[127];
        sArr[constants34[128]] = (short) constants34[129];
        sArr[constants34[130]] = (short) constants34[131];
        sArr[constants34[132]] = (short) constants34[133];
        sArr[constants34[134]] = (short) constants34[135];
        sArr[constants34[136]] = (short) constants34[137];
        sArr[constants34[138]] = (short) constants34[139];
        sArr[constants34[140]] = (short) constants34[141];
        sArr[constants34[142]] = (short) constants34[143];
        sArr[constants34[15]] = (short) constants34[144];
        sArr[constants34[145]] = (short) constants34[146];
        sArr[constants34[147]] = (short) constants34[148];
        sArr[constants34[149]] = (short) constants34[150];
        sArr[constants34[151]] = (short) constants34[152];
        sArr[constants34[153]] = (short) constants34[154];
        sArr[constants34[155]] = (short) constants34[156];
        sArr[constants34[157]] = (short) constants34[158];
        sArr[constants34[159]] = (short) constants34[160];
        sArr[constants34[161]] = (short) constants34[162];
        sArr[constants34[163]] = (short) constants34[164];
        sArr[constants34[165]] = (short) constants34[166];
        sArr[constants34[167]] = (short) constants34[168];
        sArr[constants34[169]] = (short) constants34[170];
        sArr[constants34[171]] = (short) constants34[172];
        sArr[constants34[173]] = (short) constants34[174];
        sArr[constants34[175]] = (short) constants34[176];
        // Slots 87 and 88 both get 1023, and slots 89 and 90 both get 1024. This gives sin(90)
        // exactly 1.0 and a zero cosine at 90.
        sArr[constants34[177]] = (short) constants34[176];
        sArr[constants34[17]] = (short) constants34[178];
        sArr[constants34[2]] = (short) constants34[178];
        shortTable = sArr;
        // A fresh Random on each rebuild, so clearTemps followed by buildShortTable also resets
        // the generator.
        random = new Random();
    }

    /**
     * Also drops constants34, so almost every method fails until cinitclone runs again.
     */
    public static void clears() {
        shortTable = null;
        constants34 = null;
        intOutput = null;
        shortOutput = null;
        random = null;
    }

    /**
     * Keeps constants34, so calling buildShortTable and buildCosTanTables again is enough to
     * restore the class.
     */
    public static void clearTemps() {
        shortTable = null;
        intOutput = null;
        shortOutput = null;
        random = null;
    }

    /**
     * Maps a long comparison to -1, 0 or 1, so formatRemainingTime can test it with the int
     * predicates below.
     */
    private static int compareLong(long j, long j2) {
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    /**
     * The order matters: initConstants must run first because Bootstrap.init's argument and every
     * slot in buildShortTable come from constants34.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.init(constants34[44]);
        buildShortTable();
    }

    /**
     * normalizeAngle shifts by 360 only once, so inputs must lie in -360..719. The four branches
     * fold each quadrant onto the 0..90 table: 150 reads slot 30 (512), 200 gives minus slot 20,
     * and 300 gives minus slot 60 (-887).
     */
    public static final int sin(int i) {
        int normalizeAngle = normalizeAngle(i);
        if (isNonNegative(normalizeAngle) && lessThan(normalizeAngle, constants34[2])) {
            return shortTable[normalizeAngle];
        }
        if (greaterOrEqual(normalizeAngle, constants34[2]) && lessThan(normalizeAngle, constants34[5])) {
            return shortTable[constants34[5] - normalizeAngle];
        }
        if (greaterOrEqual(normalizeAngle, constants34[5]) && lessThan(normalizeAngle, constants34[6])) {
            return -shortTable[normalizeAngle - constants34[5]];
        }
        return -shortTable[constants34[7] - normalizeAngle];
    }

    /**
     * Multiplies the 1024-scaled cosine by scale and shifts right by 10. cos(60) is 512, so with
     * scale 100 the result is 51200 >> 10 = 50. The arithmetic shift rounds negative products
     * toward minus infinity. The angle is normalized here and again inside cos, which widens the
     * accepted input to -720..1079.
     */
    public static int cosScaled(int angle, int scale) {
        return cos(normalizeAngle(angle)) * scale >> constants34[4];
    }

    /**
     * Returns a value from i up to but not including i2, because nextInt's bound is the width of
     * the range. i2 must exceed i, or nextInt throws.
     */
    public static int randomRange(int i, int i2) {
        return i + random.nextInt(i2 - i);
    }

    /**
     * Integer.MIN_VALUE comes back unchanged, because its negation overflows.
     */
    public static int abs(int x) {
        return isPositive(x) ? x : -x;
    }

    // Cosine table from the sine table, and tangent table in the same fixed point
    public static void buildCosTanTables() {
        // Both arrays are sized for slots 0..90 inclusive, matching the loop limit below.
        shortOutput = new short[constants34[0]];
        intOutput = new int[constants34[0]];
        int i = constants34[1];
        while (lessOrEqual(i, constants34[2])) {
            // Cosine of i is taken as the sine of 90 - i.
            shortOutput[i] = shortTable[constants34[2] - i];
            if (isZero(shortOutput[i])) {
                // At 90 degrees the cosine slot is 0, so Integer.MAX_VALUE stands in for the
                // tangent. That slot then exceeds any slope angleOf can compute, which ends its
                // scan.
                intOutput[i] = constants34[3];
            } else {
                // Tangent keeps the 1024 scale by shifting the sine left 10 before dividing. At
                // 45, 724 << 10 / 724 = 1024.
                intOutput[i] = (shortTable[i] << constants34[4]) / shortOutput[i];
            }
            i++;
        }
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    // Angle in degrees of the vector (dx, dy), looked up in the tangent table
    public static final int angleOf(int dx, int dy) {
        // Finds the first degree whose table tangent is at least |dy/dx|, so the angle rounds up.
        // A slope of 1000 passes 44 (tangent 987) and stops at 45 (1024). It then mirrors the
        // result into the quadrant given by the signs.
        int angle;
        if (isNonZero(dx)) {
            // dy is shifted before dividing so the slope has the table's 1024 scale. Values of
            // |dy| from 2^21 up overflow the shift.
            int slope = Math.abs((dy << constants34[4]) / dx);
            int index = constants34[1];
            int found;
            while (true) {
                if (greaterThan(index, constants34[2])) {
                    // Used only if the scan passes slot 90.
                    found = constants34[1];
                    break;
                }
                if (!greaterOrEqual(intOutput[index], slope)) {
                    index++;
                    continue;
                }
                found = index;
                break;
            }
            angle = found;
            if (isNonNegative(dy) && isNegative(dx)) {
                // Second quadrant: (-10, 10) has slope 1024, scans to 45, and becomes 180 - 45 =
                // 135.
                angle = constants34[5] - angle;
            }
            if (isNegative(dy) && isNegative(dx)) {
                // Third quadrant: the first-quadrant angle is offset by a half turn.
                angle += 180;
            }
            if (isNegative(dy) && isNonNegative(dx)) {
                // A slope that truncates to 0 with dy negative folds 360 to 0, for example
                // (2000, -1).
                angle = normalizeAngle(constants34[7] - angle);
            }
            return angle;
        }
        // A vertical vector cannot be divided by dx. Positive dy gives 90, and both negative dy
        // and the zero vector give 270.
        if (isPositive(dy)) {
            angle = constants34[2];
        } else {
            angle = constants34[6];
        }
        return angle;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    // Integer distance between two points, square root by Newton's iteration
    public static int distance(int x1, int y1, int x2, int y2) {
        // The squares overflow int once the coordinate differences pass about 46340.
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Zero distance, or a sum that overflowed to a negative value, returns 0.
        if (isNonPositive(squared)) {
            return constants34[1];
        }
        // Starting guess is half of squared, rounded up.
        int root = (squared + constants34[8]) / constants34[9];
        int previous;
        do {
            previous = root;
            // Newton step for the square root, halved because the constant at index 9 is 2. For
            // the points (0,0) and (3,4): squared = 25, start 13, then 7, then 5, then 5, and the
            // loop stops because the change is 0. The root never falls below 1, so the division
            // never sees 0.
            root = (root + squared / root) / constants34[9];
        } while (!lessOrEqual(Math.abs(previous - root), constants34[8]));
        // The loop stops once a step changes the root by at most 1, so the result can be one above
        // the integer root. For squared 8 it goes from 4 to 3 and stops, returning 3.
        return root;
    }

    public static int randomInt(int bound) {
        // Result is 0 to bound - 1, and bound must be positive.
        return random.nextInt(bound);
    }

    public static int sinScaled(int angle, int scale) {
        // Same scaling as cosScaled. sin(30) is 512, so scale 100 gives 50.
        return sin(normalizeAngle(angle)) * scale >> constants34[4];
    }

    public static final int normalizeAngle(int angle) {
        // Only one 360 step is taken in each direction. 370 becomes 10 and -30 becomes 330, but
        // 725 becomes 365, which is still outside 0..359.
        if (greaterOrEqual(angle, constants34[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    // Time left until start + duration (milliseconds) as compact text such as 1d05h, 3h20m, 5m09s or 07s
    public static String formatRemainingTime(long start, int duration) {
        String empty = "";
        // Division by 1000 truncates toward zero, so less than a second left counts as 0.
        long secondsLeft = (start + duration - System.currentTimeMillis()) / 1000L;
        // Time already up, or under a second left, yields no text at all.
        if (isNonPositive(compareLong(secondsLeft, 0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // Set for every case, but it is read only in the minutes branch. The hours branch
        // recomputes it.
        long minutes = secondsLeft / 60L;
        long seconds = secondsLeft;
        // Only the two largest non-zero units are kept. 93900 seconds is 1 day with 7500 left,
        // that is 2 hours, so the text is 1d02h and the minutes are dropped.
        if (isNonNegative(compareLong(secondsLeft, 86400L))) {
            days = secondsLeft / 86400L;
            hours = secondsLeft % 86400L / 3600L;
        } else if (isNonNegative(compareLong(secondsLeft, 3600L))) {
            hours = secondsLeft / 3600L;
            minutes = secondsLeft % 3600L / 60L;
        } else if (isNonNegative(compareLong(secondsLeft, 60L))) {
            // Here minutes keeps secondsLeft / 60 from above. 309 seconds gives 5 and 9, so 5m09s.
            seconds = secondsLeft % 60L;
        } else {
            seconds = secondsLeft;
        }
        String result = empty;
        if (isPositive(compareLong(days, 0L))) {
            // Both branches on the day count build the same text; only the hours are zero-padded.
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = days + "d";
                } else if (isNegative(compareLong(hours, 10L))) {
                    result = days + "d0" + hours + "h";
                } else {
                    result = days + "d" + hours + "h";
                }
            } else if (isNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = days + "d";
                } else if (isNegative(compareLong(hours, 10L))) {
                    result = days + "d0" + hours + "h";
                } else {
                    result = days + "d" + hours + "h";
                }
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    // Zero minutes drops the minute part, so 7200 seconds gives 2h. 12000 seconds
                    // gives 3h20m.
                    result = hours + "h";
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = hours + "h0" + minutes + "m";
                } else {
                    result = hours + "h" + minutes + "m";
                }
            } else if (isNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    result = hours + "h";
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = hours + "h0" + minutes + "m";
                } else {
                    result = hours + "h" + minutes + "m";
                }
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                // The minute count is never padded. Only the seconds get a leading zero below 10.
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = minutes + "m" + seconds + "s";
                } else if (isNegative(compareLong(seconds, 10L))) {
                    result = minutes + "m0" + seconds + "s";
                }
            } else if (isNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = minutes + "m" + seconds + "s";
                } else if (isNegative(compareLong(seconds, 10L))) {
                    result = minutes + "m0" + seconds + "s";
                }
            }
        } else {
            // Under a minute, the seconds always take two digits or more, so 7 gives 07s.
            if (isNegative(compareLong(seconds, 10L))) {
                result = "0" + seconds + "s";
            } else {
                result = seconds + "s";
            }
        }
        return result;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    public static final int cos(int angle) {
        // Same quadrant folding as sin, but with signs for cosine: 120 gives minus slot 60 (-512),
        // and 300 gives slot 60 (512). The cosine table must have been built.
        int normalized = normalizeAngle(angle);
        if (isNonNegative(normalized) && lessThan(normalized, constants34[2])) {
            return shortOutput[normalized];
        }
        if (greaterOrEqual(normalized, constants34[2]) && lessThan(normalized, constants34[5])) {
            return -shortOutput[constants34[5] - normalized];
        }
        if (greaterOrEqual(normalized, constants34[5]) && lessThan(normalized, constants34[6])) {
            return -shortOutput[normalized - constants34[5]];
        }
        return shortOutput[constants34[7] - normalized];
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    // Splits text at every separator; index is the number of parts taken before this one
    public static String[] split(String text, String separator, int index) {
        // Each call cuts at the first separator and recurses on the rest with index + 1. The last
        // call allocates the array sized to the number of parts, and each call fills its own slot
        // as the recursion unwinds. split("a,b,,c", ",", 0) gives a, b, an empty part and c. A
        // trailing separator yields a final empty part. Callers pass 0 to get the whole array.
        int end = text.indexOf(separator);
        String[] parts;
        if (isNonNegative(end)) {
            // The separator must be non-empty: indexOf of an empty string is 0, so the same text
            // would recurse until the stack overflows. Recursion depth equals the number of parts.
            parts = split(text.substring(end + separator.length()), separator, index + constants34[8]);
        } else {
            parts = new String[index + constants34[8]];
            end = text.length();
        }
        parts[index] = text.substring(constants34[1], end);
        return parts;
    }

    // Undoes the current translation and clips to the whole screen
    public static void negate(GraphicsWrapper g) {
        // Subtracting the current offsets leaves a net translation of zero before the clip is set.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(constants34[1], constants34[1], Screen.width, Screen.height);
    }

    private static void initConstants() {
        // Size 179 matches the highest index read, 178, which holds 1024. Entries 0..9 are the
        // limits used across the class, and the rest are the slot and value pairs read by
        // buildShortTable.
        constants34 = new int[179];
        constants34[0] = 91;
        constants34[1] = 0;
        constants34[2] = 90;
        constants34[3] = Integer.MAX_VALUE;
        // Shift of 10 is the same scale as 1024, so a value shifted by it divides or multiplies by
        // 1.0 in this fixed point.
        constants34[4] = 10;
        constants34[5] = 180;
        constants34[6] = 270;
        constants34[7] = 360;
        // Entries 8 and 9 (1 and 2) double as split's step and distance's halving divisor and stop
        // threshold.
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
        // Entry 44 is both a table slot and the argument given to Bootstrap.init.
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
