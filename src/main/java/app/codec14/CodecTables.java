/*
 * Builds a set of shared static lookup data: eight integer flags, a jagged table of four-column
 * rows and a matching array of mask values, all taken from a private pool of constants. Class
 * loading registers the class and then runs initAll, which fills the pool, passes one pool entry
 * to the preloader and builds the tables from the pool. resetFlags and clears undo that state in
 * two different ways, and only clears discards the pool itself. Every value written here is read
 * from the pool or is a literal zero, so the pool must exist before anything else in the class
 * runs.
 */
package app.codec14;

public final class CodecTables {
    /**
     * The eight flags are public and mutable, so other code can change them at any time;
     * buildTables and the two reset methods overwrite all eight together.
     */
    public static int flagA;
    public static int flagB;
    public static int flagC;
    public static int flagD;
    public static int flagE;
    public static int flagF;
    public static int flagG;
    public static int flagH;
    /**
     * Filled by buildTables with one row per assigned slot; it is null before the build and after
     * either reset method.
     */
    public static int[][] tables;
    /**
     * Has the same length as tables, because buildTables sizes both from the same pool entry.
     */
    public static int[] masks;
    /**
     * Constant pool read by every other method here; it is null only after clears has run.
     */
    private static int[] isNull2;

    // Fills the shared table of constants read by the other methods.
    private static void initConstants() {
        // The pool has 37 slots, and buildTables and initAll read slots up to index 36; a larger
        // index read here would throw ArrayIndexOutOfBoundsException.
        isNull2 = new int[37];
        isNull2[0] = (31 ^ 0x75 ^ (199 ^ 188));
        isNull2[1] = (92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18);
        isNull2[2] = (42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66);
        isNull2[3] = (96 ^ 65);
        isNull2[4] = (187 ^ 159);
        isNull2[5] = (180 ^ 175 ^ (191 ^ 140));
        isNull2[6] = "   ".length();
        isNull2[7] = (120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89);
        isNull2[8] = "".length();
        isNull2[9] = (160 ^ 164);
        isNull2[10] = " ".length();
        isNull2[11] = "  ".length();
        isNull2[12] = (66 ^ 71);
        isNull2[13] = -" ".length();
        isNull2[14] = (205 ^ 155 ^ (246 ^ 167));
        isNull2[15] = (105 ^ 97);
        isNull2[16] = (146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123);
        isNull2[17] = (7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3);
        isNull2[18] = (25 ^ 10 ^ (133 ^ 157));
        isNull2[19] = (26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38);
        isNull2[20] = (3 ^ 14);
        isNull2[21] = (9 ^ 7);
        isNull2[22] = (50 ^ 61);
        isNull2[23] = (66 ^ 82);
        // The remaining slots through 35 hold wider values, and buildTables uses them only as
        // contents of masks, never as indices.
        isNull2[24] = ~0x4510 & 0x55EFFE;
        isNull2[25] = -(~0x1B0 & 0x73B7) & (~0x901 & 0x48FBFF);
        isNull2[26] = -(~0x261 & 0x47EF) & (~0x2840 & 0x107DDD);
        isNull2[27] = ~0x2408 & 0x1FE7FD;
        isNull2[28] = -(~0x1024 & 0x3727) & (~0x4 & 0xA0FFFE);
        isNull2[29] = -(~0xCC0 & 0x7CD9) & (~0x201 & 0x26FFDF);
        isNull2[30] = ~0x4642 & 0x175E4A;
        isNull2[31] = -(~0x297C & 0x697F) & (~0x41 & 0xFFFFFF);
        isNull2[32] = ~0x2111 & 0x13BDBB;
        isNull2[33] = -(~0x448 & 0x54B) & (~0 & 0x4A7FB7);
        isNull2[34] = ~0x6D1 & 0x2E16DB;
        isNull2[35] = -(~0x6E90 & 0x7EF3) & (~0x411 & 0x427EF7);
        isNull2[36] = (95 ^ 64);
    }

    static {
        // Registration comes before initAll, so it happens even if building the tables fails.
        Static.regClass(138);
        initAll();
    }

    /**
     * Sets all eight flags to the value in pool slot 8 and drops both arrays, but it keeps the
     * pool. It reads isNull2, so calling it after clears throws NullPointerException.
     */
    public static void resetFlags() {
        CodecTables.flagD = isNull2[8];
        flagG = isNull2[8];
        flagC = isNull2[8];
        flagA = isNull2[8];
        flagH = isNull2[8];
        flagB = isNull2[8];
        flagE = isNull2[8];
        flagF = isNull2[8];
        // Nulls both arrays instead of clearing their contents, so readers that still hold the old
        // arrays keep seeing the old values.
        tables = (int[][]) null;
        masks = null;
    }

    /**
     * Writes the flags, then publishes tables, then publishes masks, with each array fully filled
     * before its field is set. A thread that reads the fields in between can still see the new
     * tables while masks is the old value or null.
     */
    public static void buildTables() {
        // flagD gets the same pool entry that sizes both tables and masks, so it equals their
        // length.
        CodecTables.flagD = isNull2[0];
        flagG = isNull2[1];
        flagC = isNull2[2];
        flagA = isNull2[3];
        flagH = isNull2[4];
        flagB = isNull2[5];
        flagE = isNull2[6];
        flagF = isNull2[7];
        // Rows of four entries each; -1 marks an unused slot.
        int[][] built = new int[isNull2[0]][];
        // This row and the one at slot 11 are allocated but never written, so they keep Java's
        // default zeros.
        built[isNull2[8]] = new int[isNull2[9]];
        // Each filled row sets its four columns at the pool indices 8, 10, 11 and 6, in that
        // order.
        int[] array = new int[isNull2[9]];
        array[isNull2[8]] = isNull2[10];
        array[isNull2[10]] = isNull2[10];
        array[isNull2[11]] = isNull2[10];
        array[isNull2[6]] = isNull2[10];
        built[isNull2[10]] = array;
        // This row is left unwritten and so holds only default zeros.
        built[isNull2[11]] = new int[isNull2[9]];
        int[] array2 = new int[isNull2[9]];
        array2[isNull2[8]] = isNull2[11];
        array2[isNull2[10]] = isNull2[11];
        array2[isNull2[11]] = isNull2[11];
        array2[isNull2[6]] = isNull2[11];
        built[isNull2[6]] = array2;
        int[] array3 = new int[isNull2[9]];
        array3[isNull2[8]] = isNull2[6];
        array3[isNull2[10]] = isNull2[6];
        array3[isNull2[11]] = isNull2[6];
        array3[isNull2[6]] = isNull2[6];
        built[isNull2[9]] = array3;
        int[] array4 = new int[isNull2[9]];
        array4[isNull2[8]] = isNull2[9];
        array4[isNull2[10]] = isNull2[13];
        array4[isNull2[11]] = isNull2[13];
        array4[isNull2[6]] = isNull2[9];
        built[isNull2[12]] = array4;
        int[] array5 = new int[isNull2[9]];
        array5[isNull2[8]] = isNull2[12];
        array5[isNull2[10]] = isNull2[12];
        array5[isNull2[11]] = isNull2[12];
        array5[isNull2[6]] = isNull2[13];
        built[isNull2[7]] = array5;
        int[] array6 = new int[isNull2[9]];
        array6[isNull2[8]] = isNull2[7];
        array6[isNull2[10]] = isNull2[7];
        array6[isNull2[11]] = isNull2[7];
        array6[isNull2[6]] = isNull2[12];
        built[isNull2[14]] = array6;
        int[] array7 = new int[isNull2[9]];
        array7[isNull2[8]] = isNull2[14];
        array7[isNull2[10]] = isNull2[14];
        array7[isNull2[11]] = isNull2[13];
        array7[isNull2[6]] = isNull2[13];
        built[isNull2[15]] = array7;
        int[] array8 = new int[isNull2[9]];
        array8[isNull2[8]] = isNull2[15];
        array8[isNull2[10]] = isNull2[15];
        array8[isNull2[11]] = isNull2[15];
        array8[isNull2[6]] = isNull2[14];
        built[isNull2[16]] = array8;
        int[] array9 = new int[isNull2[9]];
        array9[isNull2[8]] = isNull2[16];
        array9[isNull2[10]] = isNull2[13];
        array9[isNull2[11]] = isNull2[13];
        array9[isNull2[6]] = isNull2[15];
        built[isNull2[17]] = array9;
        int[] array10 = new int[isNull2[9]];
        array10[isNull2[8]] = isNull2[17];
        array10[isNull2[10]] = isNull2[13];
        array10[isNull2[11]] = isNull2[13];
        array10[isNull2[6]] = isNull2[16];
        built[isNull2[18]] = array10;
        int[] array11 = new int[isNull2[9]];
        array11[isNull2[8]] = isNull2[18];
        array11[isNull2[10]] = isNull2[13];
        array11[isNull2[11]] = isNull2[13];
        array11[isNull2[6]] = isNull2[13];
        built[isNull2[19]] = array11;
        int[] array12 = new int[isNull2[9]];
        // From this row on, the first column holds the same pool entry that serves as the row's
        // own index in built.
        array12[isNull2[8]] = isNull2[20];
        array12[isNull2[10]] = isNull2[20];
        array12[isNull2[11]] = isNull2[13];
        array12[isNull2[6]] = isNull2[13];
        built[isNull2[20]] = array12;
        int[] array13 = new int[isNull2[9]];
        array13[isNull2[8]] = isNull2[21];
        array13[isNull2[10]] = isNull2[21];
        array13[isNull2[11]] = isNull2[21];
        array13[isNull2[6]] = isNull2[13];
        built[isNull2[21]] = array13;
        int[] array14 = new int[isNull2[9]];
        array14[isNull2[8]] = isNull2[22];
        array14[isNull2[10]] = isNull2[22];
        array14[isNull2[11]] = isNull2[13];
        array14[isNull2[6]] = isNull2[13];
        built[isNull2[22]] = array14;
        int[] array15 = new int[isNull2[9]];
        array15[isNull2[8]] = isNull2[23];
        array15[isNull2[10]] = isNull2[23];
        array15[isNull2[11]] = isNull2[23];
        array15[isNull2[6]] = isNull2[13];
        built[isNull2[23]] = array15;
        // Publishing happens only after every row is set, so readers never see a partly built
        // table through this field.
        CodecTables.tables = built;
        // Uses the same pool index as the tables, so masks[i] pairs with tables[i] for every row.
        int[] values = new int[isNull2[0]];
        values[isNull2[8]] = isNull2[24];
        values[isNull2[10]] = isNull2[25];
        values[isNull2[11]] = isNull2[26];
        values[isNull2[6]] = isNull2[27];
        // This slot and the one before it hold the same mask, and so do the slots at pool indices
        // 18 and 19.
        values[isNull2[9]] = isNull2[27];
        // Some slots get pool slot 8, the same value resetFlags writes into the flags.
        values[isNull2[12]] = isNull2[8];
        values[isNull2[7]] = isNull2[28];
        values[isNull2[14]] = isNull2[29];
        values[isNull2[15]] = isNull2[30];
        values[isNull2[16]] = isNull2[31];
        values[isNull2[17]] = isNull2[8];
        values[isNull2[18]] = isNull2[32];
        values[isNull2[19]] = isNull2[32];
        values[isNull2[20]] = isNull2[8];
        values[isNull2[21]] = isNull2[33];
        values[isNull2[22]] = isNull2[34];
        values[isNull2[23]] = isNull2[35];
        CodecTables.masks = values;
    }

    /**
     * Runs from the static initializer and is also public, so a later call rebuilds the pool and
     * the tables and overwrites any changed flags.
     */
    public static void initAll() {
        initConstants();
        // The pool must be filled before this call, because the argument is read from it.
        Preloader.prepare(isNull2[36]);
        buildTables();
    }

    /**
     * Unlike resetFlags, this writes literal zeros and also discards the pool, so only initAll can
     * make the class usable again.
     */
    public static void clears() {
        flagA = 0;
        flagB = 0;
        flagC = 0;
        CodecTables.flagD = 0;
        // With the pool gone, buildTables and resetFlags throw NullPointerException until initAll
        // refills it.
        isNull2 = null;
        flagE = 0;
        flagF = 0;
        flagG = 0;
        tables = null;
        masks = null;
        CodecTables.flagH = 0;
    }
}
