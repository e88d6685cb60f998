/*
 * Builds a private constant table on class load and copies its entries into public static state
 * values and two lookup tables that other code reads directly. The static initializer runs
 * cinitclone, which fills isNull2, passes one of its entries to TableSetup.setupTable and then
 * runs initStates. fillTables and initStates both read isNull2, so they work only while it is set.
 * clears nulls it along with the state.
 */
package app.codec3;

public final class CodecTables {
    /**
     * Public, mutable and shared by every caller; initStates sets these, and fillTables and clears
     * overwrite them.
     */
    public static int stateA;
    public static int stateB;

    public static int stateC;
    public static int stateD;
    public static int stateE;
    public static int stateF;
    public static int stateG;
    public static int stateJ;
    /**
     * Set by initStates to 17 rows of four ints each, where -1 entries sit among the row values.
     */
    public static int[][] stateH;
    public static int[] stateI;

    // Constant table read by the initializers below.
    private static int[] isNull2;

    static {
        // The registration call runs before cinitclone, so the table and state are built only
        // after it.
        Static.regClass(138);
        CodecTables.cinitclone();
    }

    private static void initIsNull2() {
        // Holds 37 entries: slots 24 to 35 feed stateI, and slot 36 is handed to setupTable.
        isNull2 = new int[37];
        isNull2[0] = 17;
        isNull2[1] = 20;
        isNull2[2] = 24;
        isNull2[3] = 33;
        isNull2[4] = 36;
        isNull2[5] = 40;
        isNull2[6] = "   ".length();
        isNull2[7] = 6;
        isNull2[8] = "".length();
        isNull2[9] = 4;
        isNull2[10] = " ".length();
        isNull2[11] = "  ".length();
        isNull2[12] = 5;
        isNull2[13] = -" ".length();
        isNull2[14] = 7;
        isNull2[15] = 8;
        isNull2[16] = 9;
        isNull2[17] = 10;
        isNull2[18] = 11;
        isNull2[19] = 12;
        isNull2[20] = 13;
        isNull2[21] = 14;
        isNull2[22] = 15;
        isNull2[23] = 16;
        isNull2[24] = 0x55AAEE;
        isNull2[25] = 0x4880F8;
        isNull2[26] = 0x101010;
        isNull2[27] = 0x1FC3F5;
        isNull2[28] = 0xA0D8F8;
        isNull2[29] = 0x268DC6;
        isNull2[30] = 0x171808;
        isNull2[31] = 0xFFBFBC;
        isNull2[32] = 0x139CAA;
        isNull2[33] = 0x4A7EB5;
        isNull2[34] = 0x2E100A;
        isNull2[35] = 0x426A84;
        isNull2[36] = 31;
    }

    // Resets every state value to zero and drops both tables.
    public static void fillTables() {
        // Every field takes isNull2[8], so this throws NullPointerException once clears has run.
        stateJ = isNull2[8];
        stateG = isNull2[8];
        stateC = isNull2[8];
        stateB = isNull2[8];
        stateF = isNull2[8];
        stateH = null;
        stateI = null;
        stateE = isNull2[8];
        stateD = isNull2[8];
        stateA = isNull2[8];
    }

    public static void initStates() {
        // Copies slots 0 to 7 into eight state values; each call then builds new stateH and stateI
        // arrays rather than editing the old ones.
        stateD = isNull2[0];
        stateG = isNull2[1];
        stateC = isNull2[2];
        stateA = isNull2[3];
        stateJ = isNull2[4];
        stateB = isNull2[5];
        stateE = isNull2[6];
        stateF = isNull2[7];
        // Rows 0 and 2 stay all zero from new int[4]; row 5, for example, is {4, -1, -1, 4}.
        final int[][] rows = new int[17][];
        rows[0] = new int[4];
        rows[1] = new int[] {1, 1, 1, 1};
        rows[2] = new int[4];
        rows[3] = new int[] {2, 2, 2, 2};
        rows[4] = new int[] {3, 3, 3, 3};
        rows[5] = new int[] {4, -1, -1, 4};
        rows[6] = new int[] {5, 5, 5, -1};
        rows[7] = new int[] {6, 6, 6, 5};
        rows[8] = new int[] {7, 7, -1, -1};
        rows[9] = new int[] {8, 8, 8, 7};
        rows[10] = new int[] {9, -1, -1, 8};
        rows[11] = new int[] {10, -1, -1, 9};
        rows[12] = new int[] {11, -1, -1, -1};
        rows[13] = new int[] {13, 13, -1, -1};
        rows[14] = new int[] {14, 14, 14, -1};
        rows[15] = new int[] {15, 15, -1, -1};
        rows[16] = new int[] {16, 16, 16, -1};
        stateH = rows;
        final int[] array = new int[17];
        // Some entries repeat: indexes 3 and 4 both take slot 27, 11 and 12 take slot 32, and 5,
        // 10 and 13 take slot 8.
        array[0] = isNull2[24];
        array[1] = isNull2[25];
        array[2] = isNull2[26];
        array[3] = isNull2[27];
        array[4] = isNull2[27];
        array[5] = isNull2[8];
        array[6] = isNull2[28];
        array[7] = isNull2[29];
        array[8] = isNull2[30];
        array[9] = isNull2[31];
        array[10] = isNull2[8];
        array[11] = isNull2[32];
        array[12] = isNull2[32];
        array[13] = isNull2[8];
        array[14] = isNull2[33];
        array[15] = isNull2[34];
        array[16] = isNull2[35];
        stateI = array;
    }

    public static void cinitclone() {
        CodecTables.initIsNull2();
        // Runs after initIsNull2 and before initStates, because initStates reads the table that
        // initIsNull2 fills.
        TableSetup.setupTable(isNull2[36]);
        CodecTables.initStates();
    }

    public static void clears() {
        // Unlike fillTables, this also drops isNull2, and only cinitclone can rebuild it.
        isNull2 = null;
        stateB = 0;
        stateH = null;
        stateF = 0;
        stateI = null;
        stateC = 0;
        stateG = 0;
        stateE = 0;
        stateA = 0;
        stateD = 0;
        stateJ = 0;
    }
}
