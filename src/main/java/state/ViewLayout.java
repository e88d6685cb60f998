/*
 * Keeps the drawing colors and bar height as public static fields, filled from a private index
 * table that the static initializer builds once. The public fields keep their Java defaults until
 * objectValueSequence copies table entries into them, so it must run before drawing relies on
 * them. layoutRange, layoutSpan and bootstrapLayout each call putSlot on the LayoutSink before
 * setRange, so the chosen slot is set before each rectangle is given. bootstrapLayout reads
 * Display's size and bar flag to place its rectangles along the bottom edge.
 */
package state;

/**
 * Holds the shared drawing colors and draws filled ranges and the bottom bar.
 */
public final class ViewLayout {

    /**
     * Entries 31 to 36 and entry 1 seed the public fields. The other entries serve as slot values,
     * sizes and indices for bootstrapLayout and the constructor.
     */
    private static int[] layoutConstants;

    public static int rangeColor;
    public static int spanColor;
    public static int borderColor;
    public static int accentColor;
    public static int lightColor;
    public static int barHeight;
    public static int offset;

    static {
        // Runs before any method reads layoutConstants, because static initialization completes on
        // first use of the class.
        initConstants();
    }

    /**
     * Passes rangeColor to the sink's putSlot, then sets the rectangle. layoutSpan differs only in
     * using spanColor.
     */
    public static void layoutRange(int x, int y, int width, int height, LayoutSink sink) {
        sink.putSlot(rangeColor);
        sink.setRange(x, y, width, height);
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    // Resets the shared colors and values to their defaults.
    public static void objectValueSequence() {
        rangeColor = layoutConstants[31];
        spanColor = layoutConstants[32];
        borderColor = layoutConstants[33];
        accentColor = layoutConstants[34];
        lightColor = layoutConstants[35];
        barHeight = layoutConstants[36];
        offset = layoutConstants[1];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void layoutSpan(int x, int y, int width, int height, LayoutSink sink) {
        sink.putSlot(spanColor);
        sink.setRange(x, y, width, height);
    }

    // Fills the table of constants used throughout the class.
    private static void initConstants() {
        // The length of 38 matches the highest index written, 37.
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

    public ViewLayout() {
        // The array length and every index/value pair come from table entries, so changing those
        // entries changes this array's contents.
        int[] palette = new int[layoutConstants[0]];
        palette[layoutConstants[1]] = layoutConstants[2];
        palette[layoutConstants[3]] = layoutConstants[4];
        palette[layoutConstants[5]] = layoutConstants[6];
        palette[layoutConstants[7]] = layoutConstants[8];
        palette[layoutConstants[9]] = layoutConstants[10];
        palette[layoutConstants[11]] = layoutConstants[12];
        palette[layoutConstants[13]] = layoutConstants[14];
        int[] paletteRef = palette;
    }

    // Draws the bar along the bottom edge with a one-pixel separator line on top.
    public static void bootstrapLayout(LayoutSink sink) {
        // The body runs only when Display.barVisible is false, since the flag then maps to 0 and
        // isNonZero returns false.
        if (!isNonZero(Display.barVisible
                ? 1 : 0)) {
            sink.putSlot(layoutConstants[1]);
            // The first rectangle spans the full width from Display.height - barHeight downward.
            // With height 600 and barHeight 20 it starts at y 580, and its height is barHeight
            // plus table entry 3.
            sink.setRange(layoutConstants[1],
                    Display.height
                    - barHeight,
                    Display.width,
                    barHeight
                    + layoutConstants[3]);
            sink.putSlot(layoutConstants[19]);
            // The second rectangle uses the slot from entry 19. It starts table entry 3 below the
            // first rectangle's top, e.g. at 580 plus that entry, and is that entry tall.
            sink.setRange(layoutConstants[1],
                    Display.height
                    - (barHeight
                    - layoutConstants[3]),
                    Display.width,
                    layoutConstants[3]);
        }
    }
}
