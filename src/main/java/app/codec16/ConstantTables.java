/*
 * Builds a pool of int constants and copies them into the public static cache fields. The static
 * initializer calls cinitclone, which first fills the pool. It then passes the pool's last entry
 * (31) to TableLoader.loadTables. Finally, initCaches fills the eight int fields, a 17-row jagged
 * table and a 17-element array from pool entries. resetCaches and clears both empty the caches
 * again.
 */
package app.codec16;

public final class ConstantTables {
    /**
     * initCaches sets the eight int caches from pool entries 0 to 7, e.g. cachedInt4 = isNull2[0]
     * = 17 and cachedInt6 = isNull2[7] = 6.
     */
    public static int cachedInt1;
    public static int cachedInt2;
    public static int cachedInt3;
    public static int cachedInt4;
    public static int cachedInt5;
    public static int cachedInt6;
    public static int cachedInt7;
    /**
     * A jagged table of isNull2[0] = 17 rows, each four ints long; initCaches fills it, and
     * resetCaches and clears set it to null.
     */
    public static int[][] cachedTable;
    public static int[] cachedArray;
    public static int cachedInt8;
    // Constant pool read by the other initializers
    private static int[] isNull2;

    /**
     * Index 36 holds 31, the argument to TableLoader.loadTables. Entries 24 to 35 go only into
     * cachedArray. The remaining entries serve as sizes, row indices and cell values in
     * initCaches.
     */
    private static void initIsNull2() {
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
    	isNull2[24] = 5614318;
    	isNull2[25] = 4751608;
    	isNull2[26] = 1052688;
    	isNull2[27] = 2081781;
    	isNull2[28] = 10541304;
    	isNull2[29] = 2526662;
    	isNull2[30] = 1513480;
    	isNull2[31] = 16760764;
    	isNull2[32] = 1285290;
    	isNull2[33] = 4882101;
    	isNull2[34] = 3018762;
    	isNull2[35] = 4352644;
    	isNull2[36] = 31;
    }

    /**
     * Unlike clears, this keeps the pool, so initCaches can refill the caches afterwards without
     * rerunning initIsNull2.
     */
    public static void resetCaches() {
        cachedInt1 = isNull2[8];
        cachedInt2 = isNull2[8];
        cachedInt3 = isNull2[8];
        cachedInt4 = isNull2[8];
        cachedInt5 = isNull2[8];
        cachedInt6 = isNull2[8];
        cachedInt7 = isNull2[8];
        cachedInt8 = isNull2[8];
        cachedTable = (int[][]) null;
        cachedArray = null;
    }

    public static void initCaches() {
    	cachedInt4 = isNull2[0];
    	cachedInt7 = isNull2[1];
    	cachedInt3 = isNull2[2];
    	cachedInt1 = isNull2[3];
    	cachedInt8 = isNull2[4];
    	cachedInt2 = isNull2[5];
    	cachedInt5 = isNull2[6];
    	cachedInt6 = isNull2[7];
    	// Row indices also come from the pool: e.g. row isNull2[14] = 7 gets {isNull2[7],
    	// isNull2[7], isNull2[7], isNull2[12]} = {6, 6, 6, 5}. Rows created with new
    	// int[isNull2[9]] hold four zeros by Java array defaults.
    	int[][] table = new int[isNull2[0]][];
    	table[isNull2[8]] = new int[isNull2[9]];
    	table[isNull2[10]] = new int[]{ isNull2[10], isNull2[10], isNull2[10], isNull2[10] };
    	table[isNull2[11]] = new int[isNull2[9]];
    	table[isNull2[6]] = new int[]{ isNull2[11], isNull2[11], isNull2[11], isNull2[11] };
    	table[isNull2[9]] = new int[]{ isNull2[6], isNull2[6], isNull2[6], isNull2[6] };
    	table[isNull2[12]] = new int[]{ isNull2[9], isNull2[13], isNull2[13], isNull2[9] };
    	table[isNull2[7]] = new int[]{ isNull2[12], isNull2[12], isNull2[12], isNull2[13] };
    	table[isNull2[14]] = new int[]{ isNull2[7], isNull2[7], isNull2[7], isNull2[12] };
    	table[isNull2[15]] = new int[]{ isNull2[14], isNull2[14], isNull2[13], isNull2[13] };
    	table[isNull2[16]] = new int[]{ isNull2[15], isNull2[15], isNull2[15], isNull2[14] };
    	table[isNull2[17]] = new int[]{ isNull2[16], isNull2[13], isNull2[13], isNull2[15] };
    	table[isNull2[18]] = new int[]{ isNull2[17], isNull2[13], isNull2[13], isNull2[16] };
    	table[isNull2[19]] = new int[]{ isNull2[18], isNull2[13], isNull2[13], isNull2[13] };
    	table[isNull2[20]] = new int[]{ isNull2[20], isNull2[20], isNull2[13], isNull2[13] };
    	table[isNull2[21]] = new int[]{ isNull2[21], isNull2[21], isNull2[21], isNull2[13] };
    	table[isNull2[22]] = new int[]{ isNull2[22], isNull2[22], isNull2[13], isNull2[13] };
    	table[isNull2[23]] = new int[]{ isNull2[23], isNull2[23], isNull2[23], isNull2[13] };
    	cachedTable = table;
    	// This array has the same length as the table, so each table row index has a matching
    	// slot; e.g. slot isNull2[15] = 8 gets isNull2[30] = 1513480.
    	cachedArray = new int[isNull2[0]];
    	cachedArray[isNull2[8]] = isNull2[24];
    	cachedArray[isNull2[10]] = isNull2[25];
    	cachedArray[isNull2[11]] = isNull2[26];
    	cachedArray[isNull2[6]] = isNull2[27];
    	cachedArray[isNull2[9]] = isNull2[27];
    	cachedArray[isNull2[12]] = isNull2[8];
    	cachedArray[isNull2[7]] = isNull2[28];
    	cachedArray[isNull2[14]] = isNull2[29];
    	cachedArray[isNull2[15]] = isNull2[30];
    	cachedArray[isNull2[16]] = isNull2[31];
    	cachedArray[isNull2[17]] = isNull2[8];
    	cachedArray[isNull2[18]] = isNull2[32];
    	cachedArray[isNull2[19]] = isNull2[32];
    	cachedArray[isNull2[20]] = isNull2[8];
    	cachedArray[isNull2[21]] = isNull2[33];
    	cachedArray[isNull2[22]] = isNull2[34];
    	cachedArray[isNull2[23]] = isNull2[35];
    }

    public static void cinitclone() {
        // The pool must be filled first, because loadTables takes its argument from it and
        // initCaches reads it throughout.
        initIsNull2();
        TableLoader.loadTables(isNull2[36]);
        initCaches();
    }

    public static void clears() {
        cachedInt1 = 0;
        cachedInt2 = 0;
        cachedInt3 = 0;
        cachedInt4 = 0;
        // Once the pool is null, any later resetCaches or initCaches call throws
        // NullPointerException until cinitclone runs again.
        isNull2 = null;
        cachedInt5 = 0;
        cachedInt6 = 0;
        cachedInt7 = 0;
        cachedTable = null;
        cachedArray = null;
        cachedInt8 = 0;
    }

    static {
        // This call runs before cinitclone, and the caches are filled during class initialization,
        // on the first use of ConstantTables.
        Static.regClass(138);
        cinitclone();
    }
}
