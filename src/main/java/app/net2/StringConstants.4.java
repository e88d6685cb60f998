/*
 * Fills a set of static integers and two tables once, when the class is initialised, from a
 * 37-entry lookup array m. The static block calls cinitclone, which builds m, passes m[36] (31) to
 * cachedTextI2.setUp, and then runs initTables. initTables sets the eight scalar fields, a 17-by-4
 * table in cache1 and a 17-entry array in cache4. initDefaults and clears reset the fields later.
 * Every method here reads or writes the same shared static state.
 */
package app.net2;

public final class StringConstants {

    public static int cache5;

    static {
        // Java runs this block in textual order. The fields declared below it have no
        // initialisers, so the values cinitclone writes to them stay in place; giving any of them
        // an initialiser would overwrite that value after the block ends.
        Static.regClass(138);
        StringConstants.cinitclone();
    }

    public static int cache0;

    public static int cache3;

    /**
     * Entries 6 to 23 hold -1 and 0 through 16, which serve as both indexes and values. clears
     * sets m to null.
     */
    private static int[] m;
    public static int cache7;
    /**
     * Seventeen rows of four ints, built by initTables and reset to null by initDefaults and
     * clears.
     */
    public static int[][] cache1;
    /**
     * One int per row of cache1, also built by initTables.
     */
    public static int[] cache4;
    public static int cache2;
    public static int cache6;
    public static int cache9;
    public static int cache8;

    // Constant pool read by the initialisers below.
    private static void initLookup() {
        m = new int[37];
        m[0] = 17;
        m[1] = 20;
        m[2] = 24;
        m[3] = 33;
        m[4] = 36;
        m[5] = 40;
        m[6] = 3;
        m[7] = 6;
        m[8] = 0;
        m[9] = 4;
        m[10] = 1;
        m[11] = 2;
        m[12] = 5;
        m[13] = -1;
        m[14] = 7;
        m[15] = 8;
        m[16] = 9;
        m[17] = 10;
        m[18] = 11;
        m[19] = 12;
        m[20] = 13;
        m[21] = 14;
        m[22] = 15;
        m[23] = 16;
        // Entries 24 to 35 are copied only into cache4.
        m[24] = 0x55AAEE;
        m[25] = 0x4880F8;
        m[26] = 0x101010;
        m[27] = 0x1FC3F5;
        m[28] = 0xA0D8F8;
        m[29] = 0x268DC6;
        m[30] = 0x171808;
        m[31] = 0xFFBFBC;
        m[32] = 0x139CAA;
        m[33] = 0x4A7EB5;
        m[34] = 0x2E100A;
        m[35] = 0x426A84;
        m[36] = 31;
    }

    public static void cinitclone() {
        // initLookup has to run first, because setUp's argument and everything initTables reads
        // come from m.
        StringConstants.initLookup();
        cachedTextI2.setUp(m[36]);
        StringConstants.initTables();
    }

    public static void initDefaults() {
        // Every scalar gets m[8], which is 0. This throws NullPointerException if clears has
        // already nulled m.
        cache5 = m[8];
        cache6 = m[8];
        cache2 = m[8];
        cache9 = m[8];
        cache8 = m[8];
        cache7 = m[8];
        cache0 = m[8];
        cache3 = m[8];
        cache1 = (int[][]) null;
        cache4 = null;
    }

    public static void initTables() {
        // Traced values: cache5=17, cache6=20, cache2=24, cache9=33, cache8=36, cache7=40,
        // cache0=3, cache3=6.
        cache5 = m[0];
        cache6 = m[1];
        cache2 = m[2];
        cache9 = m[3];
        cache8 = m[4];
        cache7 = m[5];
        cache0 = m[6];
        cache3 = m[7];
        // 17 rows of four entries each
        int[][] cntrs = new int[m[0]][];
        // Rows 0 and 2 get fresh arrays and keep their default zeros. Every other row is filled
        // below.
        cntrs[m[8]] = new int[m[9]];
        int enter = m[10];
        int[] stackframes = new int[m[9]];
        stackframes[m[8]] = m[10];
        stackframes[m[10]] = m[10];
        stackframes[m[11]] = m[10];
        stackframes[m[6]] = m[10];
        cntrs[enter] = stackframes;

        cntrs[m[11]] = new int[m[9]];
        int entering = m[6];
        int[] cst = new int[m[9]];
        cst[m[8]] = m[11];
        cst[m[10]] = m[11];
        cst[m[11]] = m[11];
        cst[m[6]] = m[11];
        cntrs[entering] = cst;
        int steps = m[9];
        int[] rv = new int[m[9]];
        rv[m[8]] = m[6];
        rv[m[10]] = m[6];
        rv[m[11]] = m[6];
        rv[m[6]] = m[6];
        cntrs[steps] = rv;
        int promotion = m[12];
        int[] operations = new int[m[9]];
        operations[m[8]] = m[9];
        // m[13] is -1, which marks empty slots. For example, row 5 becomes {4,-1,-1,4}.
        operations[m[10]] = m[13];
        operations[m[11]] = m[13];
        operations[m[6]] = m[9];
        cntrs[promotion] = operations;
        int length = m[7];
        int[] motives = new int[m[9]];
        motives[m[8]] = m[12];
        motives[m[10]] = m[12];
        motives[m[11]] = m[12];
        motives[m[6]] = m[13];
        cntrs[length] = motives;
        int rainyweather = m[14];
        int[] amount = new int[m[9]];
        amount[m[8]] = m[7];
        amount[m[10]] = m[7];
        amount[m[11]] = m[7];
        amount[m[6]] = m[12];
        cntrs[rainyweather] = amount;
        int eqs = m[15];
        int[] tv = new int[m[9]];
        tv[m[8]] = m[14];
        tv[m[10]] = m[14];
        tv[m[11]] = m[13];
        tv[m[6]] = m[13];
        cntrs[eqs] = tv;
        int bs = m[16];
        int[] p = new int[m[9]];
        p[m[8]] = m[15];
        p[m[10]] = m[15];
        p[m[11]] = m[15];
        p[m[6]] = m[14];
        cntrs[bs] = p;
        int dish = m[17];
        int[] nodes = new int[m[9]];
        nodes[m[8]] = m[16];
        nodes[m[10]] = m[13];
        nodes[m[11]] = m[13];
        nodes[m[6]] = m[15];
        cntrs[dish] = nodes;
        // Row 11 becomes {10,-1,-1,9} and row 12 becomes {11,-1,-1,-1}. Rows 13 to 16 repeat their
        // own index in the leading slots and hold -1 after that, so row 14 is {14,14,14,-1}.
        int row11Index = m[18];
        int[] row11 = new int[m[9]];
        row11[m[8]] = m[17];
        row11[m[10]] = m[13];
        row11[m[11]] = m[13];
        row11[m[6]] = m[16];
        cntrs[row11Index] = row11;
        int row12Index = m[19];
        int[] row12 = new int[m[9]];
        row12[m[8]] = m[18];
        row12[m[10]] = m[13];
        row12[m[11]] = m[13];
        row12[m[6]] = m[13];
        cntrs[row12Index] = row12;
        int row13Index = m[20];
        int[] row13 = new int[m[9]];
        row13[m[8]] = m[20];
        row13[m[10]] = m[20];
        row13[m[11]] = m[13];
        row13[m[6]] = m[13];
        cntrs[row13Index] = row13;
        int row14Index = m[21];
        int[] row14 = new int[m[9]];
        row14[m[8]] = m[21];
        row14[m[10]] = m[21];
        row14[m[11]] = m[21];
        row14[m[6]] = m[13];
        cntrs[row14Index] = row14;
        int row15Index = m[22];
        int[] row15 = new int[m[9]];
        row15[m[8]] = m[22];
        row15[m[10]] = m[22];
        row15[m[11]] = m[13];
        row15[m[6]] = m[13];
        cntrs[row15Index] = row15;
        int row16Index = m[23];
        int[] row16 = new int[m[9]];
        row16[m[8]] = m[23];
        row16[m[10]] = m[23];
        row16[m[11]] = m[23];
        row16[m[6]] = m[13];
        cntrs[row16Index] = row16;
        cache1 = cntrs;
        // Slots 3 and 4 share m[27], and slots 11 and 12 share m[32]. Slots 5, 10 and 13 get 0.
        int[] stck = new int[m[0]];
        stck[m[8]] = m[24];
        stck[m[10]] = m[25];
        stck[m[11]] = m[26];
        stck[m[6]] = m[27];
        stck[m[9]] = m[27];
        stck[m[12]] = m[8];
        stck[m[7]] = m[28];
        stck[m[14]] = m[29];
        stck[m[15]] = m[30];
        stck[m[16]] = m[31];
        stck[m[17]] = m[8];
        stck[m[18]] = m[32];
        stck[m[19]] = m[32];
        stck[m[20]] = m[8];
        stck[m[21]] = m[33];
        stck[m[22]] = m[34];
        stck[m[23]] = m[35];
        cache4 = stck;
    }

    public static void clears() {
        // Also nulls m. After this, cinitclone still works because it rebuilds m first, but
        // initTables or initDefaults called on their own throw NullPointerException.
        cache9 = 0;
        cache7 = 0;
        cache2 = 0;
        cache5 = 0;
        m = null;
        cache0 = 0;
        cache3 = 0;
        cache6 = 0;
        cache1 = null;
        cache4 = null;
        cache8 = 0;
    }

}
