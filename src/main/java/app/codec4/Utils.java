/*
 * Provides integer trigonometry at a fixed-point scale of 1024, plus small helpers: angle from a
 * vector, integer distance, random numbers, a countdown formatter and a string splitter. All
 * lookups read shared static arrays that are built in a set order. The static initializer fills
 * constants34, passes one value to Loader, then builds the sine table and the Random. fillTables
 * must be called after that to derive the cosine and tangent tables from the sine table.
 * Angle-based methods fold their input with normalizeAngle, and the 1024 scale is applied or
 * removed by shifting by constants34[4], which is 10.
 */
package app.codec4;

import java.util.Random;

/**
 * All state is static and shared, so a rebuild after releaseTables or clears must follow the same
 * order as the first build: constants, then fillShortTable, then fillTables.
 */
public final class Utils {
    // tangent of 0..90 degrees, scaled by 1024
    private static int[] intBuffer;
    // cosine of 0..90 degrees, scaled by 1024
    private static short[] shortBuffer;
    // sine of 0..90 degrees, scaled by 1024
    private static short[] shortTable;
    /**
     * Holds every numeric literal the class uses, indexed by position, such as 90 at [2], 360 at
     * [7], the shift 10 at [4] and the sine entries from [10] on; it must be filled before any
     * other method runs.
     */
    private static int[] constants34;
    /**
     * Created by fillShortTable and set to null by releaseTables and clears, after which the
     * random helpers throw until fillShortTable runs again.
     */
    private static Random random;

    static {
        // Runs before cinitclone, so the class is registered before any of its tables exist.
        Static.regClass(108);
        cinitclone();
    }

    /**
     * Each line writes one degree of the sine table, reading the degree from one slot of
     * constants34 and the value from another. For example, table[constants34[1]] with
     * constants34[1] = 0 gets 0, and table[constants34[8]] with constants34[8] = 1 gets
     * constants34[10] = 18. The 91 writes cover degrees 0 through 90, ending at 1024 for 90.
     */
    public static void fillShortTable() {
        short[] table = new short[constants34[0]];
        table[constants34[1]] = (short) constants34[1];
        table[constants34[8]] = (short) constants34[10];
        table[constants34[9]] = (short) constants34[11];
        table[constants34[12]] = (short) constants34[13];
        table[constants34[14]] = (short) constants34[15];
        table[constants34[16]] = (short) constants34[17];
        table[constants34[18]] = (short) constants34[19];
        table[constants34[20]] = (short) constants34[21];
        table[constants34[22]] = (short) constants34[23];
        table[constants34[24]] = (short) constants34[25];
        table[constants34[4]] = (short) constants34[26];
        table[constants34[27]] = (short) constants34[28];
        table[constants34[29]] = (short) constants34[30];
        table[constants34[31]] = (short) constants34[32];
        table[constants34[33]] = (short) constants34[34];
        table[constants34[35]] = (short) constants34[36];
        table[constants34[37]] = (short) constants34[38];
        table[constants34[39]] = (short) constants34[40];
        table[constants34[10]] = (short) constants34[41];
        table[constants34[42]] = (short) constants34[43];
        table[constants34[44]] = (short) constants34[45];
        table[constants34[46]] = (short) constants34[47];
        table[constants34[48]] = (short) constants34[49];
        table[constants34[50]] = (short) constants34[51];
        table[constants34[52]] = (short) constants34[53];
        table[constants34[54]] = (short) constants34[55];
        table[constants34[56]] = (short) constants34[57];
        table[constants34[58]] = (short) constants34[59];
        table[constants34[60]] = (short) constants34[61];
        table[constants34[62]] = (short) constants34[63];
        table[constants34[64]] = (short) constants34[65];
        table[constants34[66]] = (short) constants34[67];
        table[constants34[68]] = (short) constants34[69];
        table[constants34[70]] = (short) constants34[71];
        table[constants34[72]] = (short) constants34[73];
        table[constants34[74]] = (short) constants34[75];
        table[constants34[11]] = (short) constants34[76];
        table[constants34[77]] = (short) constants34[78];
        table[constants34[79]] = (short) constants34[80];
        table[constants34[81]] = (short) constants34[82];
        table[constants34[83]] = (short) constants34[84];
        table[constants34[85]] = (short) constants34[86];
        table[constants34[87]] = (short) constants34[88];
        table[constants34[89]] = (short) constants34[90];
        table[constants34[91]] = (short) constants34[92];
        table[constants34[93]] = (short) constants34[94];
        table[constants34[95]] = (short) constants34[96];
        table[constants34[97]] = (short) constants34[98];
        table[constants34[99]] = (short) constants34[100];
        table[constants34[101]] = (short) constants34[102];
        table[constants34[103]] = (short) constants34[104];
        table[constants34[105]] = (short) constants34[106];
        table[constants34[107]] = (short) constants34[108];
        table[constants34[109]] = (short) constants34[110];
        table[constants34[13]] = (short) constants34[111];
        table[constants34[112]] = (short) constants34[113];
        table[constants34[114]] = (short) constants34[115];
        table[constants34[116]] = (short) constants34[117];
        table[constants34[118]] = (short) constants34[119];
        table[constants34[120]] = (short) constants34[121];
        table[constants34[122]] = (short) constants34[123];
        table[constants34[124]] = (short) constants34[125];
        table[constants34[126]] = (short) constants34[127];
        table[constants34[128]] = (short) constants34[129];
        table[constants34[130]] = (short) constants34[131];
        table[constants34[132]] = (short) constants34[133];
        table[constants34[134]] = (short) constants34[135];
        table[constants34[136]] = (short) constants34[137];
        table[constants34[138]] = (short) constants34[139];
        table[constants34[140]] = (short) constants34[141];
        table[constants34[142]] = (short) constants34[143];
        table[constants34[15]] = (short) constants34[144];
        table[constants34[145]] = (short) constants34[146];
        table[constants34[147]] = (short) constants34[148];
        table[constants34[149]] = (short) constants34[150];
        table[constants34[151]] = (short) constants34[152];
        table[constants34[153]] = (short) constants34[154];
        table[constants34[155]] = (short) constants34[156];
        table[constants34[157]] = (short) constants34[158];
        table[constants34[159]] = (short) constants34[160];
        table[constants34[161]] = (short) constants34[162];
        table[constants34[163]] = (short) constants34[164];
        table[constants34[165]] = (short) constants34[166];
        table[constants34[167]] = (short) constants34[168];
        table[constants34[169]] = (short) constants34[170];
        table[constants34[171]] = (short) constants34[172];
        table[constants34[173]] = (short) constants34[174];
        table[constants34[175]] = (short) constants34[176];
        table[constants34[177]] = (short) constants34[176];
        table[constants34[17]] = (short) constants34[178];
        table[constants34[2]] = (short) constants34[178];
        // The table is published only once it is complete, so a reader never sees it half filled.
        shortTable = table;
        random = new Random();
    }

    /**
     * initConstants must come first because both Loader.prepare and fillShortTable index into
     * constants34; Loader.prepare receives constants34[44], which is 20.
     */
    public static void cinitclone() {
        initConstants();
        Loader.prepare(constants34[44]);
        fillShortTable();
    }

    /**
     * Returns sin(i)·1024 by folding the four quadrants onto the 0..90 table. For example, 150
     * reads shortTable[30] = 512; 200 gives -shortTable[20] = -350; 300 gives -shortTable[60] =
     * -887. Because normalizeAngle wraps only once, i must lie within -360..719 to index the
     * table.
     */
    public static final int getTableValue(int i) {
        int i1;
        if (isNonNegative(i1 = normalizeAngle(i))
                && isLess(i1, constants34[2])) {
            return shortTable[i1];
        }
        if (isGreaterOrEqual(i1, constants34[2]) && isLess(i1, constants34[5])) {
            return shortTable[constants34[5]
                    - i1];
        }
        int i2;
        if (isGreaterOrEqual(i1, constants34[5]) && isLess(i1, constants34[6])) {
            i2 = -shortTable[i1
                    - constants34[5]];
        } else {
            // This branch handles 270..359, where 360 - i1 falls in 1..90.
            i2 = -shortTable[constants34[7]
                    - i1];
        }
        return i2;
    }

    /**
     * Zero takes the else branch and returns -0, which is 0; Integer.MIN_VALUE comes back
     * unchanged because its negation overflows.
     */
    public static int absolute(int i) {
        int i1;
        if (isPositive(i)) {
            i1 = i;
        } else {
            i1 = -i;
        }
        return i1;
    }

    /**
     * The slots are in no numeric order. Slots that hold degree numbers and slots that hold sine
     * values are interleaved, and fillShortTable pairs them up, so changing one value moves an
     * entry or changes the sine at some degree.
     */
    private static void initConstants() {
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

    /**
     * Returns -1, 0 or 1, the same order as Long.compare; the int helpers below then test that
     * sign.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Returns cos(i)·i1, dropping the 1024 scale. For example, angle 60 with i1 = 100 is 512 · 100
     * = 51200, and shifting right by 10 gives 50. The arithmetic shift rounds toward negative
     * infinity. The method needs fillTables to have run.
     */
    public static int scaledSigned(int i,
            int i1) {
        return getBufferValue(normalizeAngle(i))
                * i1 >> constants34[4];
    }

    /**
     * Returns a value from i inclusive to i1 exclusive. Random.nextInt throws
     * IllegalArgumentException unless i1 - i is positive.
     */
    public static int randomInRange(int i,
            int i1) {
        return i + random.nextInt(i1
                - i);
    }

    /**
     * Negates both coordinates of other in a single setState call, then sets its mode with zeros
     * and the two Bounds constants.
     */
    public static void updateState(Other other) {
        other.setState(-other.getX(),
                -other.getY());
        other.setMode(constants34[1],
                constants34[1],
                Bounds.BOUND_A,
                Bounds.BOUND_B);
    }

    /**
     * Must run after fillShortTable, since both tables are read from shortTable; it also reuses
     * the same 91 slots.
     */
    public static void fillTables() {
        shortBuffer = new short[constants34[0]];
        intBuffer = new int[constants34[0]];
        int index = constants34[1];
        while (isLessOrEqual(index, constants34[2])) {
            // The cosine at index equals the sine at 90 - index, so shortBuffer holds cos·1024.
            // For example, cos 60 = shortTable[30] = 512.
            shortBuffer[index] = shortTable[constants34[2]
                    - index];
            if (isZero(shortBuffer[index])) {
                // At 90 degrees the cosine is 0, so the tangent is capped at Integer.MAX_VALUE
                // instead of being divided. This also guarantees that computeAngle's search stops
                // by index 90.
                intBuffer[index] = constants34[3];
            } else {
                // Computes tan·1024 as sin shifted up by 10 and then divided by cos. For example,
                // index 45 gives (724 << 10) / 724 = 1024, and index 60 gives (887 << 10) / 512 =
                // 1774.
                intBuffer[index] = (shortTable[index]
                        << constants34[4])
                        / shortBuffer[index];
            }
            index++;
        }
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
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
     * Angle in whole degrees, 0..359, of the vector (i, i1), with i as the horizontal part. Needs
     * fillTables to have filled intBuffer.
     */
    public static final int computeAngle(int i,
            int i1) {
        int i2;
        if (isNonZero(i)) {
            // Takes the absolute ratio i1/i at the 1024 scale, so only the first-quadrant angle is
            // searched. The shift keeps its int range only while |i1| stays below 2^21.
            int abs = Math.abs((i1 << constants34[4]) / i);
            int i3 = constants34[1];
            int found;
            while (true) {
                if (isGreater(i3, constants34[2])) {
                    found = constants34[1];
                    break;
                }
                // Picks the first degree whose tangent reaches the ratio, which rounds up to a
                // whole degree. For example, a ratio of 1024 stops at 45, because intBuffer[44] is
                // 987.
                if (!isGreaterOrEqual(intBuffer[i3],
                        abs)) {
                    i3++;
                    continue;
                }
                found = i3;
                break;
            }
            i2 = found;
            // The quadrant is restored from the signs. With (i, i1) = (-10, 10), the search gives
            // 45 and this step gives 180 - 45 = 135. With both parts negative, the result is 45 +
            // 180 = 225.
            if (isNonNegative(i1) && isNegative(i)) {
                i2 = constants34[5]
                        - i2;
            }
            if (isNegative(i1) && isNegative(i)) {
                i2 += 180;
            }
            if (isNegative(i1) && isNonNegative(i)) {
                // With a positive i and a negative i1 the angle is 360 - found. A found value of 0
                // gives 360, which normalizeAngle folds to 0.
                i2 = normalizeAngle(constants34[7]
                        - i2);
            }
            return i2;
        }
        int i3;
        // A vertical vector gives 90 when i1 is positive and 270 otherwise, so (0, 0) returns 270.
        if (isPositive(i1)) {
            i3 = constants34[2];
        } else {
            i3 = constants34[6];
        }
        i2 = i3;
        return i2;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    // integer square root of the squared distance, by Newton iteration
    public static int distance(int i,
            int i1, int i2, int i3) {
        int i4;
        // Sums the squared differences in int. Differences beyond about 46340 overflow, and a sum
        // that turns non-positive returns 0, as equal points do.
        if (isNonPositive(i4 = (i - i2) * (i - i2) + (i1 - i3) * (i1 - i3))) {
            return constants34[1];
        }
        // Iteration stops when successive guesses differ by at most one, so the result can be one
        // off the exact root. (0, 0) to (3, 4) gives 25, then guesses 13, 7, 5 and 5, and returns 5.
        int i5 = (i4 + constants34[8]) / constants34[9];
        int i6;
        do {
            i6 = i5;
            i5 = (i5 + i4 / i5) / constants34[9];
        } while (!isLessOrEqual(Math.abs(i6 - i5), constants34[8]));
        return i5;
    }

    /**
     * Returns 0 up to i exclusive; Random.nextInt throws IllegalArgumentException when i is not
     * positive.
     */
    public static int randomInt(int i) {
        return random.nextInt(i);
    }

    /**
     * Returns sin(i)·i1, dropping the 1024 scale. For example, 30 degrees with i1 = 200 is 512 ·
     * 200 = 102400, and shifting right by 10 gives 100.
     */
    public static int scaledTableValue(int i,
            int i1) {
        return getTableValue(normalizeAngle(i))
                * i1 >> constants34[4];
    }

    /**
     * Adds or subtracts 360 at most once. For example, 370 becomes 10 and -30 becomes 330, but 720
     * becomes 360 and -400 becomes -40, so callers must keep angles within -360..719.
     */
    public static final int normalizeAngle(int i) {
        if (isGreaterOrEqual(i, constants34[7])) {
            i -= 360;
        }
        if (isNegative(i)) {
            i += 360;
        }
        return i;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static String formatRemaining(long l,
            int i) {
        String result = "";
        long l1;
        // Whole seconds left until l + i milliseconds, counted from the current clock and
        // truncated toward zero. Zero or less returns an empty string.
        if (isNonPositive(compareLong(l1 = (l + i - System.currentTimeMillis()) / 1000L, 0L))) {
            return "";
        }
        long l2 = 0L;
        long l3 = 0L;
        // Starts as total minutes and total seconds. Each band below replaces only the fields it
        // will print: days with hours, hours with minutes, or minutes with seconds.
        long l4 = l1 / 60L;
        long l5 = l1;
        if (isNonNegative(compareLong(l1, 86400L))) {
            l2 = l1 / 86400L;
            l3 = l1 % 86400L
                    / 3600L;
        } else if (isNonNegative(compareLong(l1, 3600L))) {
            l3 = l1 / 3600L;
            l4 = l1 % 3600L
                    / 60L;
        } else if (isNonNegative(compareLong(l1, 60L))) {
            l5 = l1 % 60L;
        }
        String text;
        // Days take priority and minutes are dropped. For 90061 seconds, l2 is 1 and l3 is 1,
        // which gives "1d01h"; zero hours gives just "1d".
        if (isPositive(compareLong(l2, 0L))) {
            if (isNonNegative(compareLong(l2, 10L))) {
                String part;
                if (isNegative(compareLong(l3, 1L))) {
                    part = String.valueOf(new StringBuilder().append(l2).append("d"));
                } else if (isNegative(compareLong(l3, 10L))) {
                    part = String.valueOf(new StringBuilder().append(l2).append("d0").append(l3).append("h"));
                } else {
                    part = String.valueOf(new StringBuilder().append(l2).append("d").append(l3).append("h"));
                }
                text = part;
            } else {
                if (isNonNegative(compareLong(l2, 10L))) {
                    return result;
                }
                String part;
                if (isNegative(compareLong(l3, 1L))) {
                    part = String.valueOf(new StringBuilder().append(l2).append("d"));
                } else if (isNegative(compareLong(l3, 10L))) {
                    part = String.valueOf(new StringBuilder().append(l2).append("d0").append(l3).append("h"));
                } else {
                    part = String.valueOf(new StringBuilder().append(l2).append("d").append(l3).append("h"));
                }
                text = part;
            }
        } else if (isPositive(compareLong(l3, 0L))) {
            if (isNonNegative(compareLong(l3, 10L))) {
                String part;
                if (isNegative(compareLong(l4, 1L))) {
                    part = String.valueOf(new StringBuilder().append(l3).append("h"));
                } else if (isNegative(compareLong(l4, 10L))) {
                    part = String.valueOf(new StringBuilder().append(l3).append("h0").append(l4).append("m"));
                } else {
                    part = String.valueOf(new StringBuilder().append(l3).append("h").append(l4).append("m"));
                }
                text = part;
            } else {
                if (isNonNegative(compareLong(l3, 10L))) {
                    return result;
                }
                String part;
                if (isNegative(compareLong(l4, 1L))) {
                    part = String.valueOf(new StringBuilder().append(l3).append("h"));
                } else if (isNegative(compareLong(l4, 10L))) {
                    part = String.valueOf(new StringBuilder().append(l3).append("h0").append(l4).append("m"));
                } else {
                    part = String.valueOf(new StringBuilder().append(l3).append("h").append(l4).append("m"));
                }
                text = part;
            }
        } else if (isPositive(compareLong(l4, 0L))) {
            if (isNonNegative(compareLong(l4, 10L))) {
                if (isNonNegative(compareLong(l5, 10L))) {
                    text = String.valueOf(new StringBuilder().append(l4).append("m").append(l5).append("s"));
                } else {
                    if (isNonNegative(compareLong(l5, 10L))) {
                        return result;
                    }
                    text = String.valueOf(new StringBuilder().append(l4).append("m0").append(l5).append("s"));
                }
            } else {
                if (isNonNegative(compareLong(l4, 10L))) {
                    return result;
                }
                if (isNonNegative(compareLong(l5, 10L))) {
                    text = String.valueOf(new StringBuilder().append(l4).append("m").append(l5).append("s"));
                } else {
                    if (isNonNegative(compareLong(l5, 10L))) {
                        return result;
                    }
                    text = String.valueOf(new StringBuilder().append(l4).append("m0").append(l5).append("s"));
                }
            }
        } else {
            // Below one minute, only seconds are shown, padded to two digits, so 7 seconds gives
            // "07s".
            String part;
            if (isNegative(compareLong(l5, 10L))) {
                part = String.valueOf(new StringBuilder().append("0").append(l5).append("s"));
            } else {
                part = String.valueOf(new StringBuilder().append(l5).append("s"));
            }
            text = part;
        }
        return text;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Returns cos(i)·1024 by folding quadrants onto shortBuffer. For example, 120 gives
     * -shortBuffer[60] = -512, and 300 gives shortBuffer[60] = 512. It needs fillTables to have
     * run, and the same -360..719 input range as getTableValue.
     */
    public static final int getBufferValue(int i) {
        int index;
        if (isNonNegative(index = normalizeAngle(i))
                && isLess(index, constants34[2])) {
            return shortBuffer[index];
        }
        if (isGreaterOrEqual(index, constants34[2]) && isLess(index, constants34[5])) {
            return -shortBuffer[constants34[5]
                    - index];
        }
        int i1;
        if (isGreaterOrEqual(index, constants34[5]) && isLess(index, constants34[6])) {
            i1 = -shortBuffer[index
                    - constants34[5]];
        } else {
            i1 = shortBuffer[constants34[7]
                    - index];
        }
        return i1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Splits text at every occurrence of separator by recursing once per match; i counts the
     * pieces already taken, so callers pass 0. The deepest call sizes the array at i + 1, and each
     * level fills its own slot on the way back. For example, "a,b,c" with "," recurses on "b,c"
     * and then "c", which allocates three slots and fills ["a", "b", "c"]. A trailing separator
     * adds an empty last piece. An empty separator matches at 0 every time and recurses until the
     * stack overflows.
     */
    public static String[] splitString(String text,
            String separator, int i) {
        int indexOf;
        String[] parts;
        if (isNonNegative(indexOf = text.indexOf(separator))) {
            parts = splitString(text.substring(indexOf
                    + separator.length()), separator, i + constants34[8]);
        } else {
            parts = new String[i + constants34[8]];
            indexOf = text.length();
        }
        parts[i] = text.substring(constants34[1], indexOf);
        return parts;
    }

    /**
     * Keeps constants34, so calling fillShortTable and then fillTables can rebuild everything
     * dropped here.
     */
    public static void releaseTables() {
        shortTable = null;
        shortBuffer = null;
        intBuffer = null;
        random = null;
    }

    /**
     * Also drops constants34, after which every method that reads it throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        intBuffer = null;
        shortBuffer = null;
        shortTable = null;
        constants34 = null;
        random = null;
    }
}
