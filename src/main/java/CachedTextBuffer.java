public final class CachedTextBuffer
{
    private static void initConstants()
    {
        // Every later read picks its value by index from this table, so reordering these entries
        // changes behaviour everywhere. clears() nulls the table and cinitclone() refills it.
        CachedTextBuffer.constants27 = new int[16];
        CachedTextBuffer.constants27[0] = 40;
        CachedTextBuffer.constants27[1] = 20;
        CachedTextBuffer.constants27[2] = 1;
        CachedTextBuffer.constants27[3] = 2;
        CachedTextBuffer.constants27[4] = 5;
        CachedTextBuffer.constants27[5] = 300;
        CachedTextBuffer.constants27[6] = 0;
        CachedTextBuffer.constants27[7] = 10;
        CachedTextBuffer.constants27[8] = -1;
        CachedTextBuffer.constants27[9] = 3;
        CachedTextBuffer.constants27[10] = 100;
        CachedTextBuffer.constants27[11] = 50;
        CachedTextBuffer.constants27[12] = 4;
        CachedTextBuffer.constants27[13] = -5;
        CachedTextBuffer.constants27[14] = 1433;
        CachedTextBuffer.constants27[15] = 1434;
    }
    
    /**
     * In mode 1, position and cursor are the x and y, index is the target height, size is the
     * phase, limit is the homing countdown and cachedTextI2 is the mode.
     */
    private Actor reader;
    private int index;
    private int position;
    private int mark;
    private int cursor;
    private int size;
    private int[] buffer;
    private int[] counts;
    private int[] offsets;
    private int limit;
    private int cachedTextI2;
    private static int[] constants27;
    
    static {
        Static.regClass(6);
        cinitclone();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public CachedTextBuffer(final int index, final int mark, final Actor reader) {
        this.position = index;
        this.cursor = mark;
        this.reader = reader;
        this.mark = index;
        // The target height is 20 plus random(40) above the start. For example, start y 200 with a
        // roll of 7 gives 173.
        this.index = mark - (MathUtils.randomInt(CachedTextBuffer.constants27[0]) + CachedTextBuffer.constants27[1]);
        this.size = CachedTextBuffer.constants27[2];
        this.cachedTextI2 = CachedTextBuffer.constants27[2];
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public final void advance() {
        // Mode 1: rise to a random height, then home in on the target
        if (isEqual(this.cachedTextI2, CachedTextBuffer.constants27[2])) {
            // With no target there is nothing to home in on, so the element is dropped at once.
            if (isNull(this.reader)) {
                Scene.effects.removeElement(this);
                "".length();
                if (2 < "  ".length()) {
                    return;
                }
            }
            else if (isEqual(this.size, CachedTextBuffer.constants27[2])) {
                // While rising, y drops 2 per tick and x drifts by 1 - tick % 3, so it moves +1, 0
                // or -1.
                if (isGreater(this.cursor, this.index)) {
                    this.cursor -= CachedTextBuffer.constants27[3];
                    this.position += CachedTextBuffer.constants27[2] - Controller.gameTick % CachedTextBuffer.constants27[9];
                    "".length();
                    if (3 <= "  ".length()) {
                        return;
                    }
                }
                else {
                    this.size = CachedTextBuffer.constants27[3];
                }
                // This is reset to 100 on every rising tick, so the homing countdown only starts
                // once phase 2 begins.
                this.limit = CachedTextBuffer.constants27[10];
                "".length();
                if (true == false) {
                    return;
                }
            }
            else {
                this.limit -= CachedTextBuffer.constants27[2];
                // The slow 1/10 step is used only when both axes are at least 50 away. Otherwise
                // it moves a quarter of the gap. Integer division makes the step 0 for gaps under
                // 4, so arrival is tested at 10 rather than 0.
                if (isGreaterOrEqual(MathUtils.absolute(this.reader.x - this.position), CachedTextBuffer.constants27[11]) && isGreaterOrEqual(MathUtils.absolute(this.reader.y - this.cursor), CachedTextBuffer.constants27[11])) {
                    this.position += (this.reader.x - this.position) / CachedTextBuffer.constants27[7];
                    this.cursor += (this.reader.y - this.cursor) / CachedTextBuffer.constants27[7];
                    "".length();
                    if (0 <= -1) {
                        return;
                    }
                }
                else {
                    this.position += (this.reader.x - this.position) / CachedTextBuffer.constants27[12];
                    this.cursor += (this.reader.y - this.cursor) / CachedTextBuffer.constants27[12];
                }
                if (isNegative(this.limit)) {
                    // Out of time: snap onto the target
                    this.position = this.reader.x;
                    // Snap to the vertical middle of the target, for example y 100 with height 30
                    // gives 85.
                    this.cursor = this.reader.y - this.reader.height / CachedTextBuffer.constants27[3];
                    // The snap starts at limit -1, and removal happens when limit reaches -6, six
                    // ticks later.
                    if (isSmaller(this.limit, CachedTextBuffer.constants27[13])) {
                        Scene.effects.removeElement(this);
                        "".length();
                        if (-2 > 0) {
                            return;
                        }
                    }
                }
                else if (isSmaller(MathUtils.absolute(this.reader.x - this.position), CachedTextBuffer.constants27[7]) && isSmaller(MathUtils.absolute(this.reader.y - this.cursor), CachedTextBuffer.constants27[7])) {
                    Scene.effects.removeElement(this);
                    "".length();
                    if (-1 == 0) {
                        return;
                    }
                }
            }
        }
        // Mode 2: particles rise while swaying between the side bounds
        else if (isEqual(this.cachedTextI2, CachedTextBuffer.constants27[3])) {
            for (int i = CachedTextBuffer.constants27[6]; isSmaller(i, this.buffer.length); ++i) {
                // Each particle rises 0 to 4 pixels per tick, following tick % 5.
                this.counts[i] -= Controller.gameTick % CachedTextBuffer.constants27[4];
                if (isEqual(this.offsets[i], CachedTextBuffer.constants27[8])) {
                    this.buffer[i]--;
                }
                else {
                    this.buffer[i]++;
                }
                // Direction flips at mark - 20 or below and at mark + 20 or above, which keeps the
                // sway inside a 40-pixel band.
                if (!isGreater(this.buffer[i], this.mark - CachedTextBuffer.constants27[1]) || isGreaterOrEqual(this.buffer[i], this.mark + CachedTextBuffer.constants27[1])) {
                    this.offsets[i] = -this.offsets[i];
                }
                // A single particle passing y 0 removes the whole group.
                if (isNegative(this.counts[i])) {
                    Scene.effects.removeElement(this);
                    "".length();
                }
            }
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public CachedTextBuffer(final int index, final int mark) {
        this.size = CachedTextBuffer.constants27[2];
        this.cachedTextI2 = CachedTextBuffer.constants27[3];
        this.mark = index;
        this.index = mark;
        // Mode 2 holds five particles. Each starts at a random x within index ± 20 and at y mark -
        // 10. Odd slots start moving at -1 and even slots at +1. limit is not read in this mode.
        this.buffer = new int[CachedTextBuffer.constants27[4]];
        this.counts = new int[CachedTextBuffer.constants27[4]];
        this.offsets = new int[CachedTextBuffer.constants27[4]];
        this.limit = CachedTextBuffer.constants27[5];
        for (int i = CachedTextBuffer.constants27[6]; isSmaller(i, this.buffer.length); ++i) {
            this.buffer[i] = MathUtils.randomInRange(index - CachedTextBuffer.constants27[1], index + CachedTextBuffer.constants27[1]);
            this.counts[i] = mark - CachedTextBuffer.constants27[7];
            this.offsets[i] = isSet(i % CachedTextBuffer.constants27[3]) ? CachedTextBuffer.constants27[8] : CachedTextBuffer.constants27[2];
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isSet(final int n) {
        return n != 0;
    }
    
    public final void write(final GraphicsHelper graphics) {
        if (isEqual(this.cachedTextI2, CachedTextBuffer.constants27[2])) {
            // Sprite 1433 shows when tick % 5 is 3 or 4, and 1434 on 0 to 2.
            if (isGreater(Controller.gameTick % CachedTextBuffer.constants27[4], CachedTextBuffer.constants27[3])) {
                Sprites.drawFrame(graphics, CachedTextBuffer.constants27[14], this.position, this.cursor, CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                "".length();
                if (-1 >= 1) {
                    return;
                }
            }
            else {
                Sprites.drawFrame(graphics, CachedTextBuffer.constants27[15], this.position, this.cursor, CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                "".length();
                if (4 < -1) {
                    return;
                }
            }
        }
        else {
            for (int i = CachedTextBuffer.constants27[6]; isSmaller(i, this.buffer.length); ++i) {
                if (isGreater(Controller.gameTick % CachedTextBuffer.constants27[4], CachedTextBuffer.constants27[3])) {
                    Sprites.drawFrame(graphics, CachedTextBuffer.constants27[14], this.buffer[i], this.counts[i], CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                    "".length();
                    if (-1 >= 3) {
                        return;
                    }
                }
                else {
                    Sprites.drawFrame(graphics, CachedTextBuffer.constants27[15], this.buffer[i], this.counts[i], CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                }
            }
        }
    }
    
    private static boolean isSmaller(final int n, final int n2) {
        return n < n2;
    }
    
    public static void clears() {
        // Until cinitclone() runs again, every constant read throws NullPointerException.
        CachedTextBuffer.constants27 = null;
    }
}
