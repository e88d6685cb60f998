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
     * In mode 1 the spark rises to peakY, then homes in on its target until countdown runs out;
     * in mode 2 five particles (particleX, particleY) sway about centerX as they rise.
     */
    private Actor target;
    private int peakY;
    private int x;
    private int centerX;
    private int y;
    private int phase;
    private int[] particleX;
    private int[] particleY;
    private int[] particleDir;
    private int countdown;
    private int mode;
    private static int[] constants27;
    
    static {
        Static.regClass(6);
        cinitclone();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public CachedTextBuffer(final int x, final int y, final Actor target) {
        this.x = x;
        this.y = y;
        this.target = target;
        this.centerX = x;
        // peakY is 20 plus random(40) above the start. For example, start y 200 with a
        // roll of 7 gives 173.
        this.peakY = y - (MathUtils.randomInt(CachedTextBuffer.constants27[0]) + CachedTextBuffer.constants27[1]);
        this.phase = CachedTextBuffer.constants27[2];
        this.mode = CachedTextBuffer.constants27[2];
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public final void advance() {
        // Mode 1: rise to a random height, then home in on the target
        if (isEqual(this.mode, CachedTextBuffer.constants27[2])) {
            // With no target there is nothing to home in on, so the element is dropped at once.
            if (isNull(this.target)) {
                Scene.effects.removeElement(this);
                "".length();
                if (2 < "  ".length()) {
                    return;
                }
            }
            else if (isEqual(this.phase, CachedTextBuffer.constants27[2])) {
                // While rising, y drops 2 per tick and x drifts by 1 - tick % 3, so it moves +1, 0
                // or -1.
                if (isGreater(this.y, this.peakY)) {
                    this.y -= CachedTextBuffer.constants27[3];
                    this.x += CachedTextBuffer.constants27[2] - Controller.gameTick % CachedTextBuffer.constants27[9];
                    "".length();
                    if (3 <= "  ".length()) {
                        return;
                    }
                }
                else {
                    this.phase = CachedTextBuffer.constants27[3];
                }
                // This is reset to 100 on every rising tick, so the homing countdown only starts
                // once phase 2 begins.
                this.countdown = CachedTextBuffer.constants27[10];
                "".length();
                if (true == false) {
                    return;
                }
            }
            else {
                this.countdown -= CachedTextBuffer.constants27[2];
                // The slow 1/10 step is used only when both axes are at least 50 away. Otherwise
                // it moves a quarter of the gap. Integer division makes the step 0 for gaps under
                // 4, so arrival is tested at 10 rather than 0.
                if (isGreaterOrEqual(MathUtils.absolute(this.target.x - this.x), CachedTextBuffer.constants27[11]) && isGreaterOrEqual(MathUtils.absolute(this.target.y - this.y), CachedTextBuffer.constants27[11])) {
                    this.x += (this.target.x - this.x) / CachedTextBuffer.constants27[7];
                    this.y += (this.target.y - this.y) / CachedTextBuffer.constants27[7];
                    "".length();
                    if (0 <= -1) {
                        return;
                    }
                }
                else {
                    this.x += (this.target.x - this.x) / CachedTextBuffer.constants27[12];
                    this.y += (this.target.y - this.y) / CachedTextBuffer.constants27[12];
                }
                if (isNegative(this.countdown)) {
                    // Out of time: snap onto the target
                    this.x = this.target.x;
                    // Snap to the vertical middle of the target, for example y 100 with height 30
                    // gives 85.
                    this.y = this.target.y - this.target.height / CachedTextBuffer.constants27[3];
                    // The snap starts at countdown -1, and removal happens when countdown reaches -6, six
                    // ticks later.
                    if (isSmaller(this.countdown, CachedTextBuffer.constants27[13])) {
                        Scene.effects.removeElement(this);
                        "".length();
                        if (-2 > 0) {
                            return;
                        }
                    }
                }
                else if (isSmaller(MathUtils.absolute(this.target.x - this.x), CachedTextBuffer.constants27[7]) && isSmaller(MathUtils.absolute(this.target.y - this.y), CachedTextBuffer.constants27[7])) {
                    Scene.effects.removeElement(this);
                    "".length();
                    if (-1 == 0) {
                        return;
                    }
                }
            }
        }
        // Mode 2: particles rise while swaying between the side bounds
        else if (isEqual(this.mode, CachedTextBuffer.constants27[3])) {
            for (int i = CachedTextBuffer.constants27[6]; isSmaller(i, this.particleX.length); ++i) {
                // Each particle rises 0 to 4 pixels per tick, following tick % 5.
                this.particleY[i] -= Controller.gameTick % CachedTextBuffer.constants27[4];
                if (isEqual(this.particleDir[i], CachedTextBuffer.constants27[8])) {
                    this.particleX[i]--;
                }
                else {
                    this.particleX[i]++;
                }
                // Direction flips at centerX - 20 or below and at centerX + 20 or above, which keeps the
                // sway inside a 40-pixel band.
                if (!isGreater(this.particleX[i], this.centerX - CachedTextBuffer.constants27[1]) || isGreaterOrEqual(this.particleX[i], this.centerX + CachedTextBuffer.constants27[1])) {
                    this.particleDir[i] = -this.particleDir[i];
                }
                // A single particle passing y 0 removes the whole group.
                if (isNegative(this.particleY[i])) {
                    Scene.effects.removeElement(this);
                    "".length();
                }
            }
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public CachedTextBuffer(final int x, final int y) {
        this.phase = CachedTextBuffer.constants27[2];
        this.mode = CachedTextBuffer.constants27[3];
        this.centerX = x;
        this.peakY = y;
        // Mode 2 holds five particles. Each starts at a random x within x ± 20 and at y - 10.
        // Odd slots start moving at -1 and even slots at +1. countdown is not read in this mode.
        this.particleX = new int[CachedTextBuffer.constants27[4]];
        this.particleY = new int[CachedTextBuffer.constants27[4]];
        this.particleDir = new int[CachedTextBuffer.constants27[4]];
        this.countdown = CachedTextBuffer.constants27[5];
        for (int i = CachedTextBuffer.constants27[6]; isSmaller(i, this.particleX.length); ++i) {
            this.particleX[i] = MathUtils.randomInRange(x - CachedTextBuffer.constants27[1], x + CachedTextBuffer.constants27[1]);
            this.particleY[i] = y - CachedTextBuffer.constants27[7];
            this.particleDir[i] = isSet(i % CachedTextBuffer.constants27[3]) ? CachedTextBuffer.constants27[8] : CachedTextBuffer.constants27[2];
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
        if (isEqual(this.mode, CachedTextBuffer.constants27[2])) {
            // Sprite 1433 shows when tick % 5 is 3 or 4, and 1434 on 0 to 2.
            if (isGreater(Controller.gameTick % CachedTextBuffer.constants27[4], CachedTextBuffer.constants27[3])) {
                Sprites.drawFrame(graphics, CachedTextBuffer.constants27[14], this.x, this.y, CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                "".length();
                if (-1 >= 1) {
                    return;
                }
            }
            else {
                Sprites.drawFrame(graphics, CachedTextBuffer.constants27[15], this.x, this.y, CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                "".length();
                if (4 < -1) {
                    return;
                }
            }
        }
        else {
            for (int i = CachedTextBuffer.constants27[6]; isSmaller(i, this.particleX.length); ++i) {
                if (isGreater(Controller.gameTick % CachedTextBuffer.constants27[4], CachedTextBuffer.constants27[3])) {
                    Sprites.drawFrame(graphics, CachedTextBuffer.constants27[14], this.particleX[i], this.particleY[i], CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
                    "".length();
                    if (-1 >= 3) {
                        return;
                    }
                }
                else {
                    Sprites.drawFrame(graphics, CachedTextBuffer.constants27[15], this.particleX[i], this.particleY[i], CachedTextBuffer.constants27[6], CachedTextBuffer.constants27[9]);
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
