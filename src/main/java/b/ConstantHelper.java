/*
 * Paints solid rectangles through a Painter, using colours and a bar height taken from a static
 * int table. The static initializer fills that table once when the class loads. initColors then
 * copies chosen entries into the colour and bar fields. Because static ints start at zero,
 * fillPrimary, fillSecondary and drawBar use zero colours and a zero bar height until initColors
 * has run. drawBar also reads table entries directly and takes the screen size from Screen.
 */
package b;

public final class ConstantHelper {
    /**
     * Holds 38 entries, written only by initLayoutConstants; every other method here only reads
     * it.
     */
    private static int[] layoutConstants;

    /**
     * Each is zero until initColors copies its table entry in.
     */
    private static int primaryColor, secondaryColor, accentColor, borderColor, textColor, barHeight, barState;

    static {
        // Runs once when the class loads, before any static method, so initColors never sees a
        // null table.
        initLayoutConstants();
    }

    public static void fillPrimary(int x,
            int y, int width, int height,
            Painter painter) {
        // fillRect takes no colour argument, so the colour is set first.
        painter.setColor(primaryColor);
        painter.fillRect(x,
                y, width, height);
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * Reads entries 31 to 36 and entry 1, all within the 38-entry table. Calling it again rereads
     * the same values, since nothing shown changes the table after class load.
     */
    public static void initColors() {
        primaryColor = layoutConstants[31];
        secondaryColor = layoutConstants[32];
        accentColor = layoutConstants[33];
        borderColor = layoutConstants[34];
        textColor = layoutConstants[35];
        barHeight = layoutConstants[36];
        barState = layoutConstants[1];
    }

    /**
     * drawBar passes 1 or 0 here, so this is true only when Screen.barVisible is set.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public static void fillSecondary(int x,
            int y, int width, int height,
            Painter painter) {
        painter.setColor(secondaryColor);
        painter.fillRect(x,
                y, width, height);
    }

    // Fills the constant table from encoded expressions
    private static void initLayoutConstants() {
        // The size of 38 covers index 37, the highest index written below.
        layoutConstants = new int[38];
        layoutConstants[0] = 0xf3 ^ 0x86 ^ (0x15 ^ 0x67);
        layoutConstants[1] = "".length();
        layoutConstants[2] = -(~0x2250 & 0x6fd6) & (~0x200 & 0xf3ffe5);
        layoutConstants[3] = " ".length();
        layoutConstants[4] = -(~0x24d8 & 0x32503cfd);
        layoutConstants[5] = "  ".length();
        layoutConstants[6] = ~0x2000 & 0x227544;
        layoutConstants[7] = "   ".length();
        layoutConstants[8] = ~8 & 0xf9db8b;
        layoutConstants[9] = 0x72 ^ 0x76;
        layoutConstants[10] = -(~0x1488 & 0x549b) & (~0x800 & 0xf2ff7f);
        layoutConstants[11] = 0x61 ^ 0x64;
        layoutConstants[12] = ~0x270a & 0xc5773f;
        layoutConstants[13] = 0xd4 ^ 0x83 ^ (0x1c ^ 0x4d);
        layoutConstants[14] = -(~0x71c8 & 0x7dee) & (~0x100 & 0x2f7d7f);
        layoutConstants[15] = 2 ^ 9;
        layoutConstants[16] = 140 + 166 - 300 + 194 ^ 42 + 153 - 183 + 182;
        layoutConstants[17] = 2 ^ 0x10 ^ (0x7f ^ 0x4e);
        layoutConstants[18] = 0xe6 ^ 0xa1;
        layoutConstants[19] = ~0x66 & 0x8888ee;
        layoutConstants[20] = 191 + 3 - 85 + 90 ^ 31 + 17 - -89 + 13;
        layoutConstants[21] = 0x5b ^ 0x46;
        layoutConstants[22] = 0xcd ^ 0x97 ^ (0x13 ^ 0x52);
        layoutConstants[23] = (0 ^ 0x36) + (0x38 ^ 0x29) - (0x72 ^ 0x37) + (108 + 45 - 132 + 112);
        layoutConstants[24] = 0x74 ^ 0x18;
        layoutConstants[25] = 0x7e ^ 0x44;
        layoutConstants[26] = 0x40 ^ 0x76;
        layoutConstants[27] = 0x44 ^ 0x5a ^ (0x37 ^ 0x3d);
        layoutConstants[28] = 0x7b ^ 0x56 ^ (0xbd ^ 0xb1);
        layoutConstants[29] = -(0x4f ^ 0x6c) & (~0x308 & 0xd4d7fe);
        layoutConstants[30] = ~0x2426 & 0x576d6f;
        layoutConstants[31] = ~0x58ed & 0x647aed;
        layoutConstants[32] = -(~0x1208 & 0x56fb) & (~0x900 & 0x927ff2);
        layoutConstants[33] = -(0x97 ^ 0x8b) & (~0x6b44 & 0x3c7f5f);
        layoutConstants[34] = -(~0xa10 & 0x2afc) & (~0x1004 & 0xe87fef);
        layoutConstants[35] = ~0 & 0xffffff;
        layoutConstants[36] = 0xd0 ^ 0xc7 ^ (5 ^ 0xa);
        layoutConstants[37] = 2 ^ 0x18 ^ (0x26 ^ 0x2e);
    }

    public ConstantHelper() {
        // Entry 0 sets the length, odd entries 1 to 13 give the slots and even entries 2 to 14 the
        // values. Any slot at or beyond that length would throw ArrayIndexOutOfBoundsException.
        int[] constantArray = new int[layoutConstants[0]];
        constantArray[layoutConstants[1]] = layoutConstants[2];
        constantArray[layoutConstants[3]] = layoutConstants[4];
        constantArray[layoutConstants[5]] = layoutConstants[6];
        constantArray[layoutConstants[7]] = layoutConstants[8];
        constantArray[layoutConstants[9]] = layoutConstants[10];
        constantArray[layoutConstants[11]] = layoutConstants[12];
        constantArray[layoutConstants[13]] = layoutConstants[14];
        int[] layoutConstants = constantArray;
    }

    /**
     * Draws only when Screen.barVisible is clear. The first fill covers the bar from Screen.height -
     * barHeight downward. The second draws a strip of height layoutConstants[3] in colour slot 19,
     * offset layoutConstants[3] below the bar's top edge.
     */
    public static void drawBar(Painter painter) {
        // The boolean is passed to isNonZero as 1 or 0.
        if (!isNonZero(Screen.barVisible
                ? 1 : 0)) {
            // This colour comes straight from the table, so unlike fillPrimary it does not depend
            // on initColors.
            painter.setColor(layoutConstants[1]);
            // With Screen.height 480 and barHeight 20, this fill starts at y 460. It is
            // layoutConstants[3] taller than barHeight, so it reaches past the bottom edge. With
            // barHeight still zero it starts at the bottom edge itself.
            painter.fillRect(layoutConstants[1],
                    Screen.height
                    - barHeight,
                    Screen.width,
                    barHeight
                    + layoutConstants[3]);
            // This is drawn after the first fill, so the strip paints over part of it.
            painter.setColor(layoutConstants[19]);
            painter.fillRect(layoutConstants[1],
                    Screen.height
                    - (barHeight
                    - layoutConstants[3]),
                    Screen.width,
                    layoutConstants[3]);
        }
    }
}
