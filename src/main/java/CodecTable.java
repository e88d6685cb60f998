/**
 * Holds two lookup tables and eight state values, all taken from the constants table. The tables
 * are built once when the class loads.
 */
public final class CodecTable {

    public static int[][] table2d;
    public static int[] table1d;
    // Integer constants filled by initConstants and read by the other initializers
    private static int[] constants;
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
     * This must run before any other method here, because all of them read constants. It is private
     * and is called only from cinitclone.
     */
    private static void initConstants(){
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
        constants[17] = 7 + 179 - 121 + 125 ^ 3 + 92 - (-82) + 3;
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
        constants[28] = -(~0x1024 & 0x3727) & (~0x4 & 0xa0fffe);
        constants[29] = -(~0xcc0 & 0x7cd9) & (~0x201 & 0x26ffdf);
        constants[30] = ~0x4642 & 0x175e4a;
        constants[31] = -(~0x297c & 0x697f) & (~0x41 & 0xffffff);
        constants[32] = ~0x2111 & 0x13bdbb;
        constants[33] = -(~0x448 & 0x54b) & (~0x0 & 0x4a7fb7);
        constants[34] = ~0x6d1 & 0x2e16db;
        constants[35] = -(~0x6e90 & 0x7ef3) & (~0x411 & 0x427ef7);
        constants[36] = 0x5f ^ 0x40;
        
    }
    
    /**
     * Resets every state to the same constant and drops both tables, but keeps constants. This means
     * initStates can rebuild the tables afterwards.
     */
    public static void resetStates(){
     	state3 = constants[8];
	state6 = constants[8];
	state2 = constants[8];
	state0 = constants[8];
	state7 = constants[8];
	state1 = constants[8];
	state4 = constants[8];
	state5 = constants[8];
	table2d = null;
	table1d = null;
    }

    /**
     * Both tables are filled in locals and stored only when complete. If the method fails partway,
     * the previous tables stay in place.
     */
    public static void initStates() {
        state3 = constants[0];
        state6 = constants[1];
        state2 = constants[2];
        state0 = constants[3];
        state7 = constants[4];
        state1 = constants[5];
        state4 = constants[6];
        state5 = constants[7];

        // Both arrays are sized by constants[0], the same value given to state3. Every index
        // constant used below must stay under it.
        int[][] temp2d = new int[constants[0]][];

        // These two slots get fresh rows whose elements are all zero, not listed values.
        temp2d[constants[8]] = new int[constants[9]];
        temp2d[constants[10]] = new int[]{constants[10], constants[10], constants[10], constants[10]};
        temp2d[constants[11]] = new int[constants[9]];
        temp2d[constants[6]] = new int[]{constants[11], constants[11], constants[11], constants[11]};
        temp2d[constants[9]] = new int[]{constants[6], constants[6], constants[6], constants[6]};
        temp2d[constants[12]] = new int[]{constants[9], constants[13], constants[13], constants[9]};
        temp2d[constants[7]] = new int[]{constants[12], constants[12], constants[12], constants[13]};
        temp2d[constants[14]] = new int[]{constants[7], constants[7], constants[7], constants[12]};
        temp2d[constants[15]] = new int[]{constants[14], constants[14], constants[13], constants[13]};
        temp2d[constants[16]] = new int[]{constants[15], constants[15], constants[15], constants[14]};
        temp2d[constants[17]] = new int[]{constants[16], constants[13], constants[13], constants[15]};
        temp2d[constants[18]] = new int[]{constants[17], constants[13], constants[13], constants[16]};
        temp2d[constants[19]] = new int[]{constants[18], constants[13], constants[13], constants[13]};
        temp2d[constants[20]] = new int[]{constants[20], constants[20], constants[13], constants[13]};
        temp2d[constants[21]] = new int[]{constants[21], constants[21], constants[21], constants[13]};
        temp2d[constants[22]] = new int[]{constants[22], constants[22], constants[13], constants[13]};
        temp2d[constants[23]] = new int[]{constants[23], constants[23], constants[23], constants[13]};

        table2d = temp2d;

        int[] temp1d = new int[constants[0]];

        temp1d[constants[8]] = constants[24];
        temp1d[constants[10]] = constants[25];
        temp1d[constants[11]] = constants[26];
        temp1d[constants[6]] = constants[27];
        temp1d[constants[9]] = constants[27];
        temp1d[constants[12]] = constants[8];
        temp1d[constants[7]] = constants[28];
        temp1d[constants[14]] = constants[29];
        temp1d[constants[15]] = constants[30];
        temp1d[constants[16]] = constants[31];
        temp1d[constants[17]] = constants[8];
        temp1d[constants[18]] = constants[32];
        temp1d[constants[19]] = constants[32];
        temp1d[constants[20]] = constants[8];
        temp1d[constants[21]] = constants[33];
        temp1d[constants[22]] = constants[34];
        temp1d[constants[23]] = constants[35];

        table1d = temp1d;
    }

    /**
     * Constants come first because Placeholder.ignore and initStates both read constants.
     */
    public static void cinitclone(){
        initConstants();
        Placeholder.ignore(constants[36]);

        initStates();
    }

    /**
     * After this, constants is null, so resetStates and initStates throw NullPointerException. Only
     * cinitclone restores constants.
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
        constants = null;
        table2d = null;
        table1d = null;
    }


}
