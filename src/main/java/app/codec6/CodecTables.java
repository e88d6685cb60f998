/*
 * Keeps a set of shared static tables: eight int settings, a 17-row table of four-int rows, and a
 * 17-entry mask array, all filled from a private constant pool. Class loading registers the class,
 * then cinitclone builds the pool, calls StaticInit.require, and calls loadDefaults, which copies
 * pool entries into the fields. resetState blanks the fields but keeps the pool, so loadDefaults
 * can run again afterwards. clears also drops the pool, so after it only cinitclone can restore
 * the tables.
 */
package app.codec6;

public final class CodecTables {

    /**
     * 17 rows indexed 0x00 to 0x10, each four ints long because isNull2[9] is 4; null until
     * loadDefaults runs and again after resetState or clears.
     */
    public static int[][] codeTable;
    /**
     * The eight cachedValue fields take pool entries 0 to 7 in the order loadDefaults assigns
     * them, not in name order; cachedValue4 gets entry 0 and cachedValue6 gets entry 7.
     */
    public static int cachedValue4;
    public static int cachedValue7;
    public static int cachedValue1;
    public static int cachedValue3;
    /**
     * Same length as codeTable; three slots take pool entry 8, the others take the 24-bit values
     * from entries 24 to 35.
     */
    public static int[] mask;
    public static int cachedValue8;
    public static int cachedValue2;
    public static int cachedValue5;
    public static int cachedValue6;

    // Constant pool filled by initIsNull2()
    private static int[] isNull2;

    static {
        // Runs before cinitclone, so the pool and tables are still unset at this point.
        Static.regClass(138);
        cinitclone();
    }

    private static void initIsNull2() {
        // Holds 0x25 slots, indices 0 to 36; every later read stays within that range.
        isNull2 = new int[0x25];
        isNull2[0] = 0x1f ^ 0x75 ^ (0xc7 ^ 0xbc); //17
        isNull2[1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18; //20
        isNull2[2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66; //24
        isNull2[3] = 0x60 ^ 0x41; //33
        isNull2[4] = 0xbb ^ 0x9f; //36
        isNull2[5] = 0xb4 ^ 0xaf ^ (0xbf ^ 0x8c); //40
        isNull2[6] = "   ".length(); //3
        isNull2[7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89; //6
        isNull2[8] = "".length(); //0
        isNull2[9] = 0xa0 ^ 0xa4; //4
        isNull2[10] = " ".length(); //1
        isNull2[11] = "  ".length(); //2
        isNull2[12] = 0x42 ^ 0x47; //5
        // The only negative entry; many codeTable rows use it in their later slots, e.g. row 0x0C
        // becomes {11, -1, -1, -1}.
        isNull2[13] = -" ".length(); //-1
        isNull2[14] = 0xcd ^ 0x9b ^ (0xf6 ^ 0xa7); //7
        isNull2[15] = 0x69 ^ 0x61; //8
        isNull2[16] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123; //9
        isNull2[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - -82 + 3; //10
        isNull2[18] = 0x19 ^ 0xa ^ (0x85 ^ 0x9d); //11
        isNull2[19] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38; //12
        isNull2[20] = 3 ^ 0xe; //13
        isNull2[21] = 9 ^ 7; //14
        isNull2[22] = 0x32 ^ 0x3d; //15
        isNull2[23] = 0x42 ^ 0x52; //16
        isNull2[24] = ~0x4510 & 0x55effe; //0x55AAEE
        isNull2[25] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff); //0x4880F8
        isNull2[26] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd); //0x101010
        isNull2[27] = ~0x2408 & 0x1fe7fd; //0x1FC3F5
        isNull2[28] = -(~0x1024 & 0x3727) & (~4 & 0xa0fffe); //0xA0D8F8
        isNull2[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf); //0x268DC6
        isNull2[30] = ~0x4642 & 0x175e4a; //0x171808
        isNull2[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff); //0xFFBFBC
        isNull2[32] = ~0x2111 & 0x13bdbb; //0x139CAA
        isNull2[33] = -(~0x448 & 0x54b) & (~0 & 0x4a7fb7); //0x4A7EB5
        isNull2[34] = ~0x6d1 & 0x2e16db; //0x2E100A
        isNull2[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7); //0x426A84
        isNull2[36] = 0x5f ^ 0x40; //31
    }

    public static void resetState() {
        // Reads isNull2, so it throws NullPointerException once clears has run.
        cachedValue4 = isNull2[8];
        cachedValue7 = isNull2[8];
        cachedValue3 = isNull2[8];
        cachedValue1 = isNull2[8];
        cachedValue8 = isNull2[8];
        cachedValue2 = isNull2[8];
        cachedValue5 = isNull2[8];
        cachedValue6 = isNull2[8];
        codeTable = (int[][])null;
        mask = null;
    }

    public static void loadDefaults() {
        cachedValue4 = isNull2[0];
        cachedValue7 = isNull2[1];
        cachedValue3 = isNull2[2];
        cachedValue1 = isNull2[3];
        cachedValue8 = isNull2[4];
        cachedValue2 = isNull2[5];
        cachedValue5 = isNull2[6];
        cachedValue6 = isNull2[7];

        // Builds new arrays on every call, so references taken before a reload still see the old
        // tables. For example, row 0x05 is built from entries 9 and 13 as {4, -1, -1, 4}.
        codeTable = new int[][] {
                /* 0x00 */ new int[isNull2[9]],
                /* 0x01 */ { isNull2[10], isNull2[10], isNull2[10], isNull2[10] },
                /* 0x02 */ new int[isNull2[9]],
                /* 0x03 */ { isNull2[11], isNull2[11], isNull2[11], isNull2[11] },
                /* 0x04 */ { isNull2[6], isNull2[6], isNull2[6], isNull2[6] },
                /* 0x05 */ { isNull2[9], isNull2[13], isNull2[13], isNull2[9] },
                /* 0x06 */ { isNull2[12], isNull2[12], isNull2[12], isNull2[13] },
                /* 0x07 */ { isNull2[7], isNull2[7], isNull2[7], isNull2[12] },
                /* 0x08 */ { isNull2[14], isNull2[14], isNull2[13], isNull2[13] },
                /* 0x09 */ { isNull2[15], isNull2[15], isNull2[15], isNull2[14] },
                /* 0x0A */ { isNull2[16], isNull2[13], isNull2[13], isNull2[15] },
                /* 0x0B */ { isNull2[17], isNull2[13], isNull2[13], isNull2[16] },
                /* 0x0C */ { isNull2[18], isNull2[13], isNull2[13], isNull2[13] },
                /* 0x0D */ { isNull2[20], isNull2[20], isNull2[13], isNull2[13] },
                /* 0x0E */ { isNull2[21], isNull2[21], isNull2[21], isNull2[13] },
                /* 0x0F */ { isNull2[22], isNull2[22], isNull2[13], isNull2[13] },
                /* 0x10 */ { isNull2[23], isNull2[23], isNull2[23], isNull2[13] },
        };
        mask = new int[] {
                isNull2[24], isNull2[25], isNull2[26], isNull2[27], isNull2[27],
                isNull2[8], isNull2[28], isNull2[29], isNull2[30], isNull2[31], isNull2[8], isNull2[32], isNull2[32], isNull2[8],
                isNull2[33], isNull2[34], isNull2[35]
        };
    }

    public static void cinitclone() {
        // The pool must exist before require reads entry 36 (31) and before loadDefaults reads the
        // rest.
        initIsNull2();
        StaticInit.require(isNull2[36]);
        loadDefaults();
    }

    public static void clears() {
        cachedValue4 = 0;
        cachedValue7 = 0;
        cachedValue3 = 0;
        cachedValue1 = 0;
        cachedValue8 = 0;
        cachedValue2 = 0;
        cachedValue5 = 0;
        cachedValue6 = 0;
        codeTable = null;
        mask = null;
        // Dropping the pool makes any later resetState or loadDefaults call throw
        // NullPointerException until cinitclone runs again.
        isNull2 = null;
    }
}
