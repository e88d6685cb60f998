/*
 * Keeps a set of public static ints plus a jagged int table and a flat int row, all filled from a
 * private pool of constants. Loading the class registers it and then runs cinitclone, which builds
 * the pool, passes one pool entry to Helper.configure and copies pool entries into the public
 * fields. resetFields and initFields both read the pool, so they work only while it exists. clears
 * nulls the pool, and only cinitclone rebuilds it.
 */
package tables;

public final class IntCalculator {

    public static int value0;
    public static int value1;
    public static int value2;
    public static int value3;
    /**
     * Pool that every other initializer indexes into; it is null after clears.
     */
    private static int[] constants;
    public static int value4;
    public static int value5;
    public static int value6;
    /**
     * Rows are indexed by pool entries rather than literal positions; initFields builds it and
     * publishes it here.
     */
    public static int[][] table;
    public static int[] row;
    public static int value7;

    static {
        // Registration runs before cinitclone, so it happens before any field is given a value.
        Static.regClass(138);
        cinitclone();
    }

    // Fills the constant pool that the other initializers index into.
    private static void initConstants() {
        // Its length matches the highest index written below, so every slot from 0 to 36 is
        // filled.
        constants = new int[37];
        constants[0] = 0x1f ^ 0x75 ^ (0xc7 ^ 0xbc);
        constants[1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18;
        constants[2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66;
        constants[3] = 0x60 ^ 0x41;
        constants[4] = 0xbb ^ 0x9f;
        constants[5] = 0xb4 ^ 0xaf ^ (0xbf ^ 0x8c);
        constants[6] = "   ".length();
        constants[7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89;
        constants[8] = "".length();
        constants[9] = 0xa0 ^ 0xa4;
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 0x42 ^ 0x47;
        constants[13] = -" ".length();
        constants[14] = 0xcd ^ 0x9b ^ (0xf6 ^ 0xa7);
        constants[15] = 0x69 ^ 0x61;
        constants[16] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123;
        constants[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3;
        constants[18] = 0x19 ^ 0xa ^ (0x85 ^ 0x9d);
        constants[19] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38;
        constants[20] = 3 ^ 0xe;
        constants[21] = 9 ^ 7;
        constants[22] = 0x32 ^ 0x3d;
        constants[23] = 0x42 ^ 0x52;
        constants[24] = ~0x4510 & 0x55effe;
        constants[25] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff);
        constants[26] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd);
        constants[27] = ~0x2408 & 0x1fe7fd;
        constants[28] = -(~0x1024 & 0x3727) & (~4 & 0xa0fffe);
        constants[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
        constants[30] = ~0x4642 & 0x175e4a;
        constants[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
        constants[32] = ~0x2111 & 0x13bdbb;
        constants[33] = -(~0x448 & 0x54b) & (~0 & 0x4a7fb7);
        constants[34] = ~0x6d1 & 0x2e16db;
        constants[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
        constants[36] = 0x5f ^ 0x40;

    }

    /**
     * Every scalar gets the same pool entry and both arrays are dropped. The pool itself is kept,
     * so initFields can run again afterward.
     */
    public static void resetFields() {
        value0 = constants[8];
        value4 = constants[8];
        value2 = constants[8];
        value3 = constants[8];
        value7 = constants[8];
        value1 = constants[8];
        value5 = constants[8];
        value6 = constants[8];
        table = (int[][]) null;
        row = null;
    }

    /**
     * The scalars come from pool entries 0 to 7, then the table and row are built from further
     * entries.
     */
    public static void initFields() {
        value3 = constants[0];
        value6 = constants[1];
        value2 = constants[2];
        value0 = constants[3];
        value7 = constants[4];
        value1 = constants[5];
        value4 = constants[6];
        value5 = constants[7];
        // The row count comes from constants[0], the same entry assigned to value3, so the table
        // length always equals value3.
        int[][] vat = new int[constants[0]][];

        // The rows at constants[8] and constants[11] get fresh arrays of length constants[9].
        // Every other row written here has exactly four pool values.
        vat[constants[8]] = new int[constants[9]];
        vat[constants[10]] = new int[]{constants[10], constants[10], constants[10], constants[10]};
        vat[constants[11]] = new int[constants[9]];
        vat[constants[6]] = new int[]{constants[11], constants[11], constants[11], constants[11]};
        vat[constants[9]] = new int[]{constants[6], constants[6], constants[6], constants[6]};
        vat[constants[12]] = new int[]{constants[9], constants[13], constants[13], constants[9]};
        vat[constants[7]] = new int[]{constants[12], constants[12], constants[12], constants[13]};
        vat[constants[14]] = new int[]{constants[7], constants[7], constants[7], constants[12]};
        vat[constants[15]] = new int[]{constants[14], constants[14], constants[13], constants[13]};
        vat[constants[16]] = new int[]{constants[15], constants[15], constants[15], constants[14]};
        vat[constants[17]] = new int[]{constants[16], constants[13], constants[13], constants[15]};
        vat[constants[18]] = new int[]{constants[17], constants[13], constants[13], constants[16]};
        vat[constants[19]] = new int[]{constants[18], constants[13], constants[13], constants[13]};
        vat[constants[20]] = new int[]{constants[20], constants[20], constants[13], constants[13]};
        vat[constants[21]] = new int[]{constants[21], constants[21], constants[21], constants[13]};
        vat[constants[22]] = new int[]{constants[22], constants[22], constants[13], constants[13]};
        vat[constants[23]] = new int[]{constants[23], constants[23], constants[23], constants[13]};

        // Seventeen entries, with several pool slots repeated, such as 27, 32 and 8.
        int[] cons = new int[]{constants[24], constants[25], constants[26], constants[27], constants[27], constants[8],
                constants[28], constants[29], constants[30], constants[31], constants[8],
                constants[32], constants[32], constants[8], constants[33], constants[34], constants[35]};

        // Both fields are assigned only after every row has been filled, so readers of these
        // fields never see a half-built table.
        table = vat;
        row = cons;
    }

    /**
     * The order is required: initFields and Helper.configure both read the pool, which
     * initConstants creates.
     */
    public static void cinitclone() {
        initConstants();
        Helper.configure(constants[36]);
        initFields();
    }

    /**
     * Unlike resetFields, this also nulls the pool. A later call to initFields or resetFields then
     * throws NullPointerException until cinitclone rebuilds the pool.
     */
    public static void clears() {
        value0 = 0;
        value1 = 0;
        value2 = 0;
        value3 = 0;
        constants = null;
        value4 = 0;
        value5 = 0;
        value6 = 0;
        table = null;
        row = null;
        value7 = 0;
    }
}
