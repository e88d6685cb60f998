/*
 * Draws a text label and, for textMode milliseconds after textTimeout, an 18x18 grey overlay
 * centred on the draw point that shrinks from the top as time passes and blinks lighter while
 * textFlag is set. isExpired tests the same time window. The compute methods return a global
 * override when its switch is on, else textCount or textSeed. Colours and sizes come from
 * constants29, which the static initializer fills and clears nulls.
 */
package p;

public final class CachedText {
    public int textOffset;
    public TextHolder cachedTextHolder;
    public int textSeed;
    public short textShort;
    public boolean textFlag;
    public int textIndex;
    public TextBlock[] textBlocks;
    public int textCount;
    public int textLimit;
    private static int[] constants29;
    public long textTimeout;
    public int textSize;
    public int textMode;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public final void decodeChunk(final int n, final int n2, final RenderSurface sw) {
        TextRenderer.draw(sw, this.cachedTextHolder.text, n, n2, constants29[0], Palette.defaultColor);
        long n3;
        // While still inside the textMode window, shade part of the 18x18 area
        if (isNegative(compareLong(n3 = System.currentTimeMillis() - this.textTimeout, this.textMode))) {
            sw.setColor(constants29[1]);
            // Blinking highlight color while the flag is set
            if (isNonZero(this.textFlag ? 1 : 0) && isGreater(GameClock.tick % constants29[2], constants29[3])) {
                sw.setColor(constants29[4]);
            }
            // n4 is the part of 18 pixels already elapsed: textMode 1000 and n3 500 give 9, so the
            // fill covers the lower 9 rows of the box whose corner is 9 left of and 9 above the
            // draw point.
            final int n4 = (int)(n3 * 18L / this.textMode);
            sw.fillRect(n - constants29[5], n2 - constants29[5] + n4, constants29[6], constants29[6] - n4);
        }
        else {
            // Clearing the flag after the window ends means the next window starts without
            // blinking.
            this.textFlag = (constants29[0] != 0);
        }
    }

    public final int computeState() {
        return (isNonZero(GlobalOverrides.stateOverrideEnabled ? 1 : 0) ? GlobalOverrides.stateOverride : this.textCount);
    }

    public final int computeCount() {
        return (isNonZero(GlobalOverrides.countOverrideEnabled ? 1 : 0) ? GlobalOverrides.countOverride : this.textSeed);
    }

    public final boolean isExpired() {
        // True while less than textMode ms have passed since textTimeout, matching the test in
        // decodeChunk.
        return ((isNegative(compareTimes(System.currentTimeMillis() - this.textTimeout, this.textMode)) ? constants29[7] : constants29[0]) & 0x1) != 0x0;
    }

    public static void cinitclone() {
        initConstantValues();
    }

    private static boolean isNegative(int param1) {
        return param1 < 0;
    }

    private static int compareTimes(long param1, long param3) {
        return param1 < param3 ? -1 : (param1 == param3 ? 0 : 1);
    }

    private static boolean isGreater(int param1, int param2) {
        return param1 > param2;
    }

    private static int compareLong(long var0, long var2) {
        return var0 < var2 ? -1 : (var0 == var2 ? 0 : 1);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstantValues() {
        (constants29 = new int[8])[0] = 0;
        constants29[1] = 0x333333;
        constants29[2] = 6;
        constants29[3] = 2;
        constants29[4] = 0x444444;
        constants29[5] = 9;
        constants29[6] = 18;
        constants29[7] = 1;
    }

    public static void clears() {
        constants29 = null;
    }
}
