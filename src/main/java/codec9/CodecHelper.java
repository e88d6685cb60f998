/*
 * Holds static drawing values that runAlt copies from an integer table built once at class load,
 * and uses them to paint rectangles on a DrawTarget. runSetup and runSetupAlt fill a caller-given
 * rectangle in the primary or secondary color, while execute paints a full-width strip along the
 * bottom of the screen plus a thin line inside it. Until runAlt runs, the color and bar fields
 * keep Java's default of 0, so it should be called before the drawing methods.
 */
package codec9;

public final class CodecHelper {
    /**
     * Shared table filled by initConstants; runAlt, the constructor and execute all read it by
     * index.
     */
    private static int[] constants;
    private static int primaryColor;
    private static int secondaryColor;
    private static int accentColor;
    private static int borderColor;
    private static int textColor;
    private static int barHeight;
    private static int barOffset;

    static {
        // Runs when the class loads, so the table is filled before any static method or
        // constructor can index it.
        initConstants();
    }

    /**
     * Selects primaryColor, then hands its four ints to fillRect unchanged and in the same order.
     */
    public static void runSetup(int base,
            int pos, int len, int stride,
            DrawTarget sink) {
        sink.setColor(primaryColor);
        sink.fillRect(base,
                pos, len, stride);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Reads entries 31 to 36 into the color and bar-height fields and entry 1 into barOffset;
     * execute depends on barHeight set here.
     */
    public static void runAlt() {
        primaryColor = constants[31];
        secondaryColor = constants[32];
        accentColor = constants[33];
        borderColor = constants[34];
        textColor = constants[35];
        barHeight = constants[36];
        barOffset = constants[1];
    }

    private static boolean flagSet(int i) {
        return i != 0;
    }

    /**
     * Same as runSetup, but fills with secondaryColor.
     */
    public static void runSetupAlt(int base,
            int pos, int len, int stride,
            DrawTarget sink) {
        sink.setColor(secondaryColor);
        sink.fillRect(base,
                pos, len, stride);
    }

    // Fills the shared table of integer constants used throughout the class.
    private static void initConstants() {
        // Holds 38 entries, indices 0 to 37, which covers the highest index read elsewhere, 36.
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

    public CodecHelper() {
        // Every index written below comes from the table, so constants[0] must be larger than each
        // one or the store throws ArrayIndexOutOfBoundsException.
        int[] table = new int[constants[0]];
        table[constants[1]] = constants[2];
        table[constants[3]] = constants[4];
        table[constants[5]] = constants[6];
        table[constants[7]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[12];
        table[constants[13]] = constants[14];
        int[] result = table;
    }

    public static void execute(DrawTarget sink) {
        // Draws the bottom bar with a one-pixel separator line when it is shown.
        if (!flagSet(Screen.barVisible
                ? 1 : 0)) {
            sink.setColor(constants[1]);
            // Starts barHeight rows above the bottom edge and spans the full width; with
            // screenHeight 240 and barHeight 20, it starts at row 220 and is 20 plus constants[3]
            // rows tall.
            sink.fillRect(constants[1],
                    Screen.screenHeight
                    - barHeight,
                    Screen.screenWidth,
                    barHeight
                    + constants[3]);
            sink.setColor(constants[19]);
            // Drawn after the strip so it stays on top, with constants[3] rows of height starting
            // at screenHeight minus (barHeight minus constants[3]).
            sink.fillRect(constants[1],
                    Screen.screenHeight
                    - (barHeight
                    - constants[3]),
                    Screen.screenWidth,
                    constants[3]);
        }
    }
}
