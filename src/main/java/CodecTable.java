/**
 * Holds two lookup tables and eight state values, all taken from the isNull2 constants. The tables
 * are built once when the class loads.
 */
public final class CodecTable {

    public static int[][] table2d;
    public static int[] table1d;
    // Integer constants filled by initConstants and read by the other initializers
    private static int[] isNull2;
    public static int state3;
    public static int state6;
    public static int state2;
    public static int state0;
    public static int state7;
    public static int state1;
    public static int state4;
    public static int state5;

    static {
        Static.regClass(138);
        // This runs inside the static initializer. If any index below is out of range, the class
        // fails to load with ExceptionInInitializerError.
        cinitclone();
    }

    /**
     * This must run before any other method here, because all of them read isNull2. It is private
     * and is called only from cinitclone.
     */
    private static void initConstants(){
        isNull2 = new int[37];
        
        isNull2[0] = 0x1f ^ 0x75 ^ (0xc7 ^ 0xbc);
        isNull2[1] = 92 + 93 - 182 + 156 ^ 21 + 82 - -18 + 18;
        isNull2[2] = 42 + 150 - 188 + 151 ^ 36 + 71 - 42 + 66;
        isNull2[3] = 0x60 ^ 0x41;
        isNull2[4] = 0xbb ^ 0x9f;
        isNull2[5] = 0xb4 ^ 0xaf ^ (0xbf ^ 0x8c);
        isNull2[6] = "   ".length();
        isNull2[7] = 120 + 72 - 50 + 57 ^ 57 + 111 - 64 + 89;
        isNull2[8] = "".length();
        isNull2[9] = 0xa0 ^ 0xa4;
        isNull2[10] = " ".length();
        isNull2[11] = "  ".length();
        isNull2[12] = 0x42 ^ 0x47;
        isNull2[13] = -" ".length();
        isNull2[14] = 0xcd ^ 0x9b ^ (0xf6 ^ 0xa7);
        isNull2[15] = 0x69 ^ 0x61;
        isNull2[16] = 146 + 132 - 134 + 28 ^ 57 + 136 - 151 + 123;
        isNull2[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - (-82) + 3;
        isNull2[18] = 0x19 ^ 0xa ^ (0x85 ^ 0x9d);
        isNull2[19] = 26 + 123 - 73 + 60 ^ 122 + 117 - 145 + 38;
        isNull2[20] = 3 ^ 0xe;
        isNull2[21] = 9 ^ 7;
        isNull2[22] = 0x32 ^ 0x3d;
        isNull2[23] = 0x42 ^ 0x52;
        isNull2[24] = ~0x4510 & 0x55effe;
        isNull2[25] = -(~0x1b0 & 0x73b7) & (~0x901 & 0x48fbff);
        isNull2[26] = -(~0x261 & 0x47ef) & (~0x2840 & 0x107ddd);
        isNull2[27] = ~0x2408 & 0x1fe7fd;
        isNull2[28] = -(~0x1024 & 0x3727) & (~0x4 & 0xa0fffe);
        isNull2[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
        isNull2[30] = ~0x4642 & 0x175e4a;
        isNull2[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
        isNull2[32] = ~0x2111 & 0x13bdbb;
        isNull2[33] = -(~0x448 & 0x54b) & (~0x0 & 0x4a7fb7);
        isNull2[34] = ~0x6d1 & 0x2e16db;
        isNull2[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
        isNull2[36] = 0x5f ^ 0x40;
        
    }
    
    /**
     * Resets every state to the same constant and drops both tables, but keeps isNull2. This means
     * initStates can rebuild the tables afterwards.
     */
    public static void resetStates(){
     	state3 = isNull2[8];
	state6 = isNull2[8];
	state2 = isNull2[8];
	state0 = isNull2[8];
	state7 = isNull2[8];
	state1 = isNull2[8];
	state4 = isNull2[8];
	state5 = isNull2[8];
	table2d = null;
	table1d = null;
    }

    /**
     * Both tables are filled in locals and stored only when complete. If the method fails partway,
     * the previous tables stay in place.
     */
    public static void initStates() {
        state3 = isNull2[0];
        state6 = isNull2[1];
        state2 = isNull2[2];
        state0 = isNull2[3];
        state7 = isNull2[4];
        state1 = isNull2[5];
        state4 = isNull2[6];
        state5 = isNull2[7];

        // Both arrays are sized by isNull2[0], the same value given to state3. Every index
        // constant used below must stay under it.
        int[][] temp2d = new int[isNull2[0]][];

        // These two slots get fresh rows whose elements are all zero, not listed values.
        temp2d[isNull2[8]] = new int[isNull2[9]];
        temp2d[isNull2[10]] = new int[]{isNull2[10], isNull2[10], isNull2[10], isNull2[10]};
        temp2d[isNull2[11]] = new int[isNull2[9]];
        temp2d[isNull2[6]] = new int[]{isNull2[11], isNull2[11], isNull2[11], isNull2[11]};
        temp2d[isNull2[9]] = new int[]{isNull2[6], isNull2[6], isNull2[6], isNull2[6]};
        temp2d[isNull2[12]] = new int[]{isNull2[9], isNull2[13], isNull2[13], isNull2[9]};
        temp2d[isNull2[7]] = new int[]{isNull2[12], isNull2[12], isNull2[12], isNull2[13]};
        temp2d[isNull2[14]] = new int[]{isNull2[7], isNull2[7], isNull2[7], isNull2[12]};
        temp2d[isNull2[15]] = new int[]{isNull2[14], isNull2[14], isNull2[13], isNull2[13]};
        temp2d[isNull2[16]] = new int[]{isNull2[15], isNull2[15], isNull2[15], isNull2[14]};
        temp2d[isNull2[17]] = new int[]{isNull2[16], isNull2[13], isNull2[13], isNull2[15]};
        temp2d[isNull2[18]] = new int[]{isNull2[17], isNull2[13], isNull2[13], isNull2[16]};
        temp2d[isNull2[19]] = new int[]{isNull2[18], isNull2[13], isNull2[13], isNull2[13]};
        temp2d[isNull2[20]] = new int[]{isNull2[20], isNull2[20], isNull2[13], isNull2[13]};
        temp2d[isNull2[21]] = new int[]{isNull2[21], isNull2[21], isNull2[21], isNull2[13]};
        temp2d[isNull2[22]] = new int[]{isNull2[22], isNull2[22], isNull2[13], isNull2[13]};
        temp2d[isNull2[23]] = new int[]{isNull2[23], isNull2[23], isNull2[23], isNull2[13]};

        table2d = temp2d;

        int[] temp1d = new int[isNull2[0]];

        temp1d[isNull2[8]] = isNull2[24];
        temp1d[isNull2[10]] = isNull2[25];
        temp1d[isNull2[11]] = isNull2[26];
        temp1d[isNull2[6]] = isNull2[27];
        temp1d[isNull2[9]] = isNull2[27];
        temp1d[isNull2[12]] = isNull2[8];
        temp1d[isNull2[7]] = isNull2[28];
        temp1d[isNull2[14]] = isNull2[29];
        temp1d[isNull2[15]] = isNull2[30];
        temp1d[isNull2[16]] = isNull2[31];
        temp1d[isNull2[17]] = isNull2[8];
        temp1d[isNull2[18]] = isNull2[32];
        temp1d[isNull2[19]] = isNull2[32];
        temp1d[isNull2[20]] = isNull2[8];
        temp1d[isNull2[21]] = isNull2[33];
        temp1d[isNull2[22]] = isNull2[34];
        temp1d[isNull2[23]] = isNull2[35];

        table1d = temp1d;
    }

    /**
     * Constants come first because Placeholder.ignore and initStates both read isNull2.
     */
    public static void cinitclone(){
        initConstants();
        Placeholder.ignore(isNull2[36]);

        initStates();
    }

    /**
     * After this, isNull2 is null, so resetStates and initStates throw NullPointerException. Only
     * cinitclone restores isNull2.
     */
    public static void clears(){
        state3 = 0;
        state6 = 0;
        state2 = 0;
        state0 = 0;
        state7 = 0;
        state1 = 0;
        state4 = 0;
        state5 = 0;
        isNull2 = null;
        table2d = null;
        table1d = null;
    }


}
