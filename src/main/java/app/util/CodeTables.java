/*
 * Holds eight public static int values, a table of seventeen four-int rows and a flat
 * seventeen-entry int table, all filled from a private pool of constants. Loading the class
 * registers it through Static.regClass. It then runs cinitclone, which fills the pool, passes one
 * pool entry to ClassInit.init and builds the public fields. resetFields and clears later wipe
 * those fields.
 */
package app.util;

public final class CodeTables {
    /**
     * initTables sets valueA through valueH from pool entries 0 to 7 in order, so for example
     * valueA becomes 17, valueF becomes 40 and valueH becomes 6.
     */
    public static int valueA;
    public static int valueB;
    public static int valueC;
    public static int valueD;
    public static int valueE;
    public static int valueF;
    public static int valueG;
    public static int valueH;

    /**
     * Seventeen rows, each four ints long. Rows 0 and 2 are fresh arrays sized by pool entry 9
     * (4), so they start zero-filled. Entry 13, the negated length of a one-space string (-1),
     * fills many trailing slots.
     */
    public static int[][] tables;
    /**
     * Seventeen entries taken from pool entries 24 to 35 and entry 8. Entries 27 and 32 each
     * appear twice in a row.
     */
    public static int[] table;

    // Constant pool every other member of this class reads its numbers from
    private static int[] isNull2;

    static {
        // Registration happens before cinitclone, so it runs before the pool or any public field
        // has been set.
        Static.regClass(138);
        cinitclone();
    }

    /**
     * This must run before any method that indexes isNull2; otherwise that method throws
     * NullPointerException.
     */
    private static void initSmallInts() {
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
        isNull2[24] = (~0x4510 & 0x55EFFE);
        isNull2[25] = -(~0x1B0 & 0x73B7) & (~0x901 & 0x48FBFF);
        isNull2[26] = -(~0x261 & 0x47EF) & (~0x2840 & 0x107DDD);
        isNull2[27] = (~0x2408 & 0x1FE7FD);
        isNull2[28] = -(~0x1024 & 0x3727) & (~0x4 & 0xA0FFFE);
        isNull2[29] = -(~0xCC0 & 0x7CD9) & (~0x201 & 0x26FFDF);
        isNull2[30] = (~0x4642 & 0x175E4A);
        isNull2[31] = -(~0x297C & 0x697F) & (~0x41 & 0xFFFFFF);
        isNull2[32] = (~0x2111 & 0x13BDBB);
        isNull2[33] = -(~0x448 & 0x54B) & (~0x0 & 0x4A7FB7);
        isNull2[34] = (~0x6D1 & 0x2E16DB);
        isNull2[35] = -(~0x6E90 & 0x7EF3) & (~0x411 & 0x427EF7);
        isNull2[36] = 31;
    }

    /**
     * Writes the same pool entry 8 into all eight values and drops both tables but keeps the pool,
     * so initTables can rebuild them afterwards.
     */
    public static void resetFields() {
        valueA = isNull2[8];
        valueB = isNull2[8];
        valueC = isNull2[8];
        valueD = isNull2[8];
        valueE = isNull2[8];
        valueF = isNull2[8];
        valueG = isNull2[8];
        valueH = isNull2[8];
        tables = null;
        table = null;
    }

    public static void initTables() {
        valueA = isNull2[0];
        valueB = isNull2[1];
        valueC = isNull2[2];
        valueD = isNull2[3];
        valueE = isNull2[4];
        valueF = isNull2[5];
        valueG = isNull2[6];
        valueH = isNull2[7];

        // Each literal row holds exactly four entries, matching the length of the two allocated
        // rows.
        tables = new int[][]{
                new int[isNull2[9]],
                {
                        isNull2[10], isNull2[10], isNull2[10], isNull2[10]
                },
                new int[isNull2[9]],
                {
                        isNull2[11], isNull2[11], isNull2[11], isNull2[11]
                },
                {
                        isNull2[6], isNull2[6], isNull2[6], isNull2[6]
                },
                {
                        isNull2[9], isNull2[13], isNull2[13], isNull2[9]
                },
                {
                        isNull2[12], isNull2[12], isNull2[12], isNull2[13]
                },
                {
                        isNull2[7], isNull2[7], isNull2[7], isNull2[12]
                },
                {
                        isNull2[14], isNull2[14], isNull2[13], isNull2[13]
                },
                {
                        isNull2[15], isNull2[15], isNull2[15], isNull2[14]
                },
                {
                        isNull2[16], isNull2[13], isNull2[13], isNull2[15]
                },
                {
                        isNull2[17], isNull2[13], isNull2[13], isNull2[16]
                },
                {
                        isNull2[18], isNull2[13], isNull2[13], isNull2[13]
                },
                {
                        isNull2[20], isNull2[20], isNull2[13], isNull2[13]
                },
                {
                        isNull2[21], isNull2[21], isNull2[21], isNull2[13]
                },
                {
                        isNull2[22], isNull2[22], isNull2[13], isNull2[13]
                },
                {
                        isNull2[23], isNull2[23], isNull2[23], isNull2[13]
                }

        };
        table = new int[]{
                isNull2[24], isNull2[25], isNull2[26], isNull2[27], isNull2[27], isNull2[8], isNull2[28], isNull2[29], isNull2[30], isNull2[31], isNull2[8], isNull2[32], isNull2[32], isNull2[8], isNull2[33], isNull2[34], isNull2[35]
        };
    }

    /**
     * The pool is built first because both ClassInit.init, which receives entry 36 (31), and
     * initTables read from it.
     */
    public static void cinitclone() {
        initSmallInts();
        ClassInit.init(isNull2[36]);
        initTables();
    }

    /**
     * Unlike resetFields, this uses literal zeros and also nulls the pool. After it runs,
     * resetFields and initTables throw NullPointerException until initSmallInts or cinitclone
     * rebuilds the pool.
     */
    public static void clears() {
        valueA = 0;
        valueB = 0;
        valueC = 0;
        valueD = 0;
        valueE = 0;
        valueF = 0;
        valueG = 0;
        valueH = 0;
        isNull2 = null;
        tables = null;
        table = null;
    }
}
