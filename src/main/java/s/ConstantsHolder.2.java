package s;

/**
 * Holds a small integer table of constants.
 */
public final class ConstantsHolder extends BaseHolder {

    /**
     * Lookup table of 73 values filled once by initConstants; the constructor and clearState read
     * fixed slots (1, 2, 5 and 6), so moving or removing entries changes their results.
     */
    private static int[] constants43;

    static {
        // Runs when the class loads, so the table is filled before any constructor or clearState
        // call indexes it; otherwise those reads would hit a null array and throw
        // NullPointerException.
        initConstants();
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreaterOrEqual(int value, int other) {
        return value >= other;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    //Static initialisation
    private static void initConstants() {
        // The array length must cover the highest index written below, 72, or the assignments
        // throw ArrayIndexOutOfBoundsException.
        constants43 = new int[73];
        constants43[0] = 12288;
        // Some slots are set from string lengths rather than literals: index 1 holds 1, index 9
        // holds 2 and index 4 holds 3.
        constants43[1] = " ".length();
        constants43[2] = "".length();
        constants43[3] = 90;
        constants43[4] = "   ".length();
        constants43[5] = 240;
        constants43[6] = 300;
        constants43[7] = 10;
        constants43[8] = 100;
        constants43[9] = "  ".length();
        constants43[10] = 50;
        constants43[11] = 5;
        constants43[12] = 30;
        constants43[13] = 4;
        constants43[14] = 16;
        constants43[15] = 60;
        constants43[16] = 4096;
        constants43[17] = 15;
        constants43[18] = 180;
        constants43[19] = -180;
        constants43[20] = 8192;
        constants43[21] = 1024;
        constants43[22] = 14;
        constants43[23] = 7;
        constants43[24] = 114;
        constants43[25] = 1299;
        constants43[26] = 1307;
        constants43[27] = 115;
        constants43[28] = 20;
        constants43[29] = 1379;
        constants43[30] = 8;
        constants43[31] = 1380;
        constants43[32] = 12;
        constants43[33] = 1382;
        constants43[34] = 116;
        constants43[35] = 17;
        constants43[36] = 1399;
        constants43[37] = 1400;
        constants43[38] = 1401;
        constants43[39] = 1402;
        constants43[40] = 139;
        constants43[41] = 1459;
        constants43[42] = 1461;
        constants43[43] = 144;
        constants43[44] = 163;
        constants43[45] = 23;
        constants43[46] = 31;
        constants43[47] = 25;
        constants43[48] = 6;
        constants43[49] = 9;
        constants43[50] = 11;
        constants43[51] = 13;
        constants43[52] = 18;
        constants43[53] = 19;
        constants43[54] = 21;
        constants43[55] = 22;
        constants43[56] = 24;
        constants43[57] = 37;
        constants43[58] = 52;
        constants43[59] = 75;
        constants43[60] = 105;
        constants43[61] = 127;
        constants43[62] = 142;
        constants43[63] = 165;
        constants43[64] = 195;
        constants43[65] = 217;
        constants43[66] = 232;
        constants43[67] = 255;
        constants43[68] = 285;
        constants43[69] = 307;
        constants43[70] = 322;
        constants43[71] = 345;
        constants43[72] = 370;

    }
    //Constructors
    private ConstantsHolder(final int anItem, final int idCounter, final ItemBox source) {
        // itemCount and id both start at constants43[1], the length of a one-space string, which
        // is 1.
        itemCount = constants43[1];
        id = constants43[1];
        item = anItem;
        count = idCounter;
        itemSource = source;
        //The move value depends on whether the item exceeds the box's limit.
        if (anItem > source.limit) {
            move(constants43[5]);
        } else {
            move(constants43[6]);
        }
    }

    private static boolean isLessOrEqual(int value, int other) {
        return value <= other;
    }

    public static void clearState() {
        // The counters are reset from slot 2 and the references are dropped to null, which only
        // works once the static initializer has filled the table.
        defaultSource = constants43[2];
        defaultStorage = null;
        movementCount = constants43[2];
        child = null;
        current = null;
        prefix = null;
    }
}
