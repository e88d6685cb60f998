/*
 * Builds a fixed set of static integer values, a 17-row table of four-column rows and a 17-entry
 * code array, all read by index from one lookup array that initIsNull2 fills. The static block
 * runs regClass with 138, then cinitclone, which fills the lookup array, calls CodecLoader.init
 * with 31 and then fills the fields through initFields. initTables zeroes the values and drops
 * both tables but keeps the lookup array. clears also drops the lookup array, so after clears any
 * call to initTables or initFields throws NullPointerException until cinitclone runs again.
 */
package app;

public final class CodecTables {
    /**
     * After initFields these hold D=17, G=20, C=24, A=33, H=36, B=40, E=3 and F=6; initTables and
     * clears both set them back to 0.
     */
    public static int cachedTextA;
    public static int cachedTextB;
    public static int cachedTextC;
    public static int cachedTextD;
    public static int cachedTextE;
    public static int cachedTextF;
    public static int cachedTextG;
    public static int cachedTextH;
    /**
     * Indexed by row 0 to 16 and then by column 0 to 3; cells hold row numbers or -1, and rows 0
     * and 2 are all zero.
     */
    public static int[][] cachedTextTable;
    /**
     * Has the same length, 17, as the row table, since both are sized from index 0 of the lookup
     * array.
     */
    public static int[] cachedTextCodes;
    
    
    /**
     * Holds every literal that the initializers read by index: entries 0 to 23 are small numbers
     * used as sizes, indices and cell values, 24 to 35 are the code values, and 36 is the argument
     * for CodecLoader.init. Index 8 holds 0 and index 13 holds -1.
     */
    private static int[] isNull2;
    
    /**
     * Fills the lookup values that the other initializers index into.
     */
    private static void initIsNull2(){
    	 	// Must run before anything else reads isNull2; length 37 covers indices 0 to 36.
    	 	isNull2 = new int[37];
    	 	isNull2[0] = 17;
    	 	isNull2[1] = 20;
    	 	isNull2[2] = 24;
    	 	isNull2[3] = 33;
    	 	isNull2[4] = 36;
    	 	isNull2[5] = 40;
    	 	isNull2[6] = 3;
    	 	isNull2[7] = 6;
    	 	isNull2[8] = 0;
    	 	isNull2[9] = 4;
    	 	isNull2[10] = 1;
    	 	isNull2[11] = 2;
    	 	isNull2[12] = 5;
    	 	isNull2[13] = -1;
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
    
    static {
    		// Runs before cinitclone, so at this point every field still has its default value.
    		Static.regClass(138);
    		cinitclone();
    }


    /**
     * Resets the cached values and drops the tables.
     */
    public static void initTables() {
        // Index 8 holds 0, so every value resets to 0; this still reads isNull2, so calling it
        // after clears throws NullPointerException.
        cachedTextD = isNull2[8];
        cachedTextG = isNull2[8];
        cachedTextC = isNull2[8];
        cachedTextA = isNull2[8];
        cachedTextH = isNull2[8];
        cachedTextB = isNull2[8];
        cachedTextE = isNull2[8];
        cachedTextF = isNull2[8];
        cachedTextTable = (int[][]) null;
        cachedTextCodes = null;
    }


    /**
     * Sets the cached values and builds the row table and the code table.
     */
    public static void initFields() {
        cachedTextD = isNull2[0];
        cachedTextG = isNull2[1];
        cachedTextC = isNull2[2];
        cachedTextA = isNull2[3];
        cachedTextH = isNull2[4];
        cachedTextB = isNull2[5];
        cachedTextE = isNull2[6];
        cachedTextF = isNull2[7];
        // Rows 0 and 2 get zero-filled four-column arrays and the rest get explicit rows. The
        // columns are indices 8, 10, 11 and 6 of isNull2, that is 0, 1, 2 and 3.
        int[][] t = new int[isNull2[0]][];

        t[isNull2[8]] = new int[isNull2[9]];

        int[] row = new int[isNull2[9]];
        // Row 1 holds 1 in all four columns; rows 3 and 4 below follow the same pattern with 2 and
        // 3.
        row[isNull2[8]] = isNull2[10];
        row[isNull2[10]] = isNull2[10];
        row[isNull2[11]] = isNull2[10];
        row[isNull2[6]] = isNull2[10];
        t[isNull2[10]] = row;

        t[isNull2[11]] = new int[isNull2[9]];

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[11];
        row[isNull2[10]] = isNull2[11];
        row[isNull2[11]] = isNull2[11];
        row[isNull2[6]] = isNull2[11];
        t[isNull2[6]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[6];
        row[isNull2[10]] = isNull2[6];
        row[isNull2[11]] = isNull2[6];
        row[isNull2[6]] = isNull2[6];
        t[isNull2[9]] = row;

        row = new int[isNull2[9]];
        // Row 5 is {4, -1, -1, 4}, with index 13 supplying the -1 cells.
        row[isNull2[8]] = isNull2[9];
        row[isNull2[10]] = isNull2[13];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[9];
        t[isNull2[12]] = row;

        row = new int[isNull2[9]];
        // Row 6 is {5, 5, 5, -1}; rows 6 to 12 hold one less than their own row number, with -1 in
        // the other cells.
        row[isNull2[8]] = isNull2[12];
        row[isNull2[10]] = isNull2[12];
        row[isNull2[11]] = isNull2[12];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[7]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[7];
        row[isNull2[10]] = isNull2[7];
        row[isNull2[11]] = isNull2[7];
        row[isNull2[6]] = isNull2[12];
        t[isNull2[14]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[14];
        row[isNull2[10]] = isNull2[14];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[15]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[15];
        row[isNull2[10]] = isNull2[15];
        row[isNull2[11]] = isNull2[15];
        row[isNull2[6]] = isNull2[14];
        t[isNull2[16]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[16];
        row[isNull2[10]] = isNull2[13];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[15];
        t[isNull2[17]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[17];
        row[isNull2[10]] = isNull2[13];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[16];
        t[isNull2[18]] = row;

        row = new int[isNull2[9]];
        // Row 12 is {11, -1, -1, -1}, so its only number is in column 0.
        row[isNull2[8]] = isNull2[18];
        row[isNull2[10]] = isNull2[13];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[19]] = row;

        row = new int[isNull2[9]];
        // From row 13 on, each row holds its own row number instead of one less. For example, row
        // 13 is {13, 13, -1, -1}.
        row[isNull2[8]] = isNull2[20];
        row[isNull2[10]] = isNull2[20];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[20]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[21];
        row[isNull2[10]] = isNull2[21];
        row[isNull2[11]] = isNull2[21];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[21]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[22];
        row[isNull2[10]] = isNull2[22];
        row[isNull2[11]] = isNull2[13];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[22]] = row;

        row = new int[isNull2[9]];
        row[isNull2[8]] = isNull2[23];
        row[isNull2[10]] = isNull2[23];
        row[isNull2[11]] = isNull2[23];
        row[isNull2[6]] = isNull2[13];
        t[isNull2[23]] = row;

        cachedTextTable = t;
        // Entries 3 and 4 share a value, as do 11 and 12. Entries 5, 10 and 13 read index 8 and so
        // are 0.
        int[] t2 = new int[isNull2[0]];
        t2[isNull2[8]] = isNull2[24];
        t2[isNull2[10]] = isNull2[25];
        t2[isNull2[11]] = isNull2[26];
        t2[isNull2[6]] = isNull2[27];
        t2[isNull2[9]] = isNull2[27];
        t2[isNull2[12]] = isNull2[8];
        t2[isNull2[7]] = isNull2[28];
        t2[isNull2[14]] = isNull2[29];
        t2[isNull2[15]] = isNull2[30];
        t2[isNull2[16]] = isNull2[31];
        t2[isNull2[17]] = isNull2[8];
        t2[isNull2[18]] = isNull2[32];
        t2[isNull2[19]] = isNull2[32];
        t2[isNull2[20]] = isNull2[8];
        t2[isNull2[21]] = isNull2[33];
        t2[isNull2[22]] = isNull2[34];
        t2[isNull2[23]] = isNull2[35];
        cachedTextCodes = t2;

    }


    /**
     * Runs the static initialization of this class.
     */
    public static void cinitclone() {
    		initIsNull2();
        // Receives 31 from index 36, so it can only run after initIsNull2 has filled the array.
        CodecLoader.init(isNull2[36]);
        initFields();
    }

    /**
     * Releases all cached values and tables.
     */
    public static void clears() {
        cachedTextA = 0;
        cachedTextB = 0;
        cachedTextC = 0;
        cachedTextD = 0;
        // With isNull2 gone, initTables and initFields fail until cinitclone refills it. The other
        // fields here are set to a literal 0 rather than read from the array.
        isNull2 = null;
        cachedTextE = 0;
        cachedTextF = 0;
        cachedTextG = 0;
        cachedTextTable = null;
        cachedTextCodes = null;
        cachedTextH = 0;
    }


}
