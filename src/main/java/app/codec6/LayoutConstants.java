/*
 * Keeps a static integer table, built once when the class loads, from which the theme colours and
 * bar height are copied. The fill methods and the bottom-bar drawer read those copies and hand
 * them to a Painter, taking screen size and a bar flag from Screen. The colour fields and
 * barHeight hold Java's default zero until resetTheme copies table entries into them, so
 * resetTheme must run before the drawing methods give themed output.
 */
package app.codec6;

public final class LayoutConstants {
    /**
     * Every other member reads this table by fixed index, so entries must keep their positions;
     * initConstants fills all 38 slots.
     */
    private static int[] layoutConstants;
    /**
     * Current theme state, written only by resetTheme and shared by every drawing method.
     */
    private static int panelColor;
    private static int highlightColor;
    private static int shadowColor;
    private static int accentColor;
    private static int textColor;
    private static int barHeight;
    private static int themeVariant;

    static {
        // Running here at class load guarantees the table exists before any static method or the
        // constructor indexes into it.
        initConstants();
    }

    // Fills a rectangle in the panel colour.
    public static void fillPanel(final int x, final int y, final int width, final int height, final Painter painter) {
        painter.setColor(panelColor);
        painter.fillRect(x, y, width, height);
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Restores the default colours and bar height.
    public static void resetTheme() {
        // Each field takes one fixed slot; themeVariant reads entry 1, the same slot drawBottomBar
        // uses for its x position and first colour.
        panelColor = layoutConstants[31];
        highlightColor = layoutConstants[32];
        shadowColor = layoutConstants[33];
        accentColor = layoutConstants[34];
        textColor = layoutConstants[35];
        barHeight = layoutConstants[36];
        themeVariant = layoutConstants[1];
    }

    /**
     * drawBottomBar converts its boolean flag to 1 or 0 before calling this, so only a set flag
     * counts as non-zero.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    // Fills a rectangle in the highlight colour.
    public static void fillHighlight(final int x, final int y, final int width, final int height, final Painter painter) {
        painter.setColor(highlightColor);
        painter.fillRect(x, y, width, height);
    }

    // Fills the constant table used throughout the class.
    private static void initConstants() {
               // Length 38 covers indexes 0 to 37; a new entry needs a larger array here.
               layoutConstants = new int[38];
        layoutConstants[0] = 0xf3 ^ 0x86 ^ (0x15 ^ 0x67);
        layoutConstants[1] = " ".length()
                         - " ".length();
        layoutConstants[2] = -(~0x2250 & 0x6fd6) & (~0x200 & 0xf3ffe5);
        layoutConstants[3] = "  ".length()
                         - " ".length();
        layoutConstants[4] = -(~0x24d8 & 0x32503cfd);
        layoutConstants[5] = "   ".length()
                         - " ".length();
        layoutConstants[6] = ~0x2000 & 0x227544;
        layoutConstants[7] = "   ".length();
        layoutConstants[8] = ~8 & 0xf9db8b;
        layoutConstants[9] = 120 ^ 124;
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

    public LayoutConstants() {
        // Entry 0 sets the palette length, so it must exceed every odd index used below or the
        // writes throw ArrayIndexOutOfBoundsException.
        int[] palette = new int[layoutConstants[0]];
        // Each write takes its position from an odd table slot and its value from the next even
        // slot, pairing slots 1 and 2 through 13 and 14.
        palette[layoutConstants[1]] = layoutConstants[2];
        palette[layoutConstants[3]] = layoutConstants[4];
        palette[layoutConstants[5]] = layoutConstants[6];
        palette[layoutConstants[7]] = layoutConstants[8];
        palette[layoutConstants[9]] = layoutConstants[10];
        palette[layoutConstants[11]] = layoutConstants[12];
        palette[layoutConstants[13]] = layoutConstants[14];
        int[] paletteRef = palette;
    }

    // Draws the bar along the bottom edge of the screen with a grey line on top.
    public static void drawBottomBar(final Painter painter) {
        // The bar is drawn only while Screen.barFlag is false.
        if (!isNonZero(Screen.barFlag ? 1 : 0)) {
            painter.setColor(layoutConstants[1]);
            // The bar starts barHeight above the bottom edge and spans the full width; its height
            // adds entry 3, for example a top edge at y 460 when Screen.height is 480 and
            // barHeight is 20.
            painter.fillRect(layoutConstants[1],
                    Screen.height - barHeight,
                    Screen.width,
                    barHeight + layoutConstants[3]);
            painter.setColor(layoutConstants[19]);
            // The line's y equals Screen.height minus barHeight plus entry 3, so it sits entry 3
            // pixels below the bar's top edge, with that same height.
            painter.fillRect(layoutConstants[1],
                    Screen.height - (barHeight - layoutConstants[3]),
                    Screen.width,
                    layoutConstants[3]);
        }
    }
}
