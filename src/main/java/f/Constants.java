package f;

public final class Constants {

    private static int[] intValues;

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // Fills the shared integer table; the values are written as small expressions.
    private static void initConstants() {
        // Allocates a new array on every call, so rerunning replaces the whole table; only indexes
        // 0 to 29 exist.
        Constants.intValues = new int[30];
        Constants.intValues[0] = "   ".length();
        Constants.intValues[1] = "".length();
        Constants.intValues[2] = 0x62 ^ 0x25;
        Constants.intValues[3] = " ".length();
        Constants.intValues[4] = 0x94 ^ 0xa8;
        Constants.intValues[5] = 0x7c ^ 0x74;
        Constants.intValues[6] = "  ".length();
        Constants.intValues[7] = 0xdc ^ 0xc7;
        Constants.intValues[8] = 0x5d ^ 0x6f;
        Constants.intValues[9] = -" ".length();
        Constants.intValues[10] = 0x21 ^ 0x25;
        Constants.intValues[11] = 13 + 65 - -8 + 42 ^ 67 + 93 - 76 + 50;
        Constants.intValues[12] = 0x97 ^ 0x92;
        Constants.intValues[13] = 0xae ^ 0x9a ^ (0xe ^ 0x36);
        Constants.intValues[14] = ~0x6010 & 0x63f8;
        Constants.intValues[15] = ~0x501a & 0x7efb;
        Constants.intValues[16] = ~0x5101 & 0x7fe7;
        Constants.intValues[17] = ~6 & 0x2eee;
        Constants.intValues[18] = 0x55 ^ 0x58;
        Constants.intValues[19] = -(~0x3415 & 0x37fd);
        Constants.intValues[20] = 0xbc ^ 0xa8;
        Constants.intValues[21] = 7 ^ 0x52 ^ (0x5c ^ 3);
        Constants.intValues[22] = -(161 + 136 - 293 + 176 ^ 164 + 114 - 209 + 121);
        Constants.intValues[23] = 0x1a ^ 0x7e;
        Constants.intValues[24] = 34 + 62 - 94 + 125 ^ (0xc2 ^ 0xaa);
        Constants.intValues[25] = 0x4e ^ 0x40;
        Constants.intValues[26] = 0xc9 ^ 0xc0;
        Constants.intValues[27] = -(0x28 ^ 0x66 ^ (0x16 ^ 0x3c));
        Constants.intValues[28] = 0x2e ^ 0x21;
        Constants.intValues[29] = 0x7b ^ 0x70;
    }

    /**
     * Reads slot 1 of the table, so initConstants must have filled it first; after clears() has
     * run, this throws NullPointerException.
     */
    public static void reset() {
        cache = null;
        position = Constants.intValues[1];
        index = Constants.intValues[1];
        offset = Constants.intValues[1];
        count = Constants.intValues[1];
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    public static void clears() {
        index = 0;
        // Dropping the table makes any later reset() fail until initConstants runs again; the
        // fields here are set directly, so this method works with or without the table.
        Constants.intValues = null;
        count = 0;
        position = 0;
        offset = 0;
        cache = null;
    }
}
