/*
 * Paints rectangular regions onto a Canvas, each time choosing a mode with setMode and then
 * calling fill with four ints. A static table of 38 ints is built once when the class is
 * initialized. loadIndices copies selected entries of that table into the public mode fields,
 * while paintOffset reads the table directly. The static block runs initConstants but not
 * loadIndices, so the mode fields stay at the int default of zero until loadIndices is called, and
 * paint and paintWhenSet depend on that call happening first.
 */
package graphics;

public final class CanvasLayout {
    /**
     * Holds the values computed by initConstants; slots 1 and 3 also serve as arguments and
     * offsets in paintOffset and the constructor.
     */
    private static int[] SHAPE_INTS;
    /**
     * Public and non-final, so any caller can overwrite a mode after loadIndices has set it; each
     * painter reads the current value at call time.
     */
    public static int FILL_MODE;
    public static int OUTLINE_MODE;
    public static int HIGHLIGHT_MODE;
    public static int SELECT_MODE;
    public static int BG_MODE;
    public static int OFFSET;
    public static int BORDER_WIDTH;

    static {
        initConstants();
    }

    /**
     * Passes its four ints to fill unchanged after switching the canvas to FILL_MODE; the previous
     * mode is not saved or restored here.
     */
    public static void paint(int i,
            int i1, int i2, int i3,
            Canvas canvas) {
        canvas.setMode(FILL_MODE);
        canvas.fill(i,
                i1, i2, i3);
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * SHAPE_INTS is filled by initConstants when the class is initialized, so it is ready
     * before this can run.
     */
    public static void loadIndices() {
        // Each assignment reads a fixed slot, so calling this again re-copies the same slots and
        // replaces any value written to these public fields in between.
        FILL_MODE = SHAPE_INTS[31];
        OUTLINE_MODE = SHAPE_INTS[32];
        HIGHLIGHT_MODE = SHAPE_INTS[33];
        SELECT_MODE = SHAPE_INTS[34];
        BG_MODE = SHAPE_INTS[35];
        OFFSET = SHAPE_INTS[36];
        // BORDER_WIDTH comes from slot 1, the same slot paintOffset passes to setMode and as the
        // first fill argument.
        BORDER_WIDTH = SHAPE_INTS[1];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Same shape as paint but selects OUTLINE_MODE; there is no condition, so the fill always
     * happens.
     */
    public static void paintWhenSet(int i,
            int i1, int i2, int i3,
            Canvas canvas) {
        canvas.setMode(OUTLINE_MODE);
        canvas.fill(i,
                i1, i2, i3);
    }

    private static void initConstants() {
        // Sized 38 so that every index the class reads, up to 36 in loadIndices, is in range.
        SHAPE_INTS = new int[38];
        SHAPE_INTS[0] = 0xf3 ^ 0x86 ^ (0x15 ^ 0x67);
        SHAPE_INTS[1] = "".length();
        SHAPE_INTS[2] = -(~0x2250 & 0x6fd6) & (~0x200 & 0xf3ffe5);
        SHAPE_INTS[3] = " ".length();
        SHAPE_INTS[4] = -(~0x24d8 & 0x32503cfd);
        SHAPE_INTS[5] = "  ".length();
        SHAPE_INTS[6] = ~0x2000 & 0x227544;
        SHAPE_INTS[7] = "   ".length();
        SHAPE_INTS[8] = ~8 & 0xf9db8b;
        SHAPE_INTS[9] = 0x72 ^ 0x76;
        SHAPE_INTS[10] = -(~0x1488 & 0x549b) & (~0x800 & 0xf2ff7f);
        SHAPE_INTS[11] = 0x61 ^ 0x64;
        SHAPE_INTS[12] = ~0x270a & 0xc5773f;
        SHAPE_INTS[13] = 0xd4 ^ 0x83 ^ (0x1c ^ 0x4d);
        SHAPE_INTS[14] = -(~0x71c8 & 0x7dee) & (~0x100 & 0x2f7d7f);
        SHAPE_INTS[15] = 2 ^ 9;
        SHAPE_INTS[16] = 140 + 166 - 300 + 194 ^ 42 + 153 - 183 + 182;
        SHAPE_INTS[17] = 2 ^ 0x10 ^ (0x7f ^ 0x4e);
        SHAPE_INTS[18] = 0xe6 ^ 0xa1;
        SHAPE_INTS[19] = ~0x66 & 0x8888ee;
        SHAPE_INTS[20] = 191 + 3 - 85 + 90 ^ 31 + 17 - -89 + 13;
        SHAPE_INTS[21] = 0x5b ^ 0x46;
        SHAPE_INTS[22] = 0xcd ^ 0x97 ^ (0x13 ^ 0x52);
        SHAPE_INTS[23] = (0 ^ 0x36) + (0x38 ^ 0x29) - (0x72 ^ 0x37) + (108 + 45 - 132 + 112);
        SHAPE_INTS[24] = 0x74 ^ 0x18;
        SHAPE_INTS[25] = 0x7e ^ 0x44;
        SHAPE_INTS[26] = 0x40 ^ 0x76;
        SHAPE_INTS[27] = 0x44 ^ 0x5a ^ (0x37 ^ 0x3d);
        SHAPE_INTS[28] = 0x7b ^ 0x56 ^ (0xbd ^ 0xb1);
        SHAPE_INTS[29] = -(0x4f ^ 0x6c) & (~0x308 & 0xd4d7fe);
        SHAPE_INTS[30] = ~0x2426 & 0x576d6f;
        SHAPE_INTS[31] = ~0x58ed & 0x647aed;
        SHAPE_INTS[32] = -(~0x1208 & 0x56fb) & (~0x900 & 0x927ff2);
        SHAPE_INTS[33] = -(0x97 ^ 0x8b) & (~0x6b44 & 0x3c7f5f);
        SHAPE_INTS[34] = -(~0xa10 & 0x2afc) & (~0x1004 & 0xe87fef);
        SHAPE_INTS[35] = ~0 & 0xffffff;
        SHAPE_INTS[36] = 0xd0 ^ 0xc7 ^ (5 ^ 0xa);
        SHAPE_INTS[37] = 2 ^ 0x18 ^ (0x26 ^ 0x2e);
    }

    public CanvasLayout() {
        // Builds a local table that is not kept afterwards
        int[] array = new int[SHAPE_INTS[0]];
        // Each write uses a table entry as the index, so construction throws
        // ArrayIndexOutOfBoundsException if any of those entries is not below the length taken
        // from slot 0.
        array[SHAPE_INTS[1]] = SHAPE_INTS[2];
        array[SHAPE_INTS[3]] = SHAPE_INTS[4];
        array[SHAPE_INTS[5]] = SHAPE_INTS[6];
        array[SHAPE_INTS[7]] = SHAPE_INTS[8];
        array[SHAPE_INTS[9]] = SHAPE_INTS[10];
        array[SHAPE_INTS[11]] = SHAPE_INTS[12];
        array[SHAPE_INTS[13]] = SHAPE_INTS[14];
        int[] table = array;
    }

    /**
     * Draws only when isNonZero rejects Screen.shown as 1 or 0. Both fills start OFFSET rows above
     * Screen.height; with a height of 600 and an OFFSET of 20, the first band starts at y 580.
     */
    public static void paintOffset(Canvas canvas) {
        // The negation means the body runs only while Screen.shown is false; when it is true,
        // nothing is drawn.
        if (!isNonZero(Screen.shown
                ? 1 : 0)) {
            canvas.setMode(SHAPE_INTS[1]);
            // Slot 3 holds " ".length(), which is 1, so this band spans OFFSET + 1; with an OFFSET
            // of 20 that is 21 units.
            canvas.fill(SHAPE_INTS[1],
                    Screen.height
                    - OFFSET,
                    Screen.width,
                    OFFSET
                    + SHAPE_INTS[3]);
            canvas.setMode(SHAPE_INTS[19]);
            // This band starts one unit below the first, at height - (OFFSET - 1), and spans 1
            // unit; with a height of 600 and an OFFSET of 20 it starts at 581, inside the first
            // band, and is drawn after it with mode slot 19.
            canvas.fill(SHAPE_INTS[1],
                    Screen.height
                    - (OFFSET
                    - SHAPE_INTS[3]),
                    Screen.width,
                    SHAPE_INTS[3]);
        }
    }
}
