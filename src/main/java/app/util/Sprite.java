/*
 * Animates and draws one sprite whose kind is held in the limit field, 0 to 5. Each move call
 * advances the frame counter: every call for kind 0, and every second call for kinds 1 to 5. draw
 * cuts that frame's horizontal strip from the kind's sheet in Images and passes it to the canvas
 * at mode and phase. Both methods read the shared constants40 table, so initStatics must have run,
 * as the static initializer does, and not been undone by clears.
 */
package app.util;

public final class Sprite {
    /**
     * Counts move calls for kinds 1 to 5, and its parity decides when frame advances.
     */
    private int x;

    /**
     * Selects the sprite kind, and with it the sheet, strip count and timing; a value outside 0 to
     * 5 makes move do nothing and draw draw nothing.
     */
    private int limit;

    private int mode;

    private int phase;

    /**
     * Index of the strip to draw; move only ever adds one to it.
     */
    public int frame;

    public static void initStatics() {
        initConstants();
    }

    static {
        Static.regClass(120);
        initStatics();
    }

    private static int[] constants40;

    public Sprite(int mode, int phase, int limit) {
        this.mode = mode;
        this.phase = phase;
        this.limit = limit;
    }

    public final void move()

    {
        // Kind 1: over four calls x goes 1, 2, 3, 4 and frame rises on the even values, so once
        // per two calls.
        if (isEqual(this.limit, constants40[0])) {
            this.x = this.x + constants40[0];

            if (isZero(this.x % constants40[1])) {
                this.frame = this.frame + constants40[0];
            }

            return;
        }
        // Kind 0 skips this block and advances frame on every call; any other kind outside 2 to 5
        // returns with nothing changed.
        if (isNonZero(this.limit)) {
            if (isNotEqual(this.limit, constants40[1]) && isNotEqual(this.limit, constants40[2]) && isNotEqual(this.limit, constants40[3]) && isNotEqual(this.limit, constants40[4])) {
                return;
            }

            // Kinds 2 to 5 follow the same two-call rhythm as kind 1.
            this.x = this.x + constants40[0];

            if (isNonZero(this.x % constants40[1])) {
                return;
            }
        }

        this.frame = this.frame + constants40[0];

    }

    // Kinds 0 and 1 use six-frame strips, kinds 2 to 5 four-frame strips.
    public final void draw(final Canvas canvas)
    {
        if (isZero(limit)) {
            // Kind 0 divides its sheet into six equal strips; for a 120-pixel-high sheet, frame 2
            // starts at row 2*120/6 = 40 and spans 20 rows, and integer division drops any
            // remainder rows.
            canvas.drawRegion(Images.kind0Sheet, constants40[5],
                frame * Images.kind0Sheet.getHeight() / constants40[6],
                Images.kind0Sheet.getWidth(),
                Images.kind0Sheet.getHeight() / constants40[6],
                constants40[5], mode, phase, constants40[5]);
            "".length();
            if (" ".length() < " ".length()) {
                return;
            }

        } else if (isEqual(limit, constants40[0])) {
            canvas.drawRegion(Images.kind1Sheet, constants40[5],
                frame * Images.kind1Sheet.getHeight() / constants40[6],
                Images.kind1Sheet.getWidth(),
                Images.kind1Sheet.getHeight() / constants40[6],
                constants40[5], mode, phase, constants40[7]);
            "".length();
            if ((3 ^ 0x12 ^ (0x1e ^ 0xb)) < "   ".length()) {
                return;
            }

        } else if (isEqual(limit, constants40[1])) {
            // Kinds 2 to 5 use four strips, shift the destination by 20 on mode and 4 on phase,
            // and pass 20 as the last argument instead of 0 or 33.
            canvas.drawRegion(Images.kind2Sheet, constants40[5],
                frame * Images.kind2Sheet.getHeight() / constants40[3],
                Images.kind2Sheet.getWidth(),
                Images.kind2Sheet.getHeight() / constants40[3],
                constants40[5], mode + constants40[8], phase + constants40[3], constants40[8]);
            "".length();
            if ("   ".length() >= (0xb4 ^ 0xb0)) {
                return;
            }

        } else if (isEqual(limit, constants40[2])) {
            canvas.drawRegion(Images.kind3Sheet, constants40[5],
                frame * Images.kind3Sheet.getHeight() / constants40[3],
                Images.kind3Sheet.getWidth(),
                Images.kind3Sheet.getHeight() / constants40[3],
                constants40[5], mode + constants40[8], phase + constants40[3], constants40[8]);
            "".length();
            if ("".length() != 0) {
                return;
            }

        } else if (isEqual(limit, constants40[3])) {
            canvas.drawRegion(Images.kind4Sheet, constants40[5],
                frame * Images.kind4Sheet.getHeight() / constants40[3],
                Images.kind4Sheet.getWidth(),
                Images.kind4Sheet.getHeight() / constants40[3],
                constants40[5], mode + constants40[8], phase + constants40[3], constants40[8]);
            "".length();
            if (null != null) {
                return;
            }

        } else if (isEqual(limit, constants40[4])) {
            canvas.drawRegion(Images.kind5Sheet, constants40[5],
                frame * Images.kind5Sheet.getHeight() / constants40[3],
                Images.kind5Sheet.getWidth(),
                Images.kind5Sheet.getHeight() / constants40[3],
                constants40[5], mode + constants40[8], phase + constants40[3], constants40[8]);
        }

    }

    private static void initConstants() {
        // Fills the nine shared values: 1 to 5 for kind tests and steps, 0 for the zero arguments,
        // 6 and 4 as strip counts, and 33 and 20 as final drawRegion arguments, with 20 also used
        // as the mode offset.
        Sprite.constants40 = new int[9];
        Sprite.constants40[0] = " ".length();
        Sprite.constants40[1] = "  ".length();
        Sprite.constants40[2] = "   ".length();
        Sprite.constants40[3] = 0xb7 ^ 0xb3;
        Sprite.constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
        Sprite.constants40[5] = "".length();
        Sprite.constants40[6] = 0x70 ^ 0x44 ^ (0x4b ^ 0x79);
        Sprite.constants40[7] = 0x62 ^ 0x57 ^ (0x6d ^ 0x79);
        Sprite.constants40[8] = 0x2a ^ 0x3e;
    }

    /**
     * Comparison helpers that move and draw use in place of direct operators.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clears() {
        // After this, move and draw throw a NullPointerException until initStatics is called
        // again.
        Sprite.constants40 = null;
    }

}
