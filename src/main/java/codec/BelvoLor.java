/*
 * Holds eight static int fields and two lookup tables, all filled once when the class loads. The
 * static block registers the class with Static.regClass and then calls cinitclone. cinitclone
 * builds the isNull2 constant array, passes one entry of it to CachedTextSetup.prepare, and copies
 * entries into the scalar fields and tables. resetFields zeroes the scalars and drops both tables;
 * clears does the same and also discards isNull2.
 */
package codec;

public final class BelvoLor {


    /**
     * initTables gives A through H their values from isNull2[0..7] in a shuffled order, for
     * example D from entry 0 and G from entry 1.
     */
    public static int cachedTextA;
    public static int cachedTextB;
    public static int cachedTextC;
    public static int cachedTextD;

    public static int cachedTextE;
    public static int cachedTextF;
    public static int cachedTextG;
    public static int cachedTextH;

    static {
        // regClass runs before cinitclone, so the class is registered before any field is filled.
        Static.regClass(138);
        cinitclone();
    }

    /**
     * These fields are declared after the static block and have no initializer, so the values the
     * block sets are kept rather than overwritten.
     */
    public static int[][] cachedTextTable;
    public static int[] cachedTextValues;

    /**
     * Reads isNull2[8], which initConstants sets to 0; after clears has set isNull2 to null, this
     * method throws NullPointerException.
     */
    public static void resetFields() {
        cachedTextA = cachedTextB = cachedTextC = cachedTextD
                = isNull2[8];
        cachedTextE = cachedTextF = cachedTextG = cachedTextH
                = isNull2[8];
        cachedTextTable = null;
        cachedTextValues = null;
    }

    // Constants read by the initialisers below
    private static int[] isNull2;

    /**
     * Must run before initTables and resetFields, because both index into the array built here.
     */
    private static void initConstants() {
        isNull2 = new int[37];
        isNull2[0] = 0x1F ^ 0x75 ^ 0xC7 ^ 0xBC;
        isNull2[1] = 0x9F ^ 0x8B;
        isNull2[2] = 0x9B ^ 0x83;
        isNull2[3] = 0x60 ^ 0x41;
        isNull2[4] = 0xBB ^ 0x9F;
        isNull2[5] = 0xB4 ^ 0xAF ^ 0xBF ^ 0x8C;
        isNull2[6] = 3;
        isNull2[7] = 0xC7 ^ 0xC1;
        isNull2[8] = 0;
        isNull2[9] = 0xA0 ^ 0xA4;
        isNull2[10] = 1;
        isNull2[11] = 2;
        isNull2[12] = 0x42 ^ 0x47;
        isNull2[13] = -1;
        isNull2[14] = 0xCD ^ 0x9B ^ 0xF6 ^ 0xA7;
        isNull2[15] = 0x69 ^ 0x61;
        isNull2[16] = 0xAC ^ 0xA5;
        isNull2[17] = 0xBE ^ 0xB4;
        isNull2[18] = 0x19 ^ 0xA ^ 0x85 ^ 0x9D;
        isNull2[19] = 0x88 ^ 0x84;
        isNull2[20] = 3 ^ 14;
        isNull2[21] = 0x9 ^ 0x7;
        isNull2[22] = 0x32 ^ 0x3D;
        isNull2[23] = 0x42 ^ 0x52;
        isNull2[24] = ~0x4510 & 0x55EFFE;
        isNull2[25] = -(~0x1B0 & 0x73B7) & (~0x901 & 0x48FBFF);
        isNull2[26] = -(~0x261 & 0x47EF) & (~0x2840 & 0x107DDD);
        isNull2[27] = ~0x2408 & 0x1FE7FD;
        isNull2[28] = -(~0x1024 & 0x3727) & (~4 & 0xA0FFFE);
        isNull2[29] = -(~0xCC0 & 0x7CD9) & (~0x201 & 0x26FFDF);
        isNull2[30] = ~0x4642 & 0x175E4A;
        isNull2[31] = -(~0x297C & 0x697F) & (~0x41 & 0xFFFFFF);
        isNull2[32] = ~0x2111 & 0x13BDBB;
        isNull2[33] = -(~0x448 & 0x54B) & (~0 & 0x4A7FB7);
        isNull2[34] = ~0x6D1 & 0x2E16DB;
        isNull2[35] = -(~0x6E90 & 0x7EF3) & (~0x411 & 0x427EF7);
        isNull2[36] = 0x5F ^ 0x40;
    }

    public static void initTables() {
        cachedTextD = isNull2[0];
        cachedTextG = isNull2[1];
        cachedTextC = isNull2[2];
        cachedTextA = isNull2[3];
        cachedTextH = isNull2[4];
        cachedTextB = isNull2[5];
        cachedTextE = isNull2[6];
        cachedTextF = isNull2[7];
        // The row count comes from isNull2[0], and rows 0 through 16 are filled below, so that
        // entry must be at least 17. Otherwise an ArrayIndexOutOfBoundsException makes class
        // initialisation fail.
        int[][] t = new int[isNull2[0]][];
        // Rows 0 and 2 stay all zeros; the other rows each hold four entries, some of them -1.
        t[0] = new int[4];
        t[1] = new int[]{1, 1, 1, 1};
        t[2] = new int[4];
        t[3] = new int[]{2, 2, 2, 2};
        t[4] = new int[]{3, 3, 3, 3};
        t[5] = new int[]{4, -1, -1, 4};
        t[6] = new int[]{5, 5, 5, -1};
        t[7] = new int[]{6, 6, 6, 5};
        t[8] = new int[]{7, 7, -1, -1};
        t[9] = new int[]{8, 8, 8, 7};
        t[10] = new int[]{9, -1, -1, 8};
        t[11] = new int[]{10, -1, -1, 9};
        t[12] = new int[]{11, -1, -1, -1};
        t[13] = new int[]{13, 13, -1, -1};
        t[14] = new int[]{14, 14, 14, -1};
        t[15] = new int[]{15, 15, -1, -1};
        t[16] = new int[]{16, 16, 16, -1};
        cachedTextTable = t;
        // Has the same length as t, one value per row. Slots 5, 10 and 13 get isNull2[8], which is
        // 0; slots 3 and 4 share one value, as do 11 and 12.
        int[] mdat = new int[isNull2[0]];
        mdat[0] = isNull2[24];
        mdat[1] = isNull2[25];
        mdat[2] = isNull2[26];
        mdat[3] = isNull2[27];
        mdat[4] = isNull2[27];
        mdat[5] = isNull2[8];
        mdat[6] = isNull2[28];
        mdat[7] = isNull2[29];
        mdat[8] = isNull2[30];
        mdat[9] = isNull2[31];
        mdat[10] = isNull2[8];
        mdat[11] = isNull2[32];
        mdat[12] = isNull2[32];
        mdat[13] = isNull2[8];
        mdat[14] = isNull2[33];
        mdat[15] = isNull2[34];
        mdat[16] = isNull2[35];
        cachedTextValues = mdat;
    }

    public static void cinitclone() {
        // initConstants must come first because both prepare and initTables read isNull2.
        initConstants();
        CachedTextSetup.prepare(isNull2[36]);
        initTables();
    }

    /**
     * Unlike resetFields, this also sets isNull2 to null, so cinitclone must run again before
     * initTables or resetFields can be called.
     */
    public static void clears() {
        cachedTextA = 0;
        cachedTextB = 0;
        cachedTextC = 0;
        cachedTextD = 0;
        isNull2 = null;
        cachedTextE = 0;
        cachedTextF = 0;
        cachedTextG = 0;
        cachedTextTable = null;
        cachedTextValues = null;
        cachedTextH = 0;
    }
}
