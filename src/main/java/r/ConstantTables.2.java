package r;

public final class ConstantTables extends BaseTable {

    private static int[] constants43;

    /**
     * These wrap the plain int comparisons. Each one is strict or inclusive exactly as its
     * operator shows, and the one-argument forms compare against zero.
     */
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isNonNegative(int a) { return a >= 0; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isLessOrEqual(int a, int b) { return a <= b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }

    /**
     * Reads constants43, so initConstants must have run first; until then the array is null and
     * the first access throws NullPointerException. slotCount and counter get the same entry, and
     * every reference field is cleared so no earlier state stays reachable.
     */
    public static void resetState() {
        slotCount = constants43[2];
        currentState = null;
        counter = constants43[2];
        pending = null;
        lastEntry = null;
        slot = null;
    }

    // Fills the lookup table of obfuscated integer constants.
    private static void initConstants() {
        // Every index from 0 to 72 is assigned below, so adding an entry means growing this length
        // too; an index past 72 throws ArrayIndexOutOfBoundsException. Calling this again replaces
        // the array rather than changing it in place.
        constants43 = new int[73];
        constants43[0] = ~0x4418 & 0x7418;
        constants43[1] = " ".length();
        constants43[2] = "".length();
        constants43[3] = 0x30 ^ 0x42 ^ (0x95 ^ 0xBD);
        constants43[4] = "   ".length();
        constants43[5] = 79 + 209 - 176 + 120 + (60 + 195 - 149 + 94) - (~0x7808 & 0x79AD)
                + (159 + 212 - 238 + 96);
        constants43[6] = -(~0x38A & 0x7FDB) & (~0x83 & 0x7DFF);
        constants43[7] = 0x7E ^ 0x56 ^ (0xB5 ^ 0x97);
        constants43[8] = 0x37 ^ 0x7F ^ (0xA3 ^ 0x8F);
        constants43[9] = "  ".length();
        constants43[10] = 239 + 30 - 224 + 199 ^ 78 + 169 - 97 + 48;
        constants43[11] = 0xB0 ^ 0x83 ^ (0x4A ^ 0x7C);
        constants43[12] = 0x60 ^ 0x66 ^ (0x7B ^ 0x63);
        constants43[13] = 0x63 ^ 0x11 ^ (0xE6 ^ 0x90);
        constants43[14] = 0x70 ^ 0x23 ^ (0x3A ^ 0x79);
        constants43[15] = 0x98 ^ 0xA4;
        constants43[16] = ~0x41C5 & 0x51C5;
        constants43[17] = 0x5D ^ 0x52;
        constants43[18] = (0x3E ^ 0x5D) + (0x77 ^ 0x7F) - (0x1E ^ 0x54) + (52 + 94 - 132 + 133);
        constants43[19] = -((0x2B ^ 0x1) + (41 + 124 - 153 + 138) - (0xB8 ^ 0xA1) + (0x2D ^ 0x20));
        constants43[20] = ~0x33C & 0x233C;
        constants43[21] = ~0x63BF & 0x67BF;
        constants43[22] = 0xBC ^ 0x92 ^ (0x74 ^ 0x54);
        constants43[23] = 0x94 ^ 0x8D ^ (0xBC ^ 0xA2);
        constants43[24] = 96 + 177 - 157 + 77 ^ 3 + 76 - -40 + 60;
        constants43[25] = ~0x4AE0 & 0x4FF3;
        constants43[26] = -(~0xC04 & 0x5EC5) & (~0x800 & 0x5FDB);
        constants43[27] = 0x60 ^ 0x13;
        constants43[28] = 0x34 ^ 0x15 ^ (0x6E ^ 0x5B);
        constants43[29] = -(~0x68A0 & 0x7ABD) & (~0x6080 & 0x77FF);
        constants43[30] = 0x69 ^ 0x61;
        constants43[31] = ~0x2010 & 0x2574;
        constants43[32] = 0x57 ^ 0xF ^ (0x6C ^ 0x38);
        constants43[33] = -(~0x1C4 & 0x5BDD) & (~0x2001 & 0x7F7F);
        constants43[34] = 0x62 ^ 0x16;
        constants43[35] = 0x4C ^ 0x15 ^ (0x18 ^ 0x50);
        constants43[36] = ~0x7808 & 0x7D7F;
        constants43[37] = -(~0x4180 & 0x7984) & (~0x200 & 0x3F7B);
        constants43[38] = ~0x4A06 & 0x4F7F;
        constants43[39] = -(~0x4439 & 0x763F) & (~0x4080 & 0x77FF);
        constants43[40] = 127 + 52 - 158 + 118;
        constants43[41] = -(~0x1E0 & 0x5BE1) & (~4 & 0x5FB7);
        constants43[42] = -(~0x253E & 0x7F7F) & (~0x200A & 0x7FFF);
        constants43[43] = 36 + 133 - 62 + 37;
        constants43[44] = (0xD ^ 0x36) + (0x77 ^ 0x60) - -(0x59 ^ 0x73) + (0x19 ^ 0x3E);
        constants43[45] = 43 + 52 - 13 + 98 ^ 83 + 91 - 39 + 28;
        constants43[46] = 115 + 70 - 143 + 104 ^ 128 + 67 - 61 + 7;
        constants43[47] = 0 + 17 - -47 + 77 ^ 48 + 88 - 84 + 96;
        constants43[48] = 0xE2 ^ 0xC3 ^ (0x83 ^ 0xA4);
        constants43[49] = 0xD7 ^ 0xA4 ^ (0x8 ^ 0x72);
        constants43[50] = 33 + 78 - 89 + 113 ^ 44 + 86 - 71 + 81;
        constants43[51] = 0xB3 ^ 0x93 ^ (0x7C ^ 0x51);
        constants43[52] = 94 + 85 - 86 + 37 ^ 99 + 66 - 139 + 118;
        constants43[53] = 0x27 ^ 0x5F ^ (0x6E ^ 0x5);
        constants43[54] = 107 + 82 - 173 + 192 ^ 34 + 146 - 53 + 70;
        constants43[55] = 0x7C ^ 0x6A;
        constants43[56] = 0xD0 ^ 0xA0 ^ (0x57 ^ 0x3F);
        constants43[57] = 0xE7 ^ 0xC2;
        constants43[58] = 0xF7 ^ 0x99 ^ (0x20 ^ 0x7A);
        constants43[59] = 0x19 ^ 0x52;
        constants43[60] = 0xFC ^ 0x95;
        constants43[61] = 69 + 58 - 14 + 14;
        constants43[62] = (0x38 ^ 0x40) + (27 + 65 - -38 + 3) - (163 + 231 - 274 + 132)
                + (71 + 27 - 71 + 114);
        constants43[63] = (0x75 ^ 0x67) + (57 + 28 - 76 + 122) - (0xD9 ^ 0xAD)
                + (58 + 67 - 39 + 46);
        constants43[64] = 25 + 16 - 33 + 123 + (0x3A ^ 0x2C) - (0x1 ^ 0xC) + (0x83 ^ 0xB4);
        constants43[65] = 136 + 83 - 150 + 148;
        constants43[66] = (0x8 ^ 0x23) + (110 + 20 - 85 + 101) - (0x56 ^ 0x58)
                + (0xB6 ^ 0x8F);
        constants43[67] = 123 + 174 - 82 + 36 + (0xA2 ^ 0xB3) - (0x43 ^ 0x24) + (0x5B ^ 0x1);
        constants43[68] = ~0x5800 & 0x591D;
        constants43[69] = -(~0x1B8 & 0x53B9) & (~0x444 & 0x5777);
        constants43[70] = -(~0x1500 & 0x57BD) & (~0x3001 & 0x73FF);
        constants43[71] = -(~0x21E8 & 0x3BEF) & (~0x20 & 0x1B7F);
        constants43[72] = -(~0x10E4 & 0x7AE5) & (~0x81 & 0x6BF3);
    }

    /**
     * Depends on constants43 being filled, like resetState. stepX and stepY always start from the
     * same table entry.
     */
    private ConstantTables(int index, int count, ItemBox itemBox) {
        stepX = constants43[1];
        stepY = constants43[1];
        this.index = index;
        this.count = count;
        this.itemBox = itemBox;
        // Only an index strictly above itemBox.limit takes the first extent; an index equal to the
        // limit takes the second. A null itemBox throws NullPointerException here, after index,
        // count and the step fields are already set.
        if (isGreater(index, itemBox.limit)) {
            setExtent(constants43[5]);
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        } else {
            setExtent(constants43[6]);
        }
    }

}
