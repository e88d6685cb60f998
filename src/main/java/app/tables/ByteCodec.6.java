/*
 * Sets up a set of static lookup values when the class loads. The static block registers the
 * class, then calls cinitclone, which fills the private isNull2 constant array, passes one of its
 * entries to ClassInit.run, and calls buildTables. buildTables copies constants into the eight key
 * fields and builds a 17-row table and a 17-entry flat table. resetTables and clears both zero the
 * keys and drop the tables, but clears also drops isNull2, so isNull2 must be filled again before
 * resetTables or buildTables can run.
 */
package app.tables;

public final class ByteCodec {
    /**
     * Filled once by fillIsNull2; resetTables and buildTables read it only by index and throw
     * NullPointerException while it is null, which is its state after clears.
     */
    private static int[] isNull2;
    public static int[] tableFlat;
    public static int keyH;
    public static int keyF;
    public static int keyE;
    public static int keyD;
    public static int keyC;
    public static int keyB;
    public static int keyA;
    public static int[][] tableRows;
    public static int keyG;

    static {
        // Registration runs before cinitclone, so it happens before any key or table is assigned.
        Static.regClass(138);
        cinitclone();
    }

    // Constant pool read by the other methods.
    private static void fillIsNull2() {
        // Of the 37 slots, buildTables reads indices 0 to 7 for the keys and 24 to 35 for the flat
        // table, resetTables reads index 8, and cinitclone passes index 36 to ClassInit.run.
        isNull2 = new int[37];
        isNull2[0] = '1' ^ ' ';
        isNull2[1] = 'T' ^ '@';
        isNull2[2] = 'X' ^ '@';
        isNull2[3] = 'a' ^ '@';
        isNull2[4] = 'd' ^ '@';
        isNull2[5] = 'h' ^ '@';
        isNull2[6] = "   ".length();
        isNull2[7] = 'F' ^ '@';
        isNull2[8] = "".length(); // 0
        isNull2[9] = '_' ^ '[';// 4
        isNull2[10] = " ".length();// 1
        isNull2[11] = "  ".length(); // 2
        isNull2[12] = 'E' ^ '@';
        isNull2[13] = -" ".length();
        isNull2[14] = 'G' ^ '@';
        isNull2[15] = 'H' ^ '@';
        isNull2[16] = 'I' ^ '@';
        isNull2[17] = 'J' ^ '@';
        isNull2[18] = 'K' ^ '@';
        isNull2[19] = 'L' ^ '@';
        isNull2[20] = 6 ^ 11;
        isNull2[21] = 9 ^ 7;
        isNull2[22] = 'O' ^ '@';
        isNull2[23] = 'P' ^ '@';
        isNull2[24] = 0x55effe & ~0x4510;
        isNull2[25] = 0x48fbff & ~0x901 & -(0x73b7 & ~0x1b0);
        isNull2[26] = 0x107ddd & ~0x2840 & -(0x47ef & ~0x261);
        isNull2[27] = 0x1fe7fd & ~0x2408;
        isNull2[28] = 0xa0fffe & ~4 & -(0x3727 & ~0x1024);
        isNull2[29] = 0x26ffdf & ~0x201 & -(0x7cd9 & ~0xcc0);
        isNull2[30] = 0x175e4a & ~0x4642;
        isNull2[31] = 0xffffff & ~0x41 & -(0x697f & ~0x297c);
        isNull2[32] = 0x13bdbb & ~0x2111;
        isNull2[33] = 0x4a7fb7 & -(0x54b & ~0x448);
        isNull2[34] = 0x2e16db & ~0x6d1;
        isNull2[35] = 0x427ef7 & ~0x411 & -(0x7ef3 & ~0x6e90);
        isNull2[36] = '_' ^ '@';
    }

    public static void resetTables() {
        // isNull2[8] is zero, so the keys end up as they do after clears, but the constant array
        // is kept and buildTables can run again straight away.
        keyA = isNull2[8];
        keyB = isNull2[8];
        keyC = isNull2[8];
        keyD = isNull2[8];
        keyH = isNull2[8];
        keyG = isNull2[8];
        keyE = isNull2[8];
        keyF = isNull2[8];
        // Readers of tableRows and tableFlat see null after this until buildTables runs again.
        tableRows = (int[][]) null;
        tableFlat = null;
    }

    public static void buildTables() {
        keyA = isNull2[0];
        keyB = isNull2[1];
        keyC = isNull2[2];
        keyD = isNull2[3];
        keyH = isNull2[4];
        keyG = isNull2[5];
        keyE = isNull2[6];
        keyF = isNull2[7];

        // Each of the 17 rows has four ints. Rows 0 and 2 are never written, so they stay all zero
        // by Java's array defaults.
        int[][] rows = new int[17][];
        rows[0] = new int[4];
        rows[1] = new int[4];  rows[1][0] = 1; rows[1][1] = 1; rows[1][2] = 1; rows[1][3] = 1;
        rows[2] = new int[4];
        rows[3] = new int[4];  rows[3][0] = 2; rows[3][1] = 2; rows[3][2] = 2; rows[3][3] = 2;
        rows[4] = new int[4];  rows[4][0] = 3; rows[4][1] = 3; rows[4][2] = 3; rows[4][3] = 3;
        rows[5] = new int[4];  rows[5][0] = 4; rows[5][1] = -1;rows[5][2] = -1;rows[5][3] = 4;
        rows[6] = new int[4];  rows[6][0] = 5; rows[6][1] = 5; rows[6][2] = 5; rows[6][3] = -1;
        rows[7] = new int[4];  rows[7][0] = 6; rows[7][1] = 6; rows[7][2] = 6; rows[7][3] = 5;
        rows[8] = new int[4];  rows[8][0] = 7; rows[8][1] = 7; rows[8][2] = -1;rows[8][3] = -1;
        rows[9] = new int[4];  rows[9][0] = 8; rows[9][1] = 8; rows[9][2] = 8; rows[9][3] = 7;
        rows[10]= new int[4];  rows[10][0]= 9; rows[10][1]= -1;rows[10][2]= -1;rows[10][3]= 8;
        rows[11]= new int[4];  rows[11][0]= 10;rows[11][1]= -1;rows[11][2]= -1;rows[11][3]= 9;
        rows[12]= new int[4];  rows[12][0]= 11;rows[12][1]= -1;rows[12][2]= -1;rows[12][3]= -1;
        rows[13]= new int[4];  rows[13][0]= 13;rows[13][1]= 13;rows[13][2]= -1;rows[13][3]= -1;
        rows[14]= new int[4];  rows[14][0]= 14;rows[14][1]= 14;rows[14][2]= 14;rows[14][3]= -1;
        rows[15]= new int[4];  rows[15][0]= 15;rows[15][1]= 15;rows[15][2]= -1;rows[15][3]= -1;
        rows[16]= new int[4];  rows[16][0]= 16;rows[16][1]= 16;rows[16][2]= 16;rows[16][3]= -1;
        tableRows = rows;

        // Entries 5, 10 and 13 are literal zeros. Entries 3 and 4 both take isNull2[27], and
        // entries 11 and 12 both take isNull2[32].
        int[] flat = new int[17];
        flat[0] = isNull2[24]; flat[1] = isNull2[25]; flat[2] = isNull2[26]; flat[3] = isNull2[27];
        flat[4] = isNull2[27]; flat[5] = 0;           flat[6] = isNull2[28]; flat[7] = isNull2[29];
        flat[8] = isNull2[30]; flat[9] = isNull2[31]; flat[10]= 0;           flat[11]= isNull2[32];
        flat[12]= isNull2[32]; flat[13]= 0;           flat[14]= isNull2[33]; flat[15]= isNull2[34];
        flat[16]= isNull2[35];
        tableFlat = flat;
    }

    public static void cinitclone() {
        // This must come first, because ClassInit.run's argument and every value buildTables
        // assigns are read from isNull2.
        fillIsNull2();
        ClassInit.run(isNull2[36]);
        buildTables();
    }

    public static void clears() {
        keyD = 0;
        keyG = 0;
        keyC = 0;
        keyA = 0;
        // Unlike resetTables, this also drops the constant array, so only cinitclone can make the
        // other methods usable again.
        isNull2 = null;
        keyE = 0;
        keyF = 0;
        keyB = 0;
        tableRows = null;
        tableFlat = null;
        keyH = 0;
    }
}
