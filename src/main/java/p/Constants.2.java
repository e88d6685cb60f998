/*
 * Keeps one set of static state fields and an integer table, built once when the class loads, and
 * offers two public ways to empty them. reset writes entry 1 of the table into each counter and
 * drops the pending object, while clears writes literal zeros and also drops the table itself.
 * Because initConstants runs only from the static initializer, the table is never rebuilt, so
 * reset throws NullPointerException once clears has run.
 */
package p;

public final class Constants {
    /**
     * Thirty entries, read only by reset and set to null by clears.
     */
    private static int[] intConstants;
    private static Object pending;
    private static int position;
    private static int length;
    private static int count;
    private static int flags;

    static {
        // Runs once per class load, before any public method can be called, so reset can rely on
        // the table being filled.
        initConstants();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Fills the lookup table of integer constants used throughout the class.
    private static void initConstants() {
        intConstants = new int[30];
        intConstants[0] = "   ".length();
        intConstants[1] = "".length();
        intConstants[2] = 0x62 ^ 0x25;
        intConstants[3] = " ".length();
        intConstants[4] = 0x94 ^ 0xa8;
        intConstants[5] = 0x7c ^ 0x74;
        intConstants[6] = "  ".length();
        intConstants[7] = 0xdc ^ 0xc7;
        intConstants[8] = 0x5d ^ 0x6f;
        intConstants[9] = -" ".length();
        intConstants[10] = 0x21 ^ 0x25;
        intConstants[11] = 13 + 65 - -8 + 42 ^ 67 + 93 - 76 + 50;
        intConstants[12] = 0x97 ^ 0x92;
        intConstants[13] = 0xae ^ 0x9a ^ (0xe ^ 0x36);
        intConstants[14] = ~0x6010 & 0x63f8;
        intConstants[15] = ~0x501a & 0x7efb;
        intConstants[16] = ~0x5101 & 0x7fe7;
        intConstants[17] = ~6 & 0x2eee;
        intConstants[18] = 0x55 ^ 0x58;
        intConstants[19] = -(~0x3415 & 0x37fd);
        intConstants[20] = 0xbc ^ 0xa8;
        intConstants[21] = 7 ^ 0x52 ^ (0x5c ^ 3);
        intConstants[22] = -(161 + 136 - 293 + 176 ^ 164 + 114 - 209 + 121);
        intConstants[23] = 0x1a ^ 0x7e;
        intConstants[24] = 34 + 62 - 94 + 125 ^ (0xc2 ^ 0xaa);
        intConstants[25] = 0x4e ^ 0x40;
        intConstants[26] = 0xc9 ^ 0xc0;
        intConstants[27] = -(0x28 ^ 0x66 ^ (0x16 ^ 0x3c));
        intConstants[28] = 0x2e ^ 0x21;
        intConstants[29] = 0x7b ^ 0x70;
    }

    public static void reset() {
        pending = null;
        // Every counter takes the same entry, index 1, rather than a literal.
        position = intConstants[1];
        length = intConstants[1];
        count = intConstants[1];
        flags = intConstants[1];
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    public static void clears() {
        length = 0;
        intConstants = null;
        flags = 0;
        position = 0;
        count = 0;
        pending = null;
    }
}
