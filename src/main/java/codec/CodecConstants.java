/*
 * Fills a 73-entry integer table once, when the class is first initialized, and reads every
 * numeric value used below from that table. The constructor stores a slot, an amount and an
 * ItemBox in fields declared outside this class, and sets two cursors from the table. It then
 * passes one of two table codes to applyCode, depending on how the slot compares with the box's
 * limit. resetFields is static and uses the same table to put shared cursor state back to
 * zero-like and null values. The small comparison helpers wrap single int operators.
 */
package codec;

public final class CodecConstants extends CodecBase {

    /**
     * Each read indexes this array directly, so any index of 73 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants43;

    static {
        // Class initialization runs this block before the constructor or resetFields can run, so
        // the table is never read while still null.
        initConstants43();
    }

    /**
     * These comparison wrappers each return the plain int operator result. isGreater is strict, so
     * equal arguments give false.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    // Builds the integer constant table used throughout the class.
    private static void initConstants43() {
        // The length must exceed the highest index assigned below, which is 72; a new entry needs
        // a larger array.
        constants43 = new int[73];
        // Each entry is computed once from a constant expression, so changing one expression
        // changes the value wherever that index is read.
        constants43[0] = ~0x4418 & 0x7418;
        // Entries 1, 4 and 9 are the lengths of strings of one, three and two spaces.
        constants43[1] = " ".length();
        constants43[2] = "".length();
        constants43[3] = 0x30 ^ 0x42 ^ (0x95 ^ 0xbd);
        constants43[4] = "   ".length();
        constants43[5] = 79 + 209 - 176 + 120 + (60 + 195 - 149 + 94) - (~0x7808 & 0x79ad) + (159 + 212 - 238 + 96);
        constants43[6] = -(~0x38a & 0x7fdb) & (~0x83 & 0x7dff);
        constants43[7] = 0x7e ^ 0x56 ^ (0xb5 ^ 0x97);
        constants43[8] = 0x37 ^ 0x7f ^ (0xa3 ^ 0x8f);
        constants43[9] = "  ".length();
        constants43[10] = 239 + 30 - 224 + 199 ^ 78 + 169 - 97 + 48;
        constants43[11] = 0xb0 ^ 0x83 ^ (0x4a ^ 0x7c);
        constants43[12] = 0x60 ^ 0x66 ^ (0x7b ^ 0x63);
        constants43[13] = 0x63 ^ 0x11 ^ (0xe6 ^ 0x90);
        constants43[14] = 0x70 ^ 0x23 ^ (0x3a ^ 0x79);
        constants43[15] = 0x98 ^ 0xa4;
        constants43[16] = ~0x41c5 & 0x51c5;
        constants43[17] = 0x5d ^ 0x52;
        constants43[18] = (0x3e ^ 0x5d) + (0x77 ^ 0x7f) - (0x1e ^ 0x54) + (52 + 94 - 132 + 133);
        constants43[19] = -((0x2b ^ 1) + (41 + 124 - 153 + 138) - (0xb8 ^ 0xa1) + (0x2d ^ 0x20));
        constants43[20] = ~0x33c & 0x233c;
        constants43[21] = ~0x63bf & 0x67bf;
        constants43[22] = 0xbc ^ 0x92 ^ (0x74 ^ 0x54);
        constants43[23] = 0x94 ^ 0x8d ^ (0xbc ^ 0xa2);
        constants43[24] = 96 + 177 - 157 + 77 ^ 3 + 76 - -40 + 60;
        constants43[25] = ~0x4ae0 & 0x4ff3;
        constants43[26] = -(~0xc04 & 0x5ec5) & (~0x800 & 0x5fdb);
        constants43[27] = 0x60 ^ 0x13;
        constants43[28] = 0x34 ^ 0x15 ^ (0x6e ^ 0x5b);
        constants43[29] = -(~0x68a0 & 0x7abd) & (~0x6080 & 0x77ff);
        constants43[30] = 0x69 ^ 0x61;
        constants43[31] = ~0x2010 & 0x2574;
        constants43[32] = 0x57 ^ 0xf ^ (0x6c ^ 0x38);
        constants43[33] = -(~0x1c4 & 0x5bdd) & (~0x2001 & 0x7f7f);
        constants43[34] = 0x62 ^ 0x16;
        constants43[35] = 0x4c ^ 0x15 ^ (0x18 ^ 0x50);
        constants43[36] = ~0x7808 & 0x7d7f;
        constants43[37] = -(~0x4180 & 0x7984) & (~0x200 & 0x3f7b);
        constants43[38] = ~0x4a06 & 0x4f7f;
        constants43[39] = -(~0x4439 & 0x763f) & (~0x4080 & 0x77ff);
        constants43[40] = 127 + 52 - 158 + 118;
        constants43[41] = -(~0x1e0 & 0x5be1) & (~4 & 0x5fb7);
        constants43[42] = -(~0x253e & 0x7f7f) & (~0x200a & 0x7fff);
        constants43[43] = 36 + 133 - 62 + 37;
        constants43[44] = (0xd ^ 0x36) + (0x77 ^ 0x60) - -(0x59 ^ 0x73) + (0x19 ^ 0x3e);
        constants43[45] = 43 + 52 - 13 + 98 ^ 83 + 91 - 39 + 28;
        constants43[46] = 115 + 70 - 143 + 104 ^ 128 + 67 - 61 + 7;
        constants43[47] = 0 + 17 - -47 + 77 ^ 48 + 88 - 84 + 96;
        constants43[48] = 0xe2 ^ 0xc3 ^ (0x83 ^ 0xa4);
        constants43[49] = 0xd7 ^ 0xa4 ^ (8 ^ 0x72);
        constants43[50] = 33 + 78 - 89 + 113 ^ 44 + 86 - 71 + 81;
        constants43[51] = 0xb3 ^ 0x93 ^ (0x7c ^ 0x51);
        constants43[52] = 94 + 85 - 86 + 37 ^ 99 + 66 - 139 + 118;
        constants43[53] = 0x27 ^ 0x5f ^ (0x6e ^ 5);
        constants43[54] = 107 + 82 - 173 + 192 ^ 34 + 146 - 53 + 70;
        constants43[55] = 0x7c ^ 0x6a;
        constants43[56] = 0xd0 ^ 0xa0 ^ (0x57 ^ 0x3f);
        constants43[57] = 0xe7 ^ 0xc2;
        constants43[58] = 0xf7 ^ 0x99 ^ (0x20 ^ 0x7a);
        constants43[59] = 0x19 ^ 0x52;
        constants43[60] = 0xfc ^ 0x95;
        constants43[61] = 69 + 58 - 14 + 14;
        constants43[62] = (0x38 ^ 0x40) + (27 + 65 - -38 + 3) - (163 + 231 - 274 + 132) + (71 + 27 - 71 + 114);
        constants43[63] = (0x75 ^ 0x67) + (57 + 28 - 76 + 122) - (0xd9 ^ 0xad) + (58 + 67 - 39 + 46);
        constants43[64] = 25 + 16 - 33 + 123 + (0x3a ^ 0x2c) - (1 ^ 0xc) + (0x83 ^ 0xb4);
        constants43[65] = 136 + 83 - 150 + 148;
        constants43[66] = (8 ^ 0x23) + (110 + 20 - 85 + 101) - (0x56 ^ 0x58) + (0xb6 ^ 0x8f);
        constants43[67] = 123 + 174 - 82 + 36 + (0xa2 ^ 0xb3) - (0x43 ^ 0x24) + (0x5b ^ 1);
        constants43[68] = ~0x5800 & 0x591d;
        constants43[69] = -(~0x1b8 & 0x53b9) & (~0x444 & 0x5777);
        constants43[70] = -(~0x1500 & 0x57bd) & (~0x3001 & 0x73ff);
        constants43[71] = -(~0x21e8 & 0x3bef) & (~0x20 & 0x1b7f);
        constants43[72] = -(~0x10e4 & 0x7ae5) & (~0x81 & 0x6bf3);
    }

    /**
     * The fields are assigned before source.limit is read. A null source therefore throws
     * NullPointerException only after slot, amount and source have been stored.
     */
    private CodecConstants(int slot, int amount, ItemBox source) {
        cursorA = constants43[1];
        cursorD = constants43[1];
        savedIndex = slot;
        savedCount = amount;
        savedItemBox = source;

        // Because the comparison is strict, a slot of 5 with a limit of 5 applies entry 6, while a
        // slot of 6 applies entry 5.
        if (isGreater(slot, source.limit)) {
            applyCode(constants43[5]);
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        } else {
            applyCode(constants43[6]);
        }
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * This method has no instance, so every field it sets is static and shared. It sets cursorC
     * and cursorO to entry 2 and clears the four reference fields to null.
     */
    public static void resetFields() {
        cursorC = constants43[2];
        cursorM = null;
        cursorO = constants43[2];
        cursorP = null;
        cursorU = null;
        cursorCRef = null;
    }

}
