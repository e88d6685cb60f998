/*
 * Builds a set of static state values, a jagged integer table and a matching value array when the
 * class loads, all read out of a private pool of integer constants. The static initializer
 * registers the class, fills the pool, passes one pool entry to EffectSetup.apply, and then fills
 * the states, the table and the values from the pool. initTable zeroes the states and drops the
 * table and values but keeps the pool. clears also drops the pool, so initStates and initTable
 * throw NullPointerException until cinitclone refills it.
 */
package app.codec5;

public final class EffectCache {
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;
    /**
     * Constant pool that every initializer indexes into; it must be non-null before initStates or
     * initTable run.
     */
    private static int[] isNull2;
    public static int stateE;
    public static int stateF;
    public static int stateG;
    /**
     * Rows are filled at the same indices that values uses, so table[i] and values[i] describe the
     * same slot.
     */
    public static int[][] table;
    public static int[] values;
    public static int stateH;

    static {
        // Registration happens before the pool exists, so nothing in cinitclone can be relied on
        // at this point.
        Static.regClass(138);
        cinitclone();
    }

    ////////////////////////////////////////
    //////////      INIT DATA     //////////
    ////////////////////////////////////////

    // Fills the constant pool that the other initializers index into.
    private static void initIsNull2() {
        // The length matches the highest index written, 36, so adding an entry means growing this
        // array too.
        isNull2 = new int[37];
        isNull2[0] = 0x1F ^ 0x75 ^ (0xC7 ^ 0xBC);
        isNull2[1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18;
        isNull2[2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66;
        isNull2[3] = 96 ^ 65;
        isNull2[4] = 187 ^ 159;
        isNull2[5] = 180 ^ 175 ^ (191 ^ 140);
        isNull2[6] = 3;
        isNull2[7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89;
        // Entries 8, 10, 11 and 6 hold the plain literals 0, 1, 2 and 3, and entry 13 holds -1.
        // The table code uses 0 to 3 as column positions and as fill values.
        isNull2[8] = 0;
        isNull2[9] = 160 ^ 164;
        isNull2[10] = 1;
        isNull2[11] = 2;
        isNull2[12] = 66 ^ 71;
        isNull2[13] = -1;
        isNull2[14] = 205 ^ 155 ^ (246 ^ 167);
        isNull2[15] = 105 ^ 97;
        isNull2[16] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123;
        isNull2[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3;
        isNull2[18] = 25 ^ 10 ^ (133 ^ 157);
        isNull2[19] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38;
        isNull2[20] = 3 ^ 14;
        isNull2[21] = 9 ^ 7;
        isNull2[22] = 50 ^ 61;
        isNull2[23] = 66 ^ 82;
        // Entries 24 through 35 are read only when the values array is filled.
        isNull2[24] = ~0x4510 & 0x55EFFE;
        isNull2[25] = -(~0x1B0 & 0x73B7) & (~0x901 & 0x48FBFF);
        isNull2[26] = -(~0x261 & 0x47EF) & (~0x2840 & 0x107DDD);
        isNull2[27] = ~0x2408 & 0x1FE7FD;
        isNull2[28] = -(~0x1024 & 0x3727) & (~4 & 0xA0FFFE);
        isNull2[29] = -(~0xCC0 & 0x7CD9) & (~0x201 & 0x26FFDF);
        isNull2[30] = ~0x4642 & 0x175E4A;
        isNull2[31] = -(~10620 & 27007) & (~65 & 16777215);
        isNull2[32] = ~0x2111 & 0x13BDBB;
        isNull2[33] = -(~0x448 & 0x54B) & (~0 & 0x4A7FB7);
        isNull2[34] = ~0x6D1 & 0x2E16DB;
        isNull2[35] = -(~0x6E90 & 0x7EF3) & (~0x411 & 0x427EF7);
        // This entry is used only as the argument to EffectSetup.apply.
        isNull2[36] = 95 ^ 64;
    }

    public static void initTable() {
        // Entry 8 is 0, so all eight states become zero. The pool is still read here, so calling
        // this after clears throws NullPointerException.
        stateD = isNull2[8];
        stateG = isNull2[8];
        stateC = isNull2[8];
        stateA = isNull2[8];
        stateH = isNull2[8];
        stateB = isNull2[8];
        stateE = isNull2[8];
        stateF = isNull2[8];
        table = null;
        values = null;
    }

    public static void initStates() {
        // stateD takes entry 0, the same number that sizes both the table and the values array.
        stateD = isNull2[0];
        stateG = isNull2[1];
        stateC = isNull2[2];
        stateA = isNull2[3];
        stateH = isNull2[4];
        stateB = isNull2[5];
        stateE = isNull2[6];
        stateF = isNull2[7];

        // TABLE INIT BEGIN

        {
            int[][] rows;
            // Every row index assigned below must be less than this length, or the store throws
            // ArrayIndexOutOfBoundsException.
            rows = new int[isNull2[0]][];

            // Rows 0 and 2 (see the store at rows[isNull2[11]]) get fresh arrays that Java fills
            // with zeros and never writes. The filled rows land at other indices.
            rows[isNull2[8]] = new int[isNull2[9]];
            int index0;
            // Entry 10 is 1, so the first filled row goes to rows[1].
            index0 = isNull2[10];
            int[] row0;
            // Every row is sized by entry 9, and each one is written at columns 0 through 3. That
            // length must therefore be at least 4.
            row0 = new int[isNull2[9]];

            // Row0 gets 1 in all four columns; row1 and row2 follow the same pattern with 2 and 3.
            row0[isNull2[8]] = isNull2[10];
            row0[isNull2[10]] = isNull2[10];
            row0[isNull2[11]] = isNull2[10];
            row0[isNull2[6]] = isNull2[10];

            rows[index0] = row0;

            rows[isNull2[11]] = new int[isNull2[9]];
            int index1;
            // Entry 6 is 3, so this row fills rows[3] while rows[2] stays all zero.
            index1 = isNull2[6];
            int[] row1;
            row1 = new int[isNull2[9]];

            row1[isNull2[8]] = isNull2[11];
            row1[isNull2[10]] = isNull2[11];
            row1[isNull2[11]] = isNull2[11];
            row1[isNull2[6]] = isNull2[11];

            rows[index1] = row1;

            int index2;
            index2 = isNull2[9];
            int[] row2;
            row2 = new int[isNull2[9]];

            row2[isNull2[8]] = isNull2[6];
            row2[isNull2[10]] = isNull2[6];
            row2[isNull2[11]] = isNull2[6];
            row2[isNull2[6]] = isNull2[6];

            rows[index2] = row2;

            int index3;
            index3 = isNull2[12];
            int[] row3;
            row3 = new int[isNull2[9]];

            row3[isNull2[8]] = isNull2[9];
            // Entry 13 is -1. From here on, rows mix a pool value in the leading columns with -1
            // in some of the others.
            row3[isNull2[10]] = isNull2[13];
            row3[isNull2[11]] = isNull2[13];
            row3[isNull2[6]] = isNull2[9];

            rows[index3] = row3;

            int index4;
            index4 = isNull2[7];
            int[] row4;
            row4 = new int[isNull2[9]];

            row4[isNull2[8]] = isNull2[12];
            row4[isNull2[10]] = isNull2[12];
            row4[isNull2[11]] = isNull2[12];
            row4[isNull2[6]] = isNull2[13];

            rows[index4] = row4;

            int index5;
            index5 = isNull2[14];
            int[] row5;
            row5 = new int[isNull2[9]];

            row5[isNull2[8]] = isNull2[7];
            row5[isNull2[10]] = isNull2[7];
            row5[isNull2[11]] = isNull2[7];
            row5[isNull2[6]] = isNull2[12];

            rows[index5] = row5;

            int index6;
            index6 = isNull2[15];
            int[] row6;
            row6 = new int[isNull2[9]];

            row6[isNull2[8]] = isNull2[14];
            row6[isNull2[10]] = isNull2[14];
            row6[isNull2[11]] = isNull2[13];
            row6[isNull2[6]] = isNull2[13];

            rows[index6] = row6;

            int index7;
            index7 = isNull2[16];
            int[] row7;
            row7 = new int[isNull2[9]];

            row7[isNull2[8]] = isNull2[15];
            row7[isNull2[10]] = isNull2[15];
            row7[isNull2[11]] = isNull2[15];
            row7[isNull2[6]] = isNull2[14];

            rows[index7] = row7;

            int index8;
            index8 = isNull2[17];
            int[] row8;
            row8 = new int[isNull2[9]];

            row8[isNull2[8]] = isNull2[16];
            row8[isNull2[10]] = isNull2[13];
            row8[isNull2[11]] = isNull2[13];
            row8[isNull2[6]] = isNull2[15];

            rows[index8] = row8;

            int index9;
            index9 = isNull2[18];
            int[] row9;
            row9 = new int[isNull2[9]];

            row9[isNull2[8]] = isNull2[17];
            row9[isNull2[10]] = isNull2[13];
            row9[isNull2[11]] = isNull2[13];
            row9[isNull2[6]] = isNull2[16];

            rows[index9] = row9;

            int index10;
            index10 = isNull2[19];
            int[] row10;
            row10 = new int[isNull2[9]];

            row10[isNull2[8]] = isNull2[18];
            row10[isNull2[10]] = isNull2[13];
            row10[isNull2[11]] = isNull2[13];
            row10[isNull2[6]] = isNull2[13];

            rows[index10] = row10;

            int index11;
            index11 = isNull2[20];
            int[] row11;
            row11 = new int[isNull2[9]];

            row11[isNull2[8]] = isNull2[20];
            row11[isNull2[10]] = isNull2[20];
            row11[isNull2[11]] = isNull2[13];
            row11[isNull2[6]] = isNull2[13];

            rows[index11] = row11;

            int index12;
            index12 = isNull2[21];
            int[] row12;
            row12 = new int[isNull2[9]];

            row12[isNull2[8]] = isNull2[21];
            row12[isNull2[10]] = isNull2[21];
            row12[isNull2[11]] = isNull2[21];
            row12[isNull2[6]] = isNull2[13];

            rows[index12] = row12;

            int index13;
            index13 = isNull2[22];
            int[] row13;
            row13 = new int[isNull2[9]];

            row13[isNull2[8]] = isNull2[22];
            row13[isNull2[10]] = isNull2[22];
            row13[isNull2[11]] = isNull2[13];
            row13[isNull2[6]] = isNull2[13];

            rows[index13] = row13;

            int index14;
            index14 = isNull2[23];
            int[] row14;
            row14 = new int[isNull2[9]];

            row14[isNull2[8]] = isNull2[23];
            row14[isNull2[10]] = isNull2[23];
            row14[isNull2[11]] = isNull2[23];
            row14[isNull2[6]] = isNull2[13];

            rows[index14] = row14;

            // The field is assigned only after every row is in place, so it never points at a
            // partly built table.
            table = rows;
        }

        // TABLE INIT END

        // VALUES INIT BEGIN

        {
            int[] entries;
            // Sized by the same entry as the table, so the two arrays share one index range.
            entries = new int[isNull2[0]];

            // The indices written here are exactly the row indices filled in the table. Some slots
            // repeat a value, such as entry 27 at two indices and entry 32 at two others. Three
            // slots are set to entry 8, which is 0.
            entries[isNull2[8]] = isNull2[24];
            entries[isNull2[10]] = isNull2[25];
            entries[isNull2[11]] = isNull2[26];
            entries[isNull2[6]] = isNull2[27];
            entries[isNull2[9]] = isNull2[27];
            entries[isNull2[12]] = isNull2[8];
            entries[isNull2[7]] = isNull2[28];
            entries[isNull2[14]] = isNull2[29];
            entries[isNull2[15]] = isNull2[30];
            entries[isNull2[16]] = isNull2[31];
            entries[isNull2[17]] = isNull2[8];
            entries[isNull2[18]] = isNull2[32];
            entries[isNull2[19]] = isNull2[32];
            entries[isNull2[20]] = isNull2[8];
            entries[isNull2[21]] = isNull2[33];
            entries[isNull2[22]] = isNull2[34];
            entries[isNull2[23]] = isNull2[35];

            // As with the table, the field is set only after all entries are written.
            values = entries;
        }

        // VALUES INIT END
    }

    ////////////////////////////////////////
    /////////       INIT CLONE     /////////
    ////////////////////////////////////////

    public static void cinitclone() {
        // The pool has to be filled first, because the argument to EffectSetup.apply and
        // everything read by initStates come from it. initStates runs last, so the states, table
        // and values are set only after apply returns.
        initIsNull2();

        // INIT START

        EffectSetup.apply(isNull2[36]);

        // INIT END

        initStates();
        return;
    }

    /**
     * Resets every field, pool included, to its Java default. Afterwards only cinitclone restores
     * a usable state, because initStates and initTable both read the pool without refilling it.
     */
    public static void clears() {
        stateA = 0;
        stateB = 0;
        stateC = 0;
        stateD = 0;
        // Once this is null, a call to initStates or initTable throws NullPointerException at its
        // first pool read.
        isNull2 = null;
        stateE = 0;
        stateF = 0;
        stateG = 0;
        // Dropping both arrays means callers must handle null table and values until initStates
        // runs again.
        table = null;
        values = null;
        stateH = 0;
        return;
    }
}
