package LookupTables;

public final class ConstantTable extends BaseTable {
    private static int[] constants16;

    static {
        initConstants();
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void resetStatics() {
        active = constants16[0]
                != 0;
        lastTime = 0L;
        instance = null;
        current = null;
        previous = null;
        pending = null;
        listener = null;
        context = null;
    }

    public ConstantTable(int offset, int cachedValue){
        handle = HandleFactory.create(constants16[1]);
        super.initialize();
        this.offset = offset;
        size = constants16[2];
    }

    // Fills the shared pool of int constants used throughout the class.
    private static void initConstants() {
        constants16 = new int['\u0080'];
        constants16['\u0000'] = "".length();
        constants16['\u0001'] = " ".length();
        constants16['\u0002'] = 0xa ^ 0x1e;
        constants16['\u0003'] = 0xa9 ^ 0x88;
        constants16['\u0004'] = 19 + 11 - 11 + 138 ^ 95 + 37 - 37 + 53;
        constants16['\u0005'] = 0x12 ^ 0xe;
        constants16['\u0006'] = -" ".length();
        constants16['\u0007'] = 0x29 ^ 0x2c;
        constants16['\b'] = 0x41 ^ 5 ^ (0x31 ^ 0x63);
        constants16['\t'] = 0x7b ^ 0x60;
        constants16['\n'] = 0x52 ^ 0x56;
        constants16['\u000b'] = 0x94 ^ 0xaf ^ (0x10 ^ 0x21);
        constants16['\f'] = 0x3c ^ 0x2c;
        constants16['\r'] = 0x30 ^ 0x73 ^ (0x27 ^ 0x75);
        constants16['\u000e'] = 0 ^ 0x17;
        constants16['\u000f'] = 0x54 ^ 0x52;
        constants16['\u0010'] = "  ".length();
        constants16['\u0011'] = 0x5e ^ 0x70;
        constants16['\u0012'] = 0xd9 ^ 0x9f ^ (0xe1 ^ 0xa0);
        constants16['\u0013'] = 0xcf ^ 0xc2;
        constants16['\u0014'] = 0x36 ^ 4 ^ (0xf ^ 0x32);
        constants16['\u0015'] = "   ".length();
        constants16['\u0016'] = 60 + 102 - 150 + 182;
        constants16['\u0017'] = 0x16 ^ 0x60 ^ (0x84 ^ 0xac);
        constants16['\u0018'] = 0x4c ^ 0x3e;
        constants16['\u0019'] = 160 + 12 - 147 + 192 ^ 115 + 77 - 78 + 72;
        constants16['\u001a'] = 0x78 ^ 0x5e ^ (0xe6 ^ 0xad);
        constants16['\u001b'] = 0x4f ^ 0x26;
        constants16['\u001c'] = 0xe3 ^ 0x94;
        constants16['\u001d'] = (0x4e ^ 3) + (5 + 63 - -79 + 22) - (124 + 146 - 122 + 54) + (22 + 84 - 17 + 41);
        constants16['\u001e'] = 0x6a ^ 0x16;
        constants16['\u001f'] = 0x33 ^ 0x55 ^ (0x3e ^ 0x25);
        constants16[' '] = 0x71 ^ 0x79;
        constants16['!'] = 0xf5 ^ 0xc2 ^ (0x2b ^ 0xe);
        constants16['"'] = 5 + 2 - -29 + 106 ^ 103 + 80 - 137 + 102;
        constants16['#'] = 0xe2 ^ 0x86;
        constants16['$'] = 0xae ^ 0x96;
        constants16['%'] = 0x4c ^ 5;
        constants16['&'] = -(~0x968 & 0x69f9) & (~0xc43 & 0x6dff);
        constants16['\''] = 0x6d ^ 0x17 ^ (0xe9 ^ 0xa1);
        constants16['('] = 0x5d ^ 0x40;
        constants16[')'] = 44 + 87 - 6 + 87;
        constants16['*'] = 0x29 ^ 0x37;
        constants16['+'] = 62 + 15 - -45 + 33 ^ 129 + 171 - 217 + 96;
        constants16[','] = (0xe7 ^ 0xbc) + (39 + 79 - 74 + 94) - (0x6c ^ 5) + (0xb6 ^ 0xac);
        constants16['-'] = 20 + 90 - -2 + 24 + "   ".length() - (0x7b ^ 0x37) + (26 + 11 - -89 + 24);
        constants16['.'] = 3 ^ 0x45 ^ (0x30 ^ 0x63);
        constants16['/'] = 0x3e ^ 1;
        constants16['0'] = 0x48 ^ 0x67;
        constants16['1'] = 0xde ^ 0x96 ^ (0x58 ^ 8);
        constants16['2'] = 17 + 159 - 132 + 161 + (0x75 ^ 0x7f) - (0x5a ^ 0x35) + (0x70 ^ 0x1f);
        constants16['3'] = ~0x6941 & 0x1efe1;
        constants16['4'] = -"  ".length();
        constants16['5'] = 125 + 85 - 75 + 65;
        constants16['6'] = 0xda ^ 0x8a;
        constants16['7'] = 0x7a ^ 0x74;
        constants16['8'] = 116 + 13 - 93 + 110 + (47 + 3 - -40 + 55) - (14 + 48 - 35 + 137) + (0x9c ^ 0xc5);
        constants16['9'] = 0x39 ^ 0x66 ^ (0xa ^ 0x5e);
        constants16[':'] = 202 + 78 - 194 + 131;
        constants16[';'] = 163 + 55 - 53 + 54;
        constants16['<'] = ~0x18a0 & 0x1ffd;
        constants16['='] = ~0x7a86 & 0x7bd6;
        constants16['>'] = 0xe9 ^ 0xa3;
        constants16['?'] = 14 + 139 - -27 + 42 ^ 154 + 45 - 86 + 42;
        constants16['@'] = 77 + 51 - -20 + 42 + (24 + 19 - 7 + 124) - (4 + 31 - -5 + 170) + (0x76 ^ 0x27);
        constants16['A'] = 0x6d ^ 0x61;
        constants16['B'] = 0x3b ^ 0x24;
        constants16['C'] = 144 + 147 - 128 + 67 ^ 137 + 44 - -16 + 0;
        constants16['D'] = 162 + 87 - 117 + 98;
        constants16['E'] = 0x27 ^ 0x69;
        constants16['F'] = 35 + 64 - -77 + 55;
        constants16['G'] = 0xd0 ^ 0x80 ^ (0xa5 ^ 0xc5);
        constants16['H'] = ~0x3081 & 0x37a9;
        constants16['I'] = -(~0x4120 & 0x7767) & (~0x4801 & 0x7ff7);
        constants16['J'] = (0x67 ^ 0x5c) + (9 + 105 - -19 + 23) - (0x28 ^ 0x2d) + (0x25 ^ 0x33);
        constants16['K'] = 10 + 85 - 24 + 73 + (0x5c ^ 0x16) - (130 + 52 - 167 + 126) + (41 + 25 - 8 + 98);
        constants16['L'] = 0x32 ^ 0x70;
        constants16['M'] = 0x43 ^ 0x12 ^ (0x6c ^ 0x7c);
        constants16['N'] = -(~0x691 & 0x7697) & (~0x282 & 0x73ef);
        constants16['O'] = (0x67 ^ 0x3a) + (0x72 ^ 0x18) - (0x84 ^ 0xa2) + (0xe2 ^ 0xab);
        constants16['P'] = -(~0x30da & 0x7ddb) & (~0 & 0x4f1d);
        constants16['Q'] = -(~0x6a6 & 0x26be) & (~0x4420 & 0x65ff);
        constants16['R'] = (0x9a ^ 0x9d) + (0xb ^ 0x77) - -(0xf0 ^ 0xba) + (0x1a ^ 4);
        constants16['S'] = 132 + 161 - 133 + 2 ^ 21 + 39 - -67 + 23;
        constants16['T'] = -(~0x238c & 0x738f) & (~0x810 & 0x5cff);
        constants16['U'] = 0x67 ^ 0x42;
        constants16['V'] = 0x11 ^ 0x37;
        constants16['W'] = 0x20 ^ 0x77 ^ (0x25 ^ 0x32);
        constants16['X'] = 39 + 201 - 95 + 91;
        constants16['Y'] = 183 + 139 - 96 + 12;
        constants16['Z'] = 0xb2 ^ 0x9b;
        constants16['['] = 16 + 29 - -81 + 25 ^ 76 + 16 - 44 + 141;
        constants16['\\'] = 0x35 ^ 0x1e;
        constants16[']'] = 57 + 10 - -22 + 56 ^ 145 + 127 - 109 + 26;
        constants16['^'] = 0xbc ^ 0xa5;
        constants16['_'] = -(~0x6020 & 0x7cf2) & (~0x200 & 0x1fd9);
        constants16['`'] = -(~0x2148 & 0x6d4f) & (~0x1230 & 0x5f3f);
        constants16['a'] = 49 + 54 - 81 + 113 ^ 114 + 158 - 120 + 43;
        constants16['b'] = ~0x78e0 & 0x79eb;
        constants16['c'] = ~0x3825 & 0x392f;
        constants16['d'] = 112 + 21 - 110 + 145;
        constants16['e'] = 0xa0 ^ 0xbf ^ (0xcb ^ 0x9c);
        constants16['f'] = 0xb1 ^ 0x80;
        constants16['g'] = 37 + 92 - 36 + 87 ^ 39 + 114 - 146 + 135;
        constants16['h'] = 0x41 ^ 9 ^ (0x65 ^ 0x6e);
        constants16['i'] = 44 + 142 - 27 + 52 ^ 1 + 34 - -50 + 74;
        constants16['j'] = 0x1e ^ 0x4b;
        constants16['k'] = 0x8e ^ 0xb5;
        constants16['l'] = 0xdd ^ 0x90;
        constants16['m'] = 0x21 ^ 0x77;
        constants16['n'] = 0xb7 ^ 0x84;
        constants16['o'] = 0x49 ^ 0x75;
        constants16['p'] = 0xf0 ^ 0xa7;
        constants16['q'] = "".length() ^ (0xba ^ 0x87);
        constants16['r'] = 0xd7 ^ 0x91;
        constants16['s'] = 0x30 ^ 0x63 ^ (0x41 ^ 0x5d);
        constants16['t'] = 0x66 ^ 0x3e;
        constants16['u'] = 122 + 28 - 35 + 26 ^ 119 + 104 - 142 + 103;
        constants16['v'] = 68 + 95 - 99 + 79 ^ 53 + 84 - 27 + 67;
        constants16['w'] = 38 + 172 - 69 + 59 ^ 0 + 29 - -76 + 38;
        constants16['x'] = 0xf3 ^ 0xaa;
        constants16['y'] = 0xf ^ 0x12 ^ (0x6e ^ 0x5e);
        constants16['z'] = 14 + 8 - -87 + 23 ^ 58 + 71 - -22 + 27;
        constants16['{'] = 155 + 31 - -2 + 4 ^ 32 + 8 - -22 + 83;
        constants16['|'] = 133 + 98 - 82 + 52 ^ 82 + 65 - 5 + 5;
        constants16['}'] = 144 + 61 - 108 + 66 ^ 101 + 107 - 175 + 115;
        constants16['~'] = 189 + 28 - 19 + 32 ^ 24 + 64 - -83 + 9;
        constants16['\u007f'] = 0x51 ^ 0xa;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }
}
