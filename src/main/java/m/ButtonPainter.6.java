/*
 * Builds eight static size fields, a table of small int rows and a matching int array, all read
 * from one private pool of ints. The static initializer calls cinitclone. cinitclone fills the
 * pool, passes one pool entry to ClassSetup.prepare, then calls initSizes to set the sizes and
 * publish tables and offsets. initFields resets the sizes to a single shared pool entry and nulls
 * both arrays but keeps the pool. clears also drops the pool.
 */
package m;

public final class ButtonPainter {
    public static int bandWidth;
    public static int bandHeight;
    public static int borderRadius;
    public static int shadowDepth;
    /**
     * Every initializer here reads this pool. Only initConstants fills it and only clears nulls
     * it, so any method that indexes it needs initConstants to have run since the last clears.
     */
    private static int[] constants;
    public static int glowSize;
    public static int cornerSize;
    public static int gradientStart;
    /**
     * initSizes builds it with constants[0] rows, each of length constants[9]. offsets is filled
     * at the same positions, so a row and its offsets entry share an index.
     */
    public static int[][] tables;
    /**
     * Has the same length as tables. Some positions hold equal entries: positions constants[6] and
     * constants[9] both get constants[27].
     */
    public static int[] offsets;
    public static int strokeWidth;

    static {
        // This call comes before cinitclone, so the registration happens before any field here is
        // filled.
        Static.regClass(138);
        cinitclone();
    }

    // Fills the shared constant pool used by the other initializers.
    private static void initConstants() {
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
        // This is the negation of the single-space length stored at constants[10].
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

    public static void initFields() {
        // All eight sizes get the same pool entry, while initSizes gives each its own. The pool is
        // left in place, so a later initSizes call can restore the full values.
        shadowDepth = constants[8];
        gradientStart = constants[8];
        borderRadius = constants[8];
        bandWidth = constants[8];
        strokeWidth = constants[8];
        bandHeight = constants[8];
        glowSize = constants[8];
        cornerSize = constants[8];
        // Only the fields are cleared. A caller that already holds the old tables or offsets array
        // keeps its reference.
        tables = null;
        offsets = null;
    }

    public static void initSizes() {
        // shadowDepth takes constants[0], the entry later used as the length of both table and
        // values. So shadowDepth always equals the row count of tables and the length of offsets.
        shadowDepth = constants[0];
        gradientStart = constants[1];
        borderRadius = constants[2];
        bandWidth = constants[3];
        strokeWidth = constants[4];
        bandHeight = constants[5];
        glowSize = constants[6];
        cornerSize = constants[7];

        // 17 rows of 4 indices each; -1 marks an empty slot
        int[][] table = new int[constants[0]][];
        // Positions constants[8] and constants[11] get fresh rows whose cells are never assigned.
        // Those cells keep Java's default int value instead of any pool entry.
        table[constants[8]] = new int[constants[9]];
        // row is pointed at a new array before each row is built, so no two table positions share
        // an array. Changing one row later cannot alter another.
        int[] row = new int[constants[9]];
        row[constants[8]] = constants[10];
        row[constants[10]] = constants[10];
        row[constants[11]] = constants[10];
        row[constants[6]] = constants[10];
        table[constants[10]] = row;
        table[constants[11]] = new int[constants[9]];
        row = new int[constants[9]];
        row[constants[8]] = constants[11];
        row[constants[10]] = constants[11];
        row[constants[11]] = constants[11];
        row[constants[6]] = constants[11];
        table[constants[6]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[6];
        row[constants[10]] = constants[6];
        row[constants[11]] = constants[6];
        row[constants[6]] = constants[6];
        table[constants[9]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[9];
        // Rows like this one mix their own index entries with constants[13]. The mix differs from
        // row to row, so each row has to be edited on its own.
        row[constants[10]] = constants[13];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[9];
        table[constants[12]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[12];
        row[constants[10]] = constants[12];
        row[constants[11]] = constants[12];
        row[constants[6]] = constants[13];
        table[constants[7]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[7];
        row[constants[10]] = constants[7];
        row[constants[11]] = constants[7];
        row[constants[6]] = constants[12];
        table[constants[14]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[14];
        row[constants[10]] = constants[14];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[13];
        table[constants[15]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[15];
        row[constants[10]] = constants[15];
        row[constants[11]] = constants[15];
        row[constants[6]] = constants[14];
        table[constants[16]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[16];
        row[constants[10]] = constants[13];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[15];
        table[constants[17]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[17];
        row[constants[10]] = constants[13];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[16];
        table[constants[18]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[18];
        row[constants[10]] = constants[13];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[13];
        table[constants[19]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[20];
        row[constants[10]] = constants[20];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[13];
        table[constants[20]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[21];
        row[constants[10]] = constants[21];
        row[constants[11]] = constants[21];
        row[constants[6]] = constants[13];
        table[constants[21]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[22];
        row[constants[10]] = constants[22];
        row[constants[11]] = constants[13];
        row[constants[6]] = constants[13];
        table[constants[22]] = row;
        row = new int[constants[9]];
        row[constants[8]] = constants[23];
        row[constants[10]] = constants[23];
        row[constants[11]] = constants[23];
        row[constants[6]] = constants[13];
        table[constants[23]] = row;
        // The field is set only after every row is in place. Code that reads tables after
        // initSizes returns sees the whole table, not a partly built one.
        tables = table;

        // one packed RGB value per row of the table above
        int[] values = new int[constants[0]];
        values[constants[8]] = constants[24];
        values[constants[10]] = constants[25];
        values[constants[11]] = constants[26];
        values[constants[6]] = constants[27];
        values[constants[9]] = constants[27];
        // Three positions, constants[12], constants[17] and constants[20], get constants[8]. That
        // is the same entry initFields uses to reset the sizes.
        values[constants[12]] = constants[8];
        values[constants[7]] = constants[28];
        values[constants[14]] = constants[29];
        values[constants[15]] = constants[30];
        values[constants[16]] = constants[31];
        values[constants[17]] = constants[8];
        values[constants[18]] = constants[32];
        values[constants[19]] = constants[32];
        values[constants[20]] = constants[8];
        values[constants[21]] = constants[33];
        values[constants[22]] = constants[34];
        values[constants[23]] = constants[35];
        // offsets is assigned after tables, so both arrays have been rebuilt by the time initSizes
        // returns.
        offsets = values;
    }

    public static void cinitclone() {
        // This call must come first. The argument to ClassSetup.prepare and every read in
        // initSizes index constants, which stays null until initConstants runs.
        initConstants();
        ClassSetup.prepare(constants[36]);
        initSizes();
    }

    /**
     * Uses literal zeros instead of pool entries because it also nulls constants. After this call,
     * initFields and initSizes throw NullPointerException until initConstants refills the pool.
     */
    public static void clears() {
        bandWidth = 0;
        bandHeight = 0;
        borderRadius = 0;
        shadowDepth = 0;
        constants = null;
        glowSize = 0;
        cornerSize = 0;
        gradientStart = 0;
        tables = null;
        offsets = null;
        strokeWidth = 0;
    }
}
