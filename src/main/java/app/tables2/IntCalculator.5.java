package app.tables2;

public final class IntCalculator {
    /**
     * Tick counter that update advances by one in the counted states; position only moves when it
     * reaches a multiple of constants40[1] (2), so those states step one frame every two updates.
     */
    private int offset;
    /**
     * Frame index that draw multiplies by a frame height to pick the source row; update only ever
     * increases it.
     */
    public int position;
    private int x, y;
    private int state;
    
    /**
     * Filled by initConstants from the static block; clears sets it to null, and update or draw
     * then throw a NullPointerException until cinitclone runs again.
     */
    private static int[] constants40;

    static {
        Static.regClass(120);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public IntCalculator(final int x, final int y, final int state) {
        this.x = x;
        this.y = y;
        this.state = state;
    }

    /**
     * State 0 advances position every call, while state 1 and the states listed in the next branch
     * advance it every second call. For example, in state 1 starting from offset 0, the first call
     * makes offset 1 and leaves position alone, and the second makes offset 2 and adds 1.
     */
    public final void update() {
        if (equalsInt(this.state, constants40[0])) {
            this.offset += constants40[0];
            if (isZero(this.offset % constants40[1])) {
                this.position += constants40[0];
            }
        } else if (isNonZero(this.state)) {
            // Any nonzero state other than 2, 3, constants40[3] or constants40[4] returns here,
            // leaving offset and position unchanged.
            if (notEqualsInt(this.state, constants40[1])
                    && notEqualsInt(this.state, constants40[2])
                    && notEqualsInt(this.state, constants40[3])
                    && notEqualsInt(this.state, constants40[4])) {
                return;
            }
            this.offset += constants40[0];
            // The offset is already incremented, so an odd result skips the frame step but still
            // counts the tick.
            if (isNonZero(this.offset % constants40[1])) {
                return;
            }
            this.position += constants40[0];
        } else {
            this.position += constants40[0];
        }
    }

    private static void initConstants() {
        (constants40 = new int[9])[0] = " ".length();
        constants40[1] = "  ".length();
        constants40[2] = "   ".length();
        constants40[3] = 0xb7 ^ 0xb3;
        constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
        constants40[5] = "".length();
        constants40[6] = 0x70 ^ 0x44 ^ (0x4b ^ 0x79);
        constants40[7] = 0x62 ^ 0x57 ^ (0x6d ^ 0x79);
        constants40[8] = 0x2a ^ 0x3e;
    }

    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEqualsInt(final int n, final int n2) {
        return n != n2;
    }

    public final void draw(final GameScreen gameScreen) {
        if (isZero(this.state)) {
            // The source rectangle is one full-width horizontal band: position times the image
            // height, divided by the frame count, gives its top row. Multiplying before dividing
            // keeps the integer rounding to one step.
            gameScreen.draw(Images.state0Image, constants40[5], this.position * Images.state0Image.getHeight() / constants40[6],
                    Images.state0Image.getWidth(), Images.state0Image.getHeight() / constants40[6], constants40[5],
                    this.x, this.y, constants40[5]);
        } else if (equalsInt(this.state, constants40[0])) {
            gameScreen.draw(Images.state1Image, constants40[5], this.position * Images.state1Image.getHeight() / constants40[6],
                    Images.state1Image.getWidth(), Images.state1Image.getHeight() / constants40[6], constants40[5],
                    this.x, this.y, constants40[7]);
        } else if (equalsInt(this.state, constants40[1])) {
            // From state 2 on, the frame count is constants40[3], and the destination is shifted
            // by constants40[8] and constants40[3].
            gameScreen.draw(Images.state2Image, constants40[5], this.position * Images.state2Image.getHeight() / constants40[3],
                    Images.state2Image.getWidth(), Images.state2Image.getHeight() / constants40[3], constants40[5],
                    this.x + constants40[8], this.y + constants40[3], constants40[8]);
        } else if (equalsInt(this.state, constants40[2])) {
            gameScreen.draw(Images.state3Image, constants40[5], this.position * Images.state3Image.getHeight() / constants40[3],
                    Images.state3Image.getWidth(), Images.state3Image.getHeight() / constants40[3], constants40[5],
                    this.x + constants40[8], this.y + constants40[3], constants40[8]);
        } else if (equalsInt(this.state, constants40[3])) {
            // the region height is taken from the state 4 image
            gameScreen.draw(Images.state4Image, constants40[5], this.position * Images.state4Image.getHeight() / constants40[3],
                    Images.state4Image.getWidth(), Images.state4Image.getHeight() / constants40[3], constants40[5],
                    this.x + constants40[8], this.y + constants40[3], constants40[8]);
        } else if (equalsInt(this.state, constants40[4])) {
            gameScreen.draw(Images.state5Image, constants40[5], this.position * Images.state5Image.getHeight() / constants40[3],
                    Images.state5Image.getWidth(), Images.state5Image.getHeight() / constants40[3], constants40[5],
                    this.x + constants40[8], this.y + constants40[3], constants40[8]);
        }
    }
    
    /**
     * The table can be rebuilt by calling cinitclone.
     */
    public static void clears() {
        constants40 = null;
    }
}
