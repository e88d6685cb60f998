/*
 * Fills a private int table once when the class initializes, then reads fixed entries from it.
 * loadConstants copies entries into the package-level color and bar fields. The three pass methods
 * then push one of those values onto a CodeWriter and write an op to it. The passes depend on
 * loadConstants running first. The third pass also reads GameScreen's size and showBar flag.
 */
package game;

public final class ConstantTable {

    /**
     * Filled only by initConstants; every other member indexes into it, so its length must cover
     * the highest index read anywhere.
     */
    private static int[] constants;

    static int darkColor;
    static int mediumColor;
    static int shadowColor;
    static int highlightColor;
    static int textColor;
    static int barHeight;
    static int barOffset;

    static {
        // Runs once, on first use of the class, so the table is filled before the constructor or
        // loadConstants reads it.
        initConstants();
    }

    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    private static void initConstants() {
        // Integer constants are computed from masked expressions
        constants = new int[38];
        constants[0] = 0xf3 ^ 0x86 ^ (0x15 ^ 0x67);
        constants[1] = "".length();
        constants[2] = -(~0x2250 & 0x6fd6) & (~0x200 & 0xf3ffe5);
        constants[3] = " ".length();
        constants[4] = -(~0x24d8 & 0x32503cfd);
        constants[5] = "  ".length();
        constants[6] = ~0x2000 & 0x227544;
        constants[7] = "   ".length();
        constants[8] = ~8 & 0xf9db8b;
        constants[9] = 0x72 ^ 0x76;
        constants[10] = -(~0x1488 & 0x549b) & (~0x800 & 0xf2ff7f);
        constants[11] = 0x61 ^ 0x64;
        constants[12] = ~0x270a & 0xc5773f;
        constants[13] = 0xd4 ^ 0x83 ^ (0x1c ^ 0x4d);
        constants[14] = -(~0x71c8 & 0x7dee) & (~0x100 & 0x2f7d7f);
        constants[15] = 2 ^ 9;
        constants[16] = 140 + 166 - 300 + 194 ^ 42 + 153 - 183 + 182;
        constants[17] = 2 ^ 0x10 ^ (0x7f ^ 0x4e);
        constants[18] = 0xe6 ^ 0xa1;
        constants[19] = ~0x66 & 0x8888ee;
        constants[20] = 191 + 3 - 85 + 90 ^ 31 + 17 - -89 + 13;
        constants[21] = 0x5b ^ 0x46;
        constants[22] = 0xcd ^ 0x97 ^ (0x13 ^ 0x52);
        constants[23] = (0 ^ 0x36) + (0x38 ^ 0x29) - (0x72 ^ 0x37) + (108 + 45 - 132 + 112);
        constants[24] = 0x74 ^ 0x18;
        constants[25] = 0x7e ^ 0x44;
        constants[26] = 0x40 ^ 0x76;
        constants[27] = 0x44 ^ 0x5a ^ (0x37 ^ 0x3d);
        constants[28] = 0x7b ^ 0x56 ^ (0xbd ^ 0xb1);
        constants[29] = -(0x4f ^ 0x6c) & (~0x308 & 0xd4d7fe);
        constants[30] = ~0x2426 & 0x576d6f;
        constants[31] = ~0x58ed & 0x647aed;
        constants[32] = -(~0x1208 & 0x56fb) & (~0x900 & 0x927ff2);
        constants[33] = -(0x97 ^ 0x8b) & (~0x6b44 & 0x3c7f5f);
        constants[34] = -(~0xa10 & 0x2afc) & (~0x1004 & 0xe87fef);
        constants[35] = ~0 & 0xffffff;
        constants[36] = 0xd0 ^ 0xc7 ^ (5 ^ 0xa);
        constants[37] = 2 ^ 0x18 ^ (0x26 ^ 0x2e);
    }

    /**
     * runThirdPass uses this on showBar after converting the flag to 1 or 0.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public ConstantTable() {
        final int[] table = new int[constants[0]];
        table[constants[1]] = constants[2];
        table[constants[3]] = constants[4];
        table[constants[5]] = constants[6];
        table[constants[7]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[12];
        table[constants[13]] = constants[14];
        int[] result = table;
    }

    /**
     * The fields keep Java's default of zero until this runs. A pass called earlier would push
     * zero, and the third pass would also use a zero bar height.
     */
    public static void loadConstants() {
        darkColor = constants[31];
        mediumColor = constants[32];
        shadowColor = constants[33];
        highlightColor = constants[34];
        textColor = constants[35];
        barHeight = constants[36];
        barOffset = constants[1];
    }

    /**
     * Pushes darkColor, then passes the caller's opcode and three operands to writeOp unchanged;
     * it differs from runSecondPass only in the pushed value.
     */
    public static void runFirstPass(final int opcode, final int a, final int b, final int c, final CodeWriter w) {
        w.pushInt(darkColor);
        w.writeOp(opcode, a, b, c);
    }

    public static void runSecondPass(final int opcode, final int a, final int b, final int c, final CodeWriter w) {
        w.pushInt(mediumColor);
        w.writeOp(opcode, a, b, c);
    }

    // Draws the bar along the bottom edge, then a one-pixel line inside its top
    public static void runThirdPass(final CodeWriter w) {
        // Nothing is written when showBar is true.
        if (!isNonZero(GameScreen.showBar ? 1 : 0)) {
            // The first rectangle starts barHeight above the bottom and spans the full width; with
            // screenHeight 480 and barHeight 20 it starts at y 460.
            w.pushInt(constants[1]);
            w.writeOp(constants[1],
                    GameScreen.screenHeight - barHeight,
                    GameScreen.screenWidth,
                    barHeight + constants[3]);
            // The second rectangle starts constants[3] rows below the bar's top edge and is
            // constants[3] rows tall. Its colour comes straight from the table rather than from a
            // loaded field.
            w.pushInt(constants[19]);
            w.writeOp(constants[1],
                    GameScreen.screenHeight - (barHeight - constants[3]),
                    GameScreen.screenWidth,
                    constants[3]);
        }
    }

}
