/*
 * Fixed-point trigonometry over whole-degree angles, plus random numbers, integer distance,
 * countdown text, string splitting and a painter reset, all held in static state. On class load
 * the static block calls cinitclone. That fills constants34, passes one entry to ClassSetup.setup,
 * then runs initTables to fill sinTable and create random. fillTables must run after initTables:
 * it derives shortTable (cosine) and intTable (tangent) from sinTable, and cosLookup, tableLookup
 * and lookupAngle read those. clears and clearTables null the shared arrays, so lookups throw
 * NullPointerException until the tables are rebuilt.
 */
package app.codec9;

import java.util.Random;

public final class MathUtil
{
    /**
     * Created at the end of initTables and read by randomInt and randomRange; both methods fail
     * with NullPointerException while this is null.
     */
    private static Random random;
    
    /**
     * Sine values indexed by degree, allocated and filled in initTables. Any entry initTables does
     * not assign keeps Java's default of 0. sinLookup and fillTables are the only readers.
     */
    private static short[] sinTable;
    
    /**
     * Cosine table built by fillTables, where shortTable[n] is sinTable[constants34[2] - n]. This
     * mirrors the sine table around the constants34[2] bound, so no separate cosine data is
     * stored.
     */
    private static short[] shortTable;
    
    /**
     * Tangent table built by fillTables: sinTable[n] shifted left by constants34[4] and divided by
     * shortTable[n], or the sentinel constants34[3] where the cosine entry is zero. lookupAngle
     * scans it to invert a ratio back to an angle.
     */
    private static int[] intTable;
    /**
     * Every table size, index, loop bound and table value in this class is read from here, so
     * initConstants must run before initTables, fillTables or any lookup.
     */
    private static int[] constants34;
    
    /**
     * Drops all five static references, including constants34. Afterwards initTables and
     * fillTables fail too, because they index constants34, so only a full cinitclone restores a
     * working state. clearTables is the variant that keeps the constants.
     */
    public static void clears() {
        MathUtil.intTable = null;
        MathUtil.shortTable = null;
        MathUtil.sinTable = null;
        MathUtil.constants34 = null;
        MathUtil.random = null;
    }
    
    /**
     * Small comparison helpers used by the branches below; each is a single int comparison with no
     * side effects.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Allocates sinTable with length constants34[0] and stores one value per line, each as an
     * index/value pair taken from constants34. Then it creates random. It does not build
     * shortTable or intTable, so fillTables still has to be called before cosLookup, tableLookup
     * or lookupAngle.
     */
    public static void initTables() {
        (MathUtil.sinTable = new short[MathUtil.constants34[0]])[MathUtil.constants34[1]] = (short)MathUtil.constants34[1];
        MathUtil.sinTable[MathUtil.constants34[8]] = (short)MathUtil.constants34[10];
        MathUtil.sinTable[MathUtil.constants34[9]] = (short)MathUtil.constants34[11];
        MathUtil.sinTable[MathUtil.constants34[12]] = (short)MathUtil.constants34[13];
        MathUtil.sinTable[MathUtil.constants34[14]] = (short)MathUtil.constants34[15];
        MathUtil.sinTable[MathUtil.constants34[16]] = (short)MathUtil.constants34[17];
        MathUtil.sinTable[MathUtil.constants34[18]] = (short)MathUtil.constants34[19];
        MathUtil.sinTable[MathUtil.constants34[20]] = (short)MathUtil.constants34[21];
        MathUtil.sinTable[MathUtil.constants34[22]] = (short)MathUtil.constants34[23];
        MathUtil.sinTable[MathUtil.constants34[24]] = (short)MathUtil.constants34[25];
        MathUtil.sinTable[MathUtil.constants34[4]] = (short)MathUtil.constants34[26];
        MathUtil.sinTable[MathUtil.constants34[27]] = (short)MathUtil.constants34[28];
        MathUtil.sinTable[MathUtil.constants34[29]] = (short)MathUtil.constants34[30];
        MathUtil.sinTable[MathUtil.constants34[31]] = (short)MathUtil.constants34[32];
        MathUtil.sinTable[MathUtil.constants34[33]] = (short)MathUtil.constants34[34];
        MathUtil.sinTable[MathUtil.constants34[35]] = (short)MathUtil.constants34[36];
        MathUtil.sinTable[MathUtil.constants34[37]] = (short)MathUtil.constants34[38];
        MathUtil.sinTable[MathUtil.constants34[39]] = (short)MathUtil.constants34[40];
        MathUtil.sinTable[MathUtil.constants34[10]] = (short)MathUtil.constants34[41];
        MathUtil.sinTable[MathUtil.constants34[42]] = (short)MathUtil.constants34[43];
        MathUtil.sinTable[MathUtil.constants34[44]] = (short)MathUtil.constants34[45];
        MathUtil.sinTable[MathUtil.constants34[46]] = (short)MathUtil.constants34[47];
        MathUtil.sinTable[MathUtil.constants34[48]] = (short)MathUtil.constants34[49];
        MathUtil.sinTable[MathUtil.constants34[50]] = (short)MathUtil.constants34[51];
        MathUtil.sinTable[MathUtil.constants34[52]] = (short)MathUtil.constants34[53];
        MathUtil.sinTable[MathUtil.constants34[54]] = (short)MathUtil.constants34[55];
        MathUtil.sinTable[MathUtil.constants34[56]] = (short)MathUtil.constants34[57];
        MathUtil.sinTable[MathUtil.constants34[58]] = (short)MathUtil.constants34[59];
        MathUtil.sinTable[MathUtil.constants34[60]] = (short)MathUtil.constants34[61];
        MathUtil.sinTable[MathUtil.constants34[62]] = (short)MathUtil.constants34[63];
        MathUtil.sinTable[MathUtil.constants34[64]] = (short)MathUtil.constants34[65];
        MathUtil.sinTable[MathUtil.constants34[66]] = (short)MathUtil.constants34[67];
        MathUtil.sinTable[MathUtil.constants34[68]] = (short)MathUtil.constants34[69];
        MathUtil.sinTable[MathUtil.constants34[70]] = (short)MathUtil.constants34[71];
        MathUtil.sinTable[MathUtil.constants34[72]] = (short)MathUtil.constants34[73];
        MathUtil.sinTable[MathUtil.constants34[74]] = (short)MathUtil.constants34[75];
        MathUtil.sinTable[MathUtil.constants34[11]] = (short)MathUtil.constants34[76];
        MathUtil.sinTable[MathUtil.constants34[77]] = (short)MathUtil.constants34[78];
        MathUtil.sinTable[MathUtil.constants34[79]] = (short)MathUtil.constants34[80];
        MathUtil.sinTable[MathUtil.constants34[81]] = (short)MathUtil.constants34[82];
        MathUtil.sinTable[MathUtil.constants34[83]] = (short)MathUtil.constants34[84];
        MathUtil.sinTable[MathUtil.constants34[85]] = (short)MathUtil.constants34[86];
        MathUtil.sinTable[MathUtil.constants34[87]] = (short)MathUtil.constants34[88];
        MathUtil.sinTable[MathUtil.constants34[89]] = (short)MathUtil.constants34[90];
        MathUtil.sinTable[MathUtil.constants34[91]] = (short)MathUtil.constants34[92];
        MathUtil.sinTable[MathUtil.constants34[93]] = (short)MathUtil.constants34[94];
        MathUtil.sinTable[MathUtil.constants34[95]] = (short)MathUtil.constants34[96];
        MathUtil.sinTable[MathUtil.constants34[97]] = (short)MathUtil.constants34[98];
        MathUtil.sinTable[MathUtil.constants34[99]] = (short)MathUtil.constants34[100];
        MathUtil.sinTable[MathUtil.constants34[101]] = (short)MathUtil.constants34[102];
        MathUtil.sinTable[MathUtil.constants34[103]] = (short)MathUtil.constants34[104];
        MathUtil.sinTable[MathUtil.constants34[105]] = (short)MathUtil.constants34[106];
        MathUtil.sinTable[MathUtil.constants34[107]] = (short)MathUtil.constants34[108];
        MathUtil.sinTable[MathUtil.constants34[109]] = (short)MathUtil.constants34[110];
        MathUtil.sinTable[MathUtil.constants34[13]] = (short)MathUtil.constants34[111];
        MathUtil.sinTable[MathUtil.constants34[112]] = (short)MathUtil.constants34[113];
        MathUtil.sinTable[MathUtil.constants34[114]] = (short)MathUtil.constants34[115];
        MathUtil.sinTable[MathUtil.constants34[116]] = (short)MathUtil.constants34[117];
        MathUtil.sinTable[MathUtil.constants34[118]] = (short)MathUtil.constants34[119];
        MathUtil.sinTable[MathUtil.constants34[120]] = (short)MathUtil.constants34[121];
        MathUtil.sinTable[MathUtil.constants34[122]] = (short)MathUtil.constants34[123];
        MathUtil.sinTable[MathUtil.constants34[124]] = (short)MathUtil.constants34[125];
        MathUtil.sinTable[MathUtil.constants34[126]] = (short)MathUtil.constants34[127];
        MathUtil.sinTable[MathUtil.constants34[128]] = (short)MathUtil.constants34[129];
        MathUtil.sinTable[MathUtil.constants34[130]] = (short)MathUtil.constants34[131];
        MathUtil.sinTable[MathUtil.constants34[132]] = (short)MathUtil.constants34[133];
        MathUtil.sinTable[MathUtil.constants34[134]] = (short)MathUtil.constants34[135];
        MathUtil.sinTable[MathUtil.constants34[136]] = (short)MathUtil.constants34[137];
        MathUtil.sinTable[MathUtil.constants34[138]] = (short)MathUtil.constants34[139];
        MathUtil.sinTable[MathUtil.constants34[140]] = (short)MathUtil.constants34[141];
        MathUtil.sinTable[MathUtil.constants34[142]] = (short)MathUtil.constants34[143];
        MathUtil.sinTable[MathUtil.constants34[15]] = (short)MathUtil.constants34[144];
        MathUtil.sinTable[MathUtil.constants34[145]] = (short)MathUtil.constants34[146];
        MathUtil.sinTable[MathUtil.constants34[147]] = (short)MathUtil.constants34[148];
        MathUtil.sinTable[MathUtil.constants34[149]] = (short)MathUtil.constants34[150];
        MathUtil.sinTable[MathUtil.constants34[151]] = (short)MathUtil.constants34[152];
        MathUtil.sinTable[MathUtil.constants34[153]] = (short)MathUtil.constants34[154];
        MathUtil.sinTable[MathUtil.constants34[155]] = (short)MathUtil.constants34[156];
        MathUtil.sinTable[MathUtil.constants34[157]] = (short)MathUtil.constants34[158];
        MathUtil.sinTable[MathUtil.constants34[159]] = (short)MathUtil.constants34[160];
        MathUtil.sinTable[MathUtil.constants34[161]] = (short)MathUtil.constants34[162];
        MathUtil.sinTable[MathUtil.constants34[163]] = (short)MathUtil.constants34[164];
        MathUtil.sinTable[MathUtil.constants34[165]] = (short)MathUtil.constants34[166];
        MathUtil.sinTable[MathUtil.constants34[167]] = (short)MathUtil.constants34[168];
        MathUtil.sinTable[MathUtil.constants34[169]] = (short)MathUtil.constants34[170];
        MathUtil.sinTable[MathUtil.constants34[171]] = (short)MathUtil.constants34[172];
        MathUtil.sinTable[MathUtil.constants34[173]] = (short)MathUtil.constants34[174];
        MathUtil.sinTable[MathUtil.constants34[175]] = (short)MathUtil.constants34[176];
        // Two different indices receive the same value, constants34[176]; the pair at
        // constants34[17] and constants34[2] below likewise share constants34[178].
        MathUtil.sinTable[MathUtil.constants34[177]] = (short)MathUtil.constants34[176];
        MathUtil.sinTable[MathUtil.constants34[17]] = (short)MathUtil.constants34[178];
        MathUtil.sinTable[MathUtil.constants34[2]] = (short)MathUtil.constants34[178];
        // Created last, so a failure in any table store above leaves random null as well.
        MathUtil.random = new Random();
    }
    
    static {
        // Class registration runs before cinitclone, so any code it triggers runs while the tables
        // are still unset.
        Static.regClass(108);
        // Runs once at class load, so sinTable and random exist before the first static call from
        // outside.
        cinitclone();
    }
    
    // Angle in degrees (0..359) of the vector (n, n2), found in the fixed-point tangent table.
    public static final int lookupAngle(final int n, final int n2) {
        // Result holder; each branch below assigns it exactly once before the return.
        int i;
        if (isNonZero(n)) {
            // Tangent of the vector as a fixed-point ratio: n2 is shifted left by constants34[4]
            // and divided by n. The quotient truncates toward zero and the sign is dropped,
            // because the quadrant is restored afterwards from the signs of n and n2. A large n2
            // can overflow the shift.
            final int absInt = Math.abs((n2 << MathUtil.constants34[4]) / n);
            // The scan starts at index constants34[1], which is "".length(), that is 0.
            int n3 = MathUtil.constants34[1];
            while (true) {
                // If no entry up to constants34[2] reaches the ratio, the result falls back to 0
                // rather than to the last index checked.
                if (greaterThan(n3, MathUtil.constants34[2])) {
                    n3 = MathUtil.constants34[1];
                    break;
                }
                // Takes the first index whose tangent entry is at least the ratio, so the angle is
                // the smallest table angle whose tangent covers it.
                if (atLeast(MathUtil.intTable[n3], absInt)) {
                    break;
                }
                ++n3;
            }
            i = n3;
            // n2 >= 0 and n < 0: the table angle is reflected as constants34[5] - i.
            if (isNonNegative(n2) && isNegative(n)) {
                i = MathUtil.constants34[5] - i;
            }
            // Both components negative: the table angle is turned half a circle. For example, (-3,
            // -3) takes the same index i as (3, 3) and then gets i + 180.
            if (isNegative(n2) && isNegative(n)) {
                i += 180;
            }
            // n2 < 0 and n >= 0: reflected as constants34[7] - i and passed through normalizeAngle
            // to stay inside one turn.
            if (isNegative(n2) && isNonNegative(n)) {
                i = normalizeAngle(MathUtil.constants34[7] - i);
            }
        }
        else {
            int n4;
            // n == 0 would divide by zero above, so the vertical cases are answered directly. A
            // positive n2 gives constants34[2]; a negative n2 and also the zero vector (0, 0) give
            // constants34[6].
            if (isPositive(n2)) {
                n4 = MathUtil.constants34[2];
            }
            else {
                n4 = MathUtil.constants34[6];
            }
            i = n4;
        }
        return i;
    }
    
    /**
     * Normalizes the angle, then folds it into sinTable through four ranges bounded by
     * constants34[2], constants34[5] and constants34[6]. The first range reads the table directly
     * and the second reads the mirrored index. The third and fourth negate the entry, the fourth
     * using constants34[7] - normalized. normalizeAngle corrects by 360 only once, so an input
     * such as -400 still comes out negative here.
     */
    public static final int sinLookup(int angle) {
        int normalized;
        int n;
        if (isNonNegative(normalized = normalizeAngle(angle)) && lessThan(normalized, MathUtil.constants34[2])) {
            n = MathUtil.sinTable[normalized];
        }
        else if (atLeast(normalized, MathUtil.constants34[2]) && lessThan(normalized, MathUtil.constants34[5])) {
            n = MathUtil.sinTable[MathUtil.constants34[5] - normalized];
        }
        else if (atLeast(normalized, MathUtil.constants34[5]) && lessThan(normalized, MathUtil.constants34[6])) {
            n = -MathUtil.sinTable[normalized - MathUtil.constants34[5]];
        }
        else {
            n = -MathUtil.sinTable[MathUtil.constants34[7] - normalized];
        }
        return n;
    }
    
    /**
     * Same range folding as sinLookup, but over shortTable with a different sign pattern. The
     * entry is kept positive in the first and last ranges and negated in the two middle ranges. It
     * needs fillTables to have run, otherwise shortTable is null.
     */
    public static final int cosLookup(int angle) {
        int normalized;
        int n;
        if (isNonNegative(normalized = normalizeAngle(angle)) && lessThan(normalized, MathUtil.constants34[2])) {
            n = MathUtil.shortTable[normalized];
        }
        else if (atLeast(normalized, MathUtil.constants34[2]) && lessThan(normalized, MathUtil.constants34[5])) {
            n = -MathUtil.shortTable[MathUtil.constants34[5] - normalized];
        }
        else if (atLeast(normalized, MathUtil.constants34[5]) && lessThan(normalized, MathUtil.constants34[6])) {
            n = -MathUtil.shortTable[normalized - MathUtil.constants34[5]];
        }
        else {
            n = MathUtil.shortTable[MathUtil.constants34[7] - normalized];
        }
        return n;
    }
    
    // Removes the current translation and clips to the whole screen.
    public static void setValues(final Painter painter) {
        // Translates by the negation of the current offsets, then clips from (constants34[1],
        // constants34[1]), that is (0, 0), over Screen.width by Screen.height.
        painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
        painter.setClip(MathUtil.constants34[1], MathUtil.constants34[1], Screen.width, Screen.height);
    }
    
    /**
     * Unlike clears, this leaves constants34 in place, so initTables followed by fillTables can
     * rebuild everything without running initConstants again.
     */
    public static void clearTables() {
        MathUtil.sinTable = null;
        MathUtil.shortTable = null;
        MathUtil.intTable = null;
        MathUtil.random = null;
    }
    
    /**
     * Zero takes the else branch and yields -0, which is 0. Integer.MIN_VALUE has no positive int
     * counterpart, so negating it returns it unchanged and still negative.
     */
    public static int absInt(final int value) {
        int n;
        if (isPositive(value)) {
            n = value;
        }
        else {
            n = -value;
        }
        return n;
    }
    
    /**
     * Returns 0 to bound - 1; Random.nextInt throws IllegalArgumentException when bound is zero or
     * negative.
     */
    public static int randomInt(final int bound) {
        return MathUtil.random.nextInt(bound);
    }
    
    /**
     * Result lies in [min, max): max must be greater than min, or nextInt throws. A span max - min
     * wider than int overflows to a negative bound.
     */
    public static int randomRange(final int min, final int max) {
        return min + MathUtil.random.nextInt(max - min);
    }
    
    /**
     * Sine from the table times scale, shifted right by constants34[4] to drop the table's
     * fixed-point factor. The arithmetic shift rounds toward negative infinity, so negative
     * products come out one lower than truncation would give. A large scale can overflow the
     * product before the shift.
     */
    public static int scaledSin(final int angle, final int scale) {
        return sinLookup(normalizeAngle(angle)) * scale >> MathUtil.constants34[4];
    }
    
    // Remaining time until startMillis + durationMillis, e.g. "1d05h", "3h20m", "5m07s" or "09s".
    public static String formatTime(final long startMillis, final int durationMillis) {
        // Empty result kept for the guard branches below that return it.
        String string = "";
        // Whole seconds left, truncated toward zero. Once the deadline has passed or is less than
        // a second away, this is 0 or negative and the method returns "".
        final long n = (startMillis + durationMillis - System.currentTimeMillis()) / 1000L;
        if (isNonPositive(compareLong(n, 0L))) {
            return "";
        }
        long n2 = 0L;
        long n3 = 0L;
        // Defaults are total minutes (n4) and total seconds (n5); the branches below replace
        // whichever parts the chosen unit pair shows. n2 counts days and n3 counts hours.
        long n4 = n / 60L;
        long n5 = n;
        // Only the two largest non-zero units are computed. With 90061 seconds, n2 = 1 and n3 =
        // 3661 / 3600 = 1, so the text is "1d01h". With 3725 seconds, n3 = 1 and n4 = 125 / 60 =
        // 2, so the text is "1h02m".
        if (isNonNegative(compareLong(n, 86400L))) {
            n2 = n / 86400L;
            n3 = n % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(n, 3600L))) {
            n3 = n / 3600L;
            n4 = n % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(n, 60L))) {
            // Minute range: n4 keeps its default of total minutes and only the seconds are
            // reduced. With 307 seconds this gives n4 = 5, n5 = 7, and the text "5m07s".
            n5 = n % 60L;
        }
        else {
            n5 = n;
        }
        String result;
        // Days are shown with hours. The hour part is left out when it is zero and padded to two
        // digits with "0" when it is below ten. The tens and units branches build the same text.
        if (isPositive(compareLong(n2, 0L))) {
            if (isNonNegative(compareLong(n2, 10L))) {
                if (isNegative(compareLong(n3, 1L))) {
                    result = String.valueOf(new StringBuilder().append(n2).append("d"));
                }
                else if (isNegative(compareLong(n3, 10L))) {
                    result = String.valueOf(new StringBuilder().append(n2).append("d0").append(n3).append("h"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(n2).append("d").append(n3).append("h"));
                }
            }
            else {
                if (isNonNegative(compareLong(n2, 10L))) {
                    return string;
                }
                if (isNegative(compareLong(n3, 1L))) {
                    result = String.valueOf(new StringBuilder().append(n2).append("d"));
                }
                else if (isNegative(compareLong(n3, 10L))) {
                    result = String.valueOf(new StringBuilder().append(n2).append("d0").append(n3).append("h"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(n2).append("d").append(n3).append("h"));
                }
            }
        }
        else if (isPositive(compareLong(n3, 0L))) {
            if (isNonNegative(compareLong(n3, 10L))) {
                if (isNegative(compareLong(n4, 1L))) {
                    result = String.valueOf(new StringBuilder().append(n3).append("h"));
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    result = String.valueOf(new StringBuilder().append(n3).append("h0").append(n4).append("m"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(n3).append("h").append(n4).append("m"));
                }
            }
            else {
                if (isNonNegative(compareLong(n3, 10L))) {
                    return string;
                }
                if (isNegative(compareLong(n4, 1L))) {
                    result = String.valueOf(new StringBuilder().append(n3).append("h"));
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    result = String.valueOf(new StringBuilder().append(n3).append("h0").append(n4).append("m"));
                }
                else {
                    result = String.valueOf(new StringBuilder().append(n3).append("h").append(n4).append("m"));
                }
            }
        }
        else if (isPositive(compareLong(n4, 0L))) {
            if (isNonNegative(compareLong(n4, 10L))) {
                if (isNonNegative(compareLong(n5, 10L))) {
                    result = String.valueOf(new StringBuilder().append(n4).append("m").append(n5).append("s"));
                }
                else {
                    if (isNonNegative(compareLong(n5, 10L))) {
                        return string;
                    }
                    result = String.valueOf(new StringBuilder().append(n4).append("m0").append(n5).append("s"));
                }
            }
            else {
                if (isNonNegative(compareLong(n4, 10L))) {
                    return string;
                }
                if (isNonNegative(compareLong(n5, 10L))) {
                    result = String.valueOf(new StringBuilder().append(n4).append("m").append(n5).append("s"));
                }
                else {
                    if (isNonNegative(compareLong(n5, 10L))) {
                        return string;
                    }
                    result = String.valueOf(new StringBuilder().append(n4).append("m0").append(n5).append("s"));
                }
            }
        }
        else if (isNegative(compareLong(n5, 10L))) {
            result = String.valueOf(new StringBuilder().append("0").append(n5).append("s"));
        }
        else {
            result = String.valueOf(new StringBuilder().append(n5).append("s"));
        }
        return result;
    }
    
    // Builds the cosine table and the fixed-point (<< 10) tangent table from the sine table.
    public static void fillTables() {
        MathUtil.shortTable = new short[MathUtil.constants34[0]];
        MathUtil.intTable = new int[MathUtil.constants34[0]];
        int n = MathUtil.constants34[1];
        while (atMost(n, MathUtil.constants34[2])) {
            MathUtil.shortTable[n] = MathUtil.sinTable[MathUtil.constants34[2] - n];
            // Where the cosine entry is zero, the sentinel constants34[3] is stored instead of
            // dividing by zero. That entry then satisfies any ratio in lookupAngle's scan.
            if (isZero(MathUtil.shortTable[n])) {
                MathUtil.intTable[n] = MathUtil.constants34[3];
            }
            else {
                // The sine is shifted left by constants34[4] before dividing so the ratio keeps
                // fractional precision as a fixed-point integer.
                MathUtil.intTable[n] = (MathUtil.sinTable[n] << MathUtil.constants34[4]) / MathUtil.shortTable[n];
            }
            ++n;
        }
    }
    
    /**
     * Applies at most one correction in each direction: subtract 360 at or above constants34[7],
     * then add 360 if negative. Inputs more than one turn out of range are not fully wrapped.
     */
    public static final int normalizeAngle(int angle) {
        if (atLeast(angle, MathUtil.constants34[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }
    
    // Integer distance between two points, square root taken by Newton iteration.
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        // Squared distance in int. It overflows once the coordinate differences pass about 46340,
        // and a wrapped negative sum falls into the zero return below.
        final int n = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNonPositive(n)) {
            // Identical points return constants34[1], which is "".length(), that is 0. This also
            // keeps the Newton loop below from dividing by zero.
            return MathUtil.constants34[1];
        }
        // Newton start value (n + 1) / 2, since constants34[8] and constants34[9] are the string
        // lengths 1 and 2.
        int i = (n + MathUtil.constants34[8]) / MathUtil.constants34[9];
        int n2;
        // Newton step i = (i + n / i) / 2, repeated until two successive guesses differ by at most
        // 1. For (0, 0) to (3, 4), n = 25 and the guesses run 13, 7, 5, 5, so the result is 5.
        do {
            n2 = i;
            i = (i + n / i) / MathUtil.constants34[9];
        } while (!atMost(Math.abs(n2 - i), MathUtil.constants34[8]));
        return i;
    }
    
    /**
     * Recursive split on every occurrence of separator. Each call takes the text before the first
     * match and recurses on the rest with index + 1. The deepest call, which finds no match,
     * allocates the array at index + 1 slots, and every level fills its own slot on the way back.
     * With "a,b,c", ",", 0 this gives {"a", "b", "c"}; a trailing separator adds a final "". A
     * non-zero starting index leaves the leading slots null. An empty separator matches at 0
     * forever and ends in StackOverflowError.
     */
    public static String[] splitText(final String text, final String separator, final int index) {
        int n = text.indexOf(separator);
        String[] array;
        if (isNonNegative(n)) {
            array = splitText(text.substring(n + separator.length()), separator, index + MathUtil.constants34[8]);
        }
        else {
            array = new String[index + MathUtil.constants34[8]];
            n = text.length();
        }
        array[index] = text.substring(MathUtil.constants34[1], n);
        return array;
    }
    
    /**
     * Cosine counterpart of scaledSin. It multiplies the cosLookup value by scale and shifts right
     * by constants34[4], so it has the same rounding and overflow behaviour and needs fillTables
     * first.
     */
    public static int tableLookup(final int angle, final int scale) {
        return cosLookup(normalizeAngle(angle)) * scale >> MathUtil.constants34[4];
    }
    
    /**
     * Three-way long comparison returning -1, 0 or 1. formatTime feeds the result to the int
     * helpers above to test signs.
     */
    private static int compareLong(final long n, final long n2) {
        int n3;
        if (n < n2) {
            n3 = -1;
        }
        else if (n == n2) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        return n3;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Fills all 179 entries from integer and string-length expressions. cinitclone calls it each
     * time it runs, so the table is rebuilt whole on every call, and nothing else in the class
     * works until it has run.
     */
    private static void initConstants() {
        (MathUtil.constants34 = new int[179])[0] = 0x57 ^ 0xc;
        MathUtil.constants34[1] = "".length();
        MathUtil.constants34[2] = 64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38;
        MathUtil.constants34[3] = ~0 & 0x7fffffff;
        MathUtil.constants34[4] = 0x96 ^ 0x9c;
        MathUtil.constants34[5] = 103 + 144 - 130 + 63;
        MathUtil.constants34[6] = ~0x18f0 & 0x19fe;
        MathUtil.constants34[7] = ~0x5207 & 0x536f;
        MathUtil.constants34[8] = " ".length();
        MathUtil.constants34[9] = "  ".length();
        MathUtil.constants34[10] = 0xcd ^ 0xa3 ^ (0xec ^ 0x90);
        MathUtil.constants34[11] = 0x2a ^ 0xe;
        MathUtil.constants34[12] = "   ".length();
        MathUtil.constants34[13] = 0 ^ 0x36;
        MathUtil.constants34[14] = 0xc ^ 8;
        MathUtil.constants34[15] = 158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39;
        MathUtil.constants34[16] = 0xe7 ^ 0xb8 ^ (0x3e ^ 0x64);
        MathUtil.constants34[17] = 0x65 ^ 0x3c;
        MathUtil.constants34[18] = 0x37 ^ 0x66 ^ (0x14 ^ 0x43);
        MathUtil.constants34[19] = 0xb3 ^ 0xae ^ (0xdc ^ 0xaa);
        MathUtil.constants34[20] = 0x97 ^ 0xa5 ^ (0x91 ^ 0xa4);
        MathUtil.constants34[21] = 0xed ^ 0x90;
        MathUtil.constants34[22] = 0x49 ^ 0x74 ^ (0xbe ^ 0x8b);
        MathUtil.constants34[23] = 1 + 6 - -83 + 53;
        MathUtil.constants34[24] = 0x9e ^ 0x97;
        MathUtil.constants34[25] = 78 + 68 - 50 + 64;
        MathUtil.constants34[26] = 154 + 97 - 135 + 62;
        MathUtil.constants34[27] = 0x44 ^ 0x56 ^ (0x51 ^ 0x48);
        MathUtil.constants34[28] = 26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1);
        MathUtil.constants34[29] = 0x5e ^ 0x52;
        MathUtil.constants34[30] = 88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa);
        MathUtil.constants34[31] = 0x7b ^ 0x76;
        MathUtil.constants34[32] = 223 + 75 - 213 + 145;
        MathUtil.constants34[33] = 0xa4 ^ 0xaa;
        MathUtil.constants34[34] = 97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe);
        MathUtil.constants34[35] = 43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119;
        MathUtil.constants34[36] = ~0xc70 & 0xd79;
        MathUtil.constants34[37] = 89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121;
        MathUtil.constants34[38] = ~0x4885 & 0x499f;
        MathUtil.constants34[39] = 5 ^ 0x54 ^ (0x2c ^ 0x6c);
        MathUtil.constants34[40] = -(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff);
        MathUtil.constants34[41] = ~0x3800 & 0x393c;
        MathUtil.constants34[42] = 0x6d ^ 0x32 ^ (0x22 ^ 0x6e);
        MathUtil.constants34[43] = ~0x3220 & 0x336d;
        MathUtil.constants34[44] = 0x1c ^ 8;
        MathUtil.constants34[45] = ~0x2620 & 0x277e;
        MathUtil.constants34[46] = 0x40 ^ 0x3d ^ (0x74 ^ 0x1c);
        MathUtil.constants34[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77ff);
        MathUtil.constants34[48] = 0x8e ^ 0x98;
        MathUtil.constants34[49] = ~0x6649 & 0x67c9;
        MathUtil.constants34[50] = 0x80 ^ 0x97;
        MathUtil.constants34[51] = ~0x626d & 0x63fd;
        MathUtil.constants34[52] = 0x2c ^ 0x34;
        MathUtil.constants34[53] = ~0x7e17 & 0x7fb7;
        MathUtil.constants34[54] = 0x8e ^ 0x94 ^ "   ".length();
        MathUtil.constants34[55] = -(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd);
        MathUtil.constants34[56] = 8 ^ 0x4e ^ (0xdf ^ 0x83);
        MathUtil.constants34[57] = -(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb);
        MathUtil.constants34[58] = 0x39 ^ 0x22;
        MathUtil.constants34[59] = -(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb);
        MathUtil.constants34[60] = 51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52;
        MathUtil.constants34[61] = ~0x460c & 0x47ed;
        MathUtil.constants34[62] = 5 ^ 0x11 ^ (0x9c ^ 0x95);
        MathUtil.constants34[63] = -(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb);
        MathUtil.constants34[64] = 0x55 ^ 0x4b;
        MathUtil.constants34[65] = -(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f);
        MathUtil.constants34[66] = 0x50 ^ 0x4f;
        MathUtil.constants34[67] = -(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff);
        MathUtil.constants34[68] = 0x47 ^ 0x1b ^ (0xc0 ^ 0xbc);
        MathUtil.constants34[69] = -(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff);
        MathUtil.constants34[70] = 0x73 ^ 0x52;
        MathUtil.constants34[71] = -(~0x40 & 0xdc2) & (~0x4040 & 0x4fef);
        MathUtil.constants34[72] = 0xaf ^ 0x8d;
        MathUtil.constants34[73] = -(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd);
        MathUtil.constants34[74] = 0xa3 ^ 0x80;
        MathUtil.constants34[75] = ~0x3d10 & 0x3f5b;
        MathUtil.constants34[76] = ~0x1505 & 0x175f;
        MathUtil.constants34[77] = 0xec ^ 0xb9 ^ (0xf2 ^ 0x82);
        MathUtil.constants34[78] = ~0x1007 & 0x126f;
        MathUtil.constants34[79] = 0x76 ^ 0xd ^ (0xd8 ^ 0x85);
        MathUtil.constants34[80] = ~0x180 & 0x3f6;
        MathUtil.constants34[81] = 87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126;
        MathUtil.constants34[82] = ~0x3949 & 0x3bcd;
        MathUtil.constants34[83] = 0x72 ^ 0x5a;
        MathUtil.constants34[84] = ~0x2060 & 0x22f2;
        MathUtil.constants34[85] = 22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113;
        MathUtil.constants34[86] = -(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff);
        MathUtil.constants34[87] = 40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14;
        MathUtil.constants34[88] = ~0x1542 & 0x17ef;
        MathUtil.constants34[89] = 0x6b ^ 0x40;
        MathUtil.constants34[90] = ~0x7441 & 0x76fb;
        MathUtil.constants34[91] = 0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a);
        MathUtil.constants34[92] = -(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff);
        MathUtil.constants34[93] = 0x98 ^ 0xb5;
        MathUtil.constants34[94] = ~0x4922 & 0x4bf6;
        MathUtil.constants34[95] = 81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96;
        MathUtil.constants34[96] = ~0x1400 & 0x16e1;
        MathUtil.constants34[97] = 0xb3 ^ 0x9c;
        MathUtil.constants34[98] = -(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd);
        MathUtil.constants34[99] = 0x11 ^ 0x34 ^ (0xa8 ^ 0xbd);
        MathUtil.constants34[100] = ~0x4d02 & 0x4ffb;
        MathUtil.constants34[101] = 0x47 ^ 0x76;
        MathUtil.constants34[102] = -(0xa0 ^ 0x89) & (~0x50 & 0x37d);
        MathUtil.constants34[103] = 0xa4 ^ 0x96;
        MathUtil.constants34[104] = -(~0x123 & 0x79af) & (~0x404 & 0x7f9f);
        MathUtil.constants34[105] = 0x7d ^ 0x37 ^ (0x1c ^ 0x65);
        MathUtil.constants34[106] = -(~0x110 & 0x59f4) & (~0x400 & 0x5fff);
        MathUtil.constants34[107] = 7 ^ 0x33;
        MathUtil.constants34[108] = ~0x3410 & 0x3737;
        MathUtil.constants34[109] = 0x37 ^ 2;
        MathUtil.constants34[110] = -(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe);
        MathUtil.constants34[111] = ~0x1402 & 0x173e;
        MathUtil.constants34[112] = 0x7d ^ 0x4a;
        MathUtil.constants34[113] = ~0x4a0 & 0x7e7;
        MathUtil.constants34[114] = 0x30 ^ 8;
        MathUtil.constants34[115] = ~0x6422 & 0x6773;
        MathUtil.constants34[116] = 0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf);
        MathUtil.constants34[117] = ~0x1824 & 0x1b7f;
        MathUtil.constants34[118] = 0xcb ^ 0xa4 ^ (0x2b ^ 0x7e);
        MathUtil.constants34[119] = ~0x6c8a & 0x6fee;
        MathUtil.constants34[120] = 0 ^ 0x3b;
        MathUtil.constants34[121] = -(~0x248 & 0x7aca) & (~0 & 0x7bef);
        MathUtil.constants34[122] = 84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36;
        MathUtil.constants34[123] = ~0x2088 & 0x23ff;
        MathUtil.constants34[124] = 0x7a ^ 0x21 ^ (0x4e ^ 0x28);
        MathUtil.constants34[125] = ~0x7c59 & 0x7fd9;
        MathUtil.constants34[126] = 0x38 ^ 6;
        MathUtil.constants34[127] = ~0x5824 & 0x5bac;
        MathUtil.constants34[128] = 0x6c ^ 0x53;
        MathUtil.constants34[129] = -(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c);
        MathUtil.constants34[130] = 0x76 ^ 0x36;
        MathUtil.constants34[131] = -(~0x309 & 0x376b) & (~0x804 & 0x3ffd);
        MathUtil.constants34[132] = 0x65 ^ 0x55 ^ (0xf9 ^ 0x88);
        MathUtil.constants34[133] = ~0x485f & 0x4bff;
        MathUtil.constants34[134] = 0x4d ^ 0xf;
        MathUtil.constants34[135] = -(~0x24 & 0x7435) & (~0 & 0x77b7);
        MathUtil.constants34[136] = 0x74 ^ 6 ^ (0x19 ^ 0x28);
        MathUtil.constants34[137] = ~0x3850 & 0x3bff;
        MathUtil.constants34[138] = 0xe5 ^ 0xa1;
        MathUtil.constants34[139] = -(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf);
        MathUtil.constants34[140] = 0x50 ^ 0xa ^ (0x6e ^ 0x71);
        MathUtil.constants34[141] = ~0x3041 & 0x33fd;
        MathUtil.constants34[142] = 0xf7 ^ 0xb1;
        MathUtil.constants34[143] = -(~0x40 & 0x647d) & (~1 & 0x67ff);
        MathUtil.constants34[144] = -(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff);
        MathUtil.constants34[145] = 0xf5 ^ 0xbd;
        MathUtil.constants34[146] = ~0x2021 & 0x23ef;
        MathUtil.constants34[147] = 116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124;
        MathUtil.constants34[148] = -(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff);
        MathUtil.constants34[149] = 0 ^ 0x4a;
        MathUtil.constants34[150] = ~0x7c27 & 0x7fff;
        MathUtil.constants34[151] = 6 ^ 0x4d;
        MathUtil.constants34[152] = ~0xc02 & 0xfdf;
        MathUtil.constants34[153] = 0x41 ^ 0xd;
        MathUtil.constants34[154] = -(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe);
        MathUtil.constants34[155] = 0xfc ^ 0xb8 ^ (0x7a ^ 0x73);
        MathUtil.constants34[156] = -(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef);
        MathUtil.constants34[157] = 0xf5 ^ 0xbb;
        MathUtil.constants34[158] = ~0xc04 & 0xfee;
        MathUtil.constants34[159] = 0x52 ^ 0x65 ^ (0x6a ^ 0x12);
        MathUtil.constants34[160] = ~0x1c02 & 0x1fef;
        MathUtil.constants34[161] = 0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6);
        MathUtil.constants34[162] = ~0x5408 & 0x57f8;
        MathUtil.constants34[163] = 0x4f ^ 0x1e;
        MathUtil.constants34[164] = ~0x2000 & 0x23f3;
        MathUtil.constants34[165] = 0x3f ^ 0x1a ^ (0x57 ^ 0x20);
        MathUtil.constants34[166] = ~0x800 & 0xbf6;
        MathUtil.constants34[167] = 0x4f ^ 0x7a ^ (0xfa ^ 0x9c);
        MathUtil.constants34[168] = ~0x3006 & 0x33fe;
        MathUtil.constants34[169] = 0x3b ^ 3 ^ (0x36 ^ 0x5a);
        MathUtil.constants34[170] = ~0xc00 & 0xffa;
        MathUtil.constants34[171] = 0xd1 ^ 0x84;
        MathUtil.constants34[172] = ~0 & 0x3fc;
        MathUtil.constants34[173] = 198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145;
        MathUtil.constants34[174] = -(~0x99 & 0x409b) & (~0x1000 & 0x53ff);
        MathUtil.constants34[175] = 0x3d ^ 0x36 ^ (0x55 ^ 9);
        MathUtil.constants34[176] = -(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff);
        MathUtil.constants34[177] = 213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123;
        MathUtil.constants34[178] = -(~0x408 & 0x3fff) & (~0x4009 & 0x7fff);
    }
    
    /**
     * Order matters: constants34 must exist before ClassSetup.setup reads an entry of it and
     * before initTables indexes it. This method does not call fillTables, so shortTable and
     * intTable stay unset until fillTables is called.
     */
    public static void cinitclone() {
        initConstants();
        ClassSetup.setup(MathUtil.constants34[44]);
        initTables();
    }
}
