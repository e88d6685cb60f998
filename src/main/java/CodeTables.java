/**
 * Holds static int tables rebuilt by initTables, and tells per call whether a character's level
 * allows the task.
 */
public final class CodeTables extends AutoTask10 {
    private static int[] table0;
    private static int[] table1;
    private CharTask task;
    private static int[] table2;
    /**
     * Runs for every new instance and reads constants, so constants must already be filled in by
     * then; the static initializer below always runs before the first instance is built.
     */
    private CharTask initialTask = Char.findTask(CodeTables.constants[0]);
    private int counter;
    public static boolean active;
    private static int[] table3;
    private static int[] table5;
    public static long elapsed;
    // Shared pool of integer constants; every literal in this class is read from it.
    private static int[] constants;
    private static int[] table4;

    static {
        Static.regClass(78);
        cinitclone();
    }

    @Override
    public final boolean isEnabled(Char player) {
        int value;
        // Only bit 0 of the chosen constant decides the result, so the two constants matter only
        // through their low bit.
        if (isAtLeast(player.level,
                constants[3])) {
            value = constants[1];
            "".length();
            if ("  ".length() < "  ".length()) {
                return "".length() != 0;
            }
        } else {
            value = constants[0];
        }
        return (value & 1) != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isAtLeast(int level, int minimum) {
        return level >= minimum;
    }

    /**
     * Each call builds fresh arrays and replaces the static references, so arrays taken before the
     * call keep their old contents.
     */
    public static void initTables() {
        // Resets active and elapsed on every call, not only the first.
        active = constants[0]
                != 0;
        elapsed = 0L;
        // Every table has length constants[18] and gets the same seven slots written in the same
        // order. Any other slot keeps Java's default of 0.
        int[] values0 = new int[constants[18]];
        values0[constants[0]] = constants[0];
        values0[constants[1]] = constants[1];
        values0[constants[16]] = constants[1];
        values0[constants[21]] = constants[101];
        values0[constants[10]] = constants[101];
        values0[constants[7]] = constants[9];
        values0[constants[15]] = constants[9];
        // The field is assigned only after every slot has been written, so it never points to a
        // partly filled array.
        table0 = values0;
        int[] values1 = new int[constants[18]];
        values1[constants[0]] = constants[0];
        values1[constants[1]] = constants[4];
        values1[constants[16]] = constants[4];
        values1[constants[21]] = constants[11];
        values1[constants[10]] = constants[11];
        values1[constants[7]] = constants[57];
        values1[constants[15]] = constants[57];
        table1 = values1;
        int[] values2 = new int[constants[18]];
        values2[constants[0]] = constants[0];
        values2[constants[1]] = constants[0];
        values2[constants[16]] = constants[1];
        values2[constants[21]] = constants[0];
        values2[constants[10]] = constants[1];
        values2[constants[7]] = constants[0];
        values2[constants[15]] = constants[1];
        table2 = values2;
        int[] values3 = new int[constants[18]];
        values3[constants[0]] = constants[0];
        values3[constants[1]] = constants[23];
        values3[constants[16]] = constants[24];
        values3[constants[21]] = constants[25];
        values3[constants[10]] = constants[26];
        values3[constants[7]] = constants[27];
        values3[constants[15]] = constants[28];
        table3 = values3;
        int[] values4 = new int[constants[18]];
        // From table4 onward, slot constants[0] holds constants[6] instead of constants[0].
        values4[constants[0]] = constants[6];
        values4[constants[1]] = constants[43];
        values4[constants[16]] = constants[102];
        values4[constants[21]] = constants[103];
        values4[constants[10]] = constants[104];
        values4[constants[7]] = constants[105];
        values4[constants[15]] = constants[106];
        table4 = values4;
        int[] values5 = new int[constants[18]];
        values5[constants[0]] = constants[6];
        values5[constants[1]] = constants[90];
        values5[constants[16]] = constants[39];
        values5[constants[21]] = constants[107];
        values5[constants[10]] = constants[97];
        values5[constants[7]] = constants[108];
        values5[constants[15]] = constants[109];
        table5 = values5;
        int[] values6 = new int[constants[18]];
        values6[constants[0]] = constants[6];
        values6[constants[1]] = constants[91];
        values6[constants[16]] = constants[110];
        values6[constants[21]] = constants[111];
        values6[constants[10]] = constants[63];
        values6[constants[7]] = constants[69];
        values6[constants[15]] = constants[112];
        int[] table6 = values6;
        int[] values7 = new int[constants[18]];
        values7[constants[0]] = constants[6];
        values7[constants[1]] = constants[92];
        values7[constants[16]] = constants[83];
        values7[constants[21]] = constants[113];
        values7[constants[10]] = constants[114];
        values7[constants[7]] = constants[115];
        values7[constants[15]] = constants[116];
        int[] table7 = values7;
        int[] values8 = new int[constants[18]];
        values8[constants[0]] = constants[6];
        values8[constants[1]] = constants[93];
        values8[constants[16]] = constants[117];
        values8[constants[21]] = constants[118];
        values8[constants[10]] = constants[119];
        values8[constants[7]] = constants[54];
        values8[constants[15]] = constants[120];
        int[] table8 = values8;
        int[] values9 = new int[constants[18]];
        values9[constants[0]] = constants[6];
        values9[constants[1]] = constants[121];
        values9[constants[16]] = constants[122];
        values9[constants[21]] = constants[47];
        values9[constants[10]] = constants[101];
        values9[constants[7]] = constants[123];
        values9[constants[15]] = constants[124];
        int[] table9 = values9;
        int[] values10 = new int[constants[18]];
        values10[constants[0]] = constants[6];
        values10[constants[1]] = constants[17];
        values10[constants[16]] = constants[125];
        values10[constants[21]] = constants[87];
        values10[constants[10]] = constants[37];
        values10[constants[7]] = constants[126];
        values10[constants[15]] = constants[127];
        int[] table10 = values10;
    }

    /**
     * Zero counts as not positive here, so isNotPositive and isPositive give opposite answers for
     * every int.
     */
    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Resets the static state shared by every instance. It reads the constants table, so
     * initConstants must have run first. Otherwise the read of constants[0] throws
     * NullPointerException.
     */
    public static void resetState() {
        // active is taken from the table rather than a literal, so changing entry 0 changes the
        // reset state.
        active = constants[0]
                != 0;
        // elapsed is a long and is cleared together with every shared table. Code that reads
        // those fields after a reset must handle null.
        elapsed = 0L;
        table0 = null;
        table1 = null;
        table2 = null;
        table3 = null;
        table4 = null;
        table5 = null;
    }

    /**
     * The extra argument is accepted but not stored.
     */
    public CodeTables(int value,
            int extra) {
        // This reads entries 1 and 2, so it also needs the table filled. task is set
        // before reset() runs, and counter and zoneId are set after it.
        task = Char.findTask(constants[1]);
        super.reset();
        this.counter = value;
        zoneId = constants[2];
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // All 128 slots, indices 0 to 127, are assigned below. Any other index throws
        // ArrayIndexOutOfBoundsException.
        constants = new int[128];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = 0xa ^ 0x1e;
        constants[3] = 0xa9 ^ 0x88;
        // Java binds + and - tighter than ^, so each side of the ^ is summed first and the two
        // sums are then XORed. Lines written the same way follow this rule.
        constants[4] = 19 + 11 - 11 + 138 ^ 95 + 37 - 37 + 53;
        constants[5] = 0x12 ^ 0xe;
        // A unary minus on a length gives a negative entry. Entries 6 and 52 are built this way,
        // so not every entry is usable as an index.
        constants[6] = -" ".length();
        constants[7] = 0x29 ^ 0x2c;
        constants[8] = 0x41 ^ 5 ^ (0x31 ^ 0x63);
        constants[9] = 0x7b ^ 0x60;
        constants[10] = 0x52 ^ 0x56;
        constants[11] = 0x94 ^ 0xaf ^ (0x10 ^ 0x21);
        constants[12] = 0x3c ^ 0x2c;
        constants[13] = 0x30 ^ 0x73 ^ (0x27 ^ 0x75);
        constants[14] = 0 ^ 0x17;
        constants[15] = 0x54 ^ 0x52;
        constants[16] = "  ".length();
        constants[17] = 0x5e ^ 0x70;
        constants[18] = 0xd9 ^ 0x9f ^ (0xe1 ^ 0xa0);
        constants[19] = 0xcf ^ 0xc2;
        constants[20] = 0x36 ^ 4 ^ (0xf ^ 0x32);
        constants[21] = "   ".length();
        constants[22] = 60 + 102 - 150 + 182;
        constants[23] = 0x16 ^ 0x60 ^ (0x84 ^ 0xac);
        constants[24] = 0x4c ^ 0x3e;
        constants[25] = 160 + 12 - 147 + 192 ^ 115 + 77 - 78 + 72;
        constants[26] = 0x78 ^ 0x5e ^ (0xe6 ^ 0xad);
        constants[27] = 0x4f ^ 0x26;
        constants[28] = 0xe3 ^ 0x94;
        constants[29] = (0x4e ^ 3) + (5 + 63 - -79 + 22) - (124 + 146 - 122 + 54) + (22 + 84 - 17 + 41);
        constants[30] = 0x6a ^ 0x16;
        constants[31] = 0x33 ^ 0x55 ^ (0x3e ^ 0x25);
        constants[32] = 0x71 ^ 0x79;
        constants[33] = 0xf5 ^ 0xc2 ^ (0x2b ^ 0xe);
        constants[34] = 5 + 2 - -29 + 106 ^ 103 + 80 - 137 + 102;
        constants[35] = 0xe2 ^ 0x86;
        constants[36] = 0xae ^ 0x96;
        constants[37] = 0x4c ^ 5;
        // Here unary minus applies only to the first masked group before the &. The sign of the
        // result therefore depends on both masks.
        constants[38] = -(~0x968 & 0x69f9) & (~0xc43 & 0x6dff);
        constants[39] = 0x6d ^ 0x17 ^ (0xe9 ^ 0xa1);
        constants[40] = 0x5d ^ 0x40;
        constants[41] = 44 + 87 - 6 + 87;
        constants[42] = 0x29 ^ 0x37;
        constants[43] = 62 + 15 - -45 + 33 ^ 129 + 171 - 217 + 96;
        constants[44] = (0xe7 ^ 0xbc) + (39 + 79 - 74 + 94) - (0x6c ^ 5) + (0xb6 ^ 0xac);
        constants[45] = 20 + 90 - -2 + 24 + "   ".length() - (0x7b ^ 0x37) + (26 + 11 - -89 + 24);
        constants[46] = 3 ^ 0x45 ^ (0x30 ^ 0x63);
        constants[47] = 0x3e ^ 1;
        constants[48] = 0x48 ^ 0x67;
        constants[49] = 0xde ^ 0x96 ^ (0x58 ^ 8);
        constants[50] = 17 + 159 - 132 + 161 + (0x75 ^ 0x7f) - (0x5a ^ 0x35) + (0x70 ^ 0x1f);
        constants[51] = ~0x6941 & 0x1efe1;
        constants[52] = -"  ".length();
        constants[53] = 125 + 85 - 75 + 65;
        constants[54] = 0xda ^ 0x8a;
        constants[55] = 0x7a ^ 0x74;
        constants[56] = 116 + 13 - 93 + 110 + (47 + 3 - -40 + 55) - (14 + 48 - 35 + 137) + (0x9c ^ 0xc5);
        constants[57] = 0x39 ^ 0x66 ^ (0xa ^ 0x5e);
        constants[58] = 202 + 78 - 194 + 131;
        constants[59] = 163 + 55 - 53 + 54;
        constants[60] = ~0x18a0 & 0x1ffd;
        constants[61] = ~0x7a86 & 0x7bd6;
        constants[62] = 0xe9 ^ 0xa3;
        constants[63] = 14 + 139 - -27 + 42 ^ 154 + 45 - 86 + 42;
        constants[64] = 77 + 51 - -20 + 42 + (24 + 19 - 7 + 124) - (4 + 31 - -5 + 170) + (0x76 ^ 0x27);
        constants[65] = 0x6d ^ 0x61;
        constants[66] = 0x3b ^ 0x24;
        constants[67] = 144 + 147 - 128 + 67 ^ 137 + 44 - -16 + 0;
        constants[68] = 162 + 87 - 117 + 98;
        constants[69] = 0x27 ^ 0x69;
        constants[70] = 35 + 64 - -77 + 55;
        constants[71] = 0xd0 ^ 0x80 ^ (0xa5 ^ 0xc5);
        constants[72] = ~0x3081 & 0x37a9;
        constants[73] = -(~0x4120 & 0x7767) & (~0x4801 & 0x7ff7);
        constants[74] = (0x67 ^ 0x5c) + (9 + 105 - -19 + 23) - (0x28 ^ 0x2d) + (0x25 ^ 0x33);
        constants[75] = 10 + 85 - 24 + 73 + (0x5c ^ 0x16) - (130 + 52 - 167 + 126) + (41 + 25 - 8 + 98);
        constants[76] = 0x32 ^ 0x70;
        constants[77] = 0x43 ^ 0x12 ^ (0x6c ^ 0x7c);
        constants[78] = -(~0x691 & 0x7697) & (~0x282 & 0x73ef);
        constants[79] = (0x67 ^ 0x3a) + (0x72 ^ 0x18) - (0x84 ^ 0xa2) + (0xe2 ^ 0xab);
        constants[80] = -(~0x30da & 0x7ddb) & (~0 & 0x4f1d);
        constants[81] = -(~0x6a6 & 0x26be) & (~0x4420 & 0x65ff);
        constants[82] = (0x9a ^ 0x9d) + (0xb ^ 0x77) - -(0xf0 ^ 0xba) + (0x1a ^ 4);
        constants[83] = 132 + 161 - 133 + 2 ^ 21 + 39 - -67 + 23;
        constants[84] = -(~0x238c & 0x738f) & (~0x810 & 0x5cff);
        constants[85] = 0x67 ^ 0x42;
        constants[86] = 0x11 ^ 0x37;
        constants[87] = 0x20 ^ 0x77 ^ (0x25 ^ 0x32);
        constants[88] = 39 + 201 - 95 + 91;
        constants[89] = 183 + 139 - 96 + 12;
        constants[90] = 0xb2 ^ 0x9b;
        constants[91] = 16 + 29 - -81 + 25 ^ 76 + 16 - 44 + 141;
        constants[92] = 0x35 ^ 0x1e;
        constants[93] = 57 + 10 - -22 + 56 ^ 145 + 127 - 109 + 26;
        constants[94] = 0xbc ^ 0xa5;
        constants[95] = -(~0x6020 & 0x7cf2) & (~0x200 & 0x1fd9);
        constants[96] = -(~0x2148 & 0x6d4f) & (~0x1230 & 0x5f3f);
        constants[97] = 49 + 54 - 81 + 113 ^ 114 + 158 - 120 + 43;
        constants[98] = ~0x78e0 & 0x79eb;
        constants[99] = ~0x3825 & 0x392f;
        constants[100] = 112 + 21 - 110 + 145;
        constants[101] = 0xa0 ^ 0xbf ^ (0xcb ^ 0x9c);
        constants[102] = 0xb1 ^ 0x80;
        constants[103] = 37 + 92 - 36 + 87 ^ 39 + 114 - 146 + 135;
        constants[104] = 0x41 ^ 9 ^ (0x65 ^ 0x6e);
        constants[105] = 44 + 142 - 27 + 52 ^ 1 + 34 - -50 + 74;
        constants[106] = 0x1e ^ 0x4b;
        constants[107] = 0x8e ^ 0xb5;
        constants[108] = 0xdd ^ 0x90;
        constants[109] = 0x21 ^ 0x77;
        constants[110] = 0xb7 ^ 0x84;
        constants[111] = 0x49 ^ 0x75;
        constants[112] = 0xf0 ^ 0xa7;
        constants[113] = "".length() ^ (0xba ^ 0x87);
        constants[114] = 0xd7 ^ 0x91;
        constants[115] = 0x30 ^ 0x63 ^ (0x41 ^ 0x5d);
        constants[116] = 0x66 ^ 0x3e;
        constants[117] = 122 + 28 - 35 + 26 ^ 119 + 104 - 142 + 103;
        constants[118] = 68 + 95 - 99 + 79 ^ 53 + 84 - 27 + 67;
        constants[119] = 38 + 172 - 69 + 59 ^ 0 + 29 - -76 + 38;
        constants[120] = 0xf3 ^ 0xaa;
        constants[121] = 0xf ^ 0x12 ^ (0x6e ^ 0x5e);
        constants[122] = 14 + 8 - -87 + 23 ^ 58 + 71 - -22 + 27;
        constants[123] = 155 + 31 - -2 + 4 ^ 32 + 8 - -22 + 83;
        constants[124] = 133 + 98 - 82 + 52 ^ 82 + 65 - 5 + 5;
        constants[125] = 144 + 61 - 108 + 66 ^ 101 + 107 - 175 + 115;
        constants[126] = 189 + 28 - 19 + 32 ^ 24 + 64 - -83 + 9;
        constants[127] = 0x51 ^ 0xa;
    }

    /**
     * Strict comparison, so equal values give false.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static int compareLong(long l, long l1)
    {
        return l >= l1 ? l > l1 ? 1 : 0 : -1;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean greaterThan(int i, int j)
    {
        return i > j;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static void walkTo(Char target)
    {
        // A null target is skipped without error.
        if(isNotNull(target))
        {
            Char me = Char.getInstance();
            Char.walk(target.x, target.y);
            me.source = target;
            AutoManager.sleep(100L);
        }
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    /**
     * Any comparison with NaN is false, so a NaN on either side yields -1 rather than 0.
     */
    private static int compareFloat(float f, float f1)
    {
        return f >= f1 ? f > f1 ? 1 : 0 : -1;
    }

    public static void cinitclone()
    {
        initConstants();
        // constants must be non-null with at least 93 entries by this point, or this line throws.
        Placeholder.ignore(constants[92]);
        initTables();
    }
}
