/*
 * Keeps a table of integers that is filled once when the class loads, plus static fields that
 * loadLayout copies out of that table. The encode methods each write a header value and then one
 * or more ranges to an Encoder. Some header and size values come from those fields and others come
 * straight from the table. The fields hold Java's default zero until loadLayout runs, so callers
 * should call loadLayout before any encode method.
 */
package app;

public final class LayoutSetup {
    /**
     * Written only by initLayoutConstants. It is read by index everywhere else, so every index
     * used must stay below its length.
     */
    private static int[] layoutConstants;

    /**
     * Set only by loadLayout. Until it runs, each of these reads as zero.
     */
    private static int layoutA, layoutB, layoutC, layoutD, layoutE, sizeC, layoutF;

    static {
        // Runs once, during class initialization, before any static method or the constructor can
        // index the table. Without it, every table read would throw NullPointerException.
        initLayoutConstants();
    }

    /**
     * Writes layoutA as the header and passes the four range values through unchanged. It differs
     * from encodeRangeAlt only in which header field it writes.
     */
    public static void encodeRange(int startX, int endX, int offsetY, int height, Encoder encoder) {
        encoder.writeHeader(layoutA);
        encoder.writeRange(startX, endX, offsetY, height);
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * Copies entries 31 to 36 and entry 1 into the fields. The table is never changed after
     * initialization, so calling this again just copies the same values.
     */
    public static void loadLayout() {
        layoutA = layoutConstants[31];
        layoutB = layoutConstants[32];
        layoutC = layoutConstants[33];
        layoutD = layoutConstants[34];
        layoutE = layoutConstants[35];
        sizeC = layoutConstants[36];
        layoutF = layoutConstants[1];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void encodeRangeAlt(int startX, int endX, int offsetY, int height, Encoder encoder) {
        encoder.writeHeader(layoutB);
        encoder.writeRange(startX, endX, offsetY, height);
    }

    // Fills the table of constants read throughout the class.
    private static void initLayoutConstants() {
        // Thirty-eight slots cover indices 0 to 37, the highest index read anywhere in the class.
        layoutConstants = new int[38];
        layoutConstants[0] = 0xf3 ^ 0x86 ^ (0x15 ^ 0x67);
        layoutConstants[1] = "".length();
        layoutConstants[2] =  -(~0x2250 & 0x6fd6) & (~0x200 & 0xf3ffe5);
        layoutConstants[3] = " ".length();
        layoutConstants[4] =  -(~0x24d8 & 0x32503cfd);
        layoutConstants[5] = "  ".length();
        layoutConstants[6] =  ~0x2000 & 0x227544;
        layoutConstants[7] = "   ".length();
        layoutConstants[8] =  ~8 & 0xf9db8b;
        layoutConstants[9] = 0x72 ^ 0x76;
        layoutConstants[10] =  -(~0x1488 & 0x549b) & (~0x800 & 0xf2ff7f);
        layoutConstants[11] = 0x61 ^ 0x64;
        layoutConstants[12] =  ~0x270a & 0xc5773f;
        layoutConstants[13] = 0xd4 ^ 0x83 ^ (0x1c ^ 0x4d);
        layoutConstants[14] =  -(~0x71c8 & 0x7dee) & (~0x100 & 0x2f7d7f);
        layoutConstants[15] = 2 ^ 9;
        layoutConstants[16] = 140 + 166 - 300 + 194 ^ 42 + 153 - 183 + 182;
        layoutConstants[17] = 2 ^ 0x10 ^ (0x7f ^ 0x4e);
        layoutConstants[18] = 0xe6 ^ 0xa1;
        layoutConstants[19] =  ~0x66 & 0x8888ee;
        layoutConstants[20] = 191 + 3 - 85 + 90 ^ 31 + 17 - -89 + 13;
        layoutConstants[21] = 0x5b ^ 0x46;
        layoutConstants[22] = 0xcd ^ 0x97 ^ (0x13 ^ 0x52);
        layoutConstants[23] = (0 ^ 0x36) + (0x38 ^ 0x29) - (0x72 ^ 0x37) + (108 + 45 - 132 + 112);
        layoutConstants[24] = 0x74 ^ 0x18;
        layoutConstants[25] = 0x7e ^ 0x44;
        layoutConstants[26] = 0x40 ^ 0x76;
        layoutConstants[27] = 0x44 ^ 0x5a ^ (0x37 ^ 0x3d);
        layoutConstants[28] = 0x7b ^ 0x56 ^ (0xbd ^ 0xb1);
        layoutConstants[29] =  -(0x4f ^ 0x6c) & (~0x308 & 0xd4d7fe);
        layoutConstants[30] =  ~0x2426 & 0x576d6f;
        layoutConstants[31] =  ~0x58ed & 0x647aed;
        layoutConstants[32] =  -(~0x1208 & 0x56fb) & (~0x900 & 0x927ff2);
        layoutConstants[33] =  -(0x97 ^ 0x8b) & (~0x6b44 & 0x3c7f5f);
        layoutConstants[34] =  -(~0xa10 & 0x2afc) & (~0x1004 & 0xe87fef);
        layoutConstants[35] =  ~0 & 0xffffff;
        layoutConstants[36] = 0xd0 ^ 0xc7 ^ (5 ^ 0xa);
        layoutConstants[37] = 2 ^ 0x18 ^ (0x26 ^ 0x2e);
    }

    public LayoutSetup() {
        // The array length comes from entry 0. Each odd-indexed entry gives a position and the
        // entry after it gives the value stored there, so entry 0 must be larger than every
        // position entry or the store throws ArrayIndexOutOfBoundsException.
        int[] values = new int[layoutConstants[0]];
        values[layoutConstants[1]] = layoutConstants[2];
        values[layoutConstants[3]] = layoutConstants[4];
        values[layoutConstants[5]] = layoutConstants[6];
        values[layoutConstants[7]] = layoutConstants[8];
        values[layoutConstants[9]] = layoutConstants[10];
        values[layoutConstants[11]] = layoutConstants[12];
        values[layoutConstants[13]] = layoutConstants[14];
        int[] table = values;
    }

    /**
     * Writes nothing while flagA is set. Both ranges are offset from
     * ScreenState.offsetB by sizeC, so loadLayout must run first. The second range's second
     * argument is layoutConstants[3] larger than the first's.
     */
    public static void encodeFrame(Encoder encoder) {
        // Maps flagA to 1 or 0 before the check, so the body runs only when flagA is false.
        if (!isNonZero(ScreenState.flagA ? 1 : 0)) {
            encoder.writeHeader(layoutConstants[1]);
            // The header is entry 1, and this range's height is sizeC plus entry 3. With sizeC at
            // 10, the height is 10 plus entry 3.
            encoder.writeRange(layoutConstants[1], ScreenState.offsetB - sizeC, ScreenState.offsetC,
                    sizeC + layoutConstants[3]);
            // The second pair uses entry 19 as its header and just entry 3 as its height. It
            // starts where the first range's second argument plus entry 3 lands.
            encoder.writeHeader(layoutConstants[19]);
            encoder.writeRange(layoutConstants[1], ScreenState.offsetB - (sizeC - layoutConstants[3]),
                    ScreenState.offsetC, layoutConstants[3]);
        }
    }
}
