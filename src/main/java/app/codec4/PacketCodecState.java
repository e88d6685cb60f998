/*
 * Drives a short-lived sprite effect held in GameScene.effects: update advances its position once
 * per call and removes it from that list when it finishes, and paint draws one of two alternating
 * sprites at the current position or positions. The constructor used fixes the mode: the
 * three-argument one builds the single homing sprite (mode 1) with a random rise height, and the
 * two-argument one builds the group of swaying sprites (mode 2). Both constructors, update and
 * paint index the shared static table constants27, which initConstants fills from the static
 * initializer, so they depend on it not having been cleared.
 */
package app.codec4;

/**
 * Short-lived sprite effect. In mode 1 a single sprite rises from its start
 * point and then homes in on a target actor; in mode 2 a group of sprites
 * drifts upward while swaying from side to side around the start point.
 */
public final class PacketCodecState
{
    // Members
    private static int[] constants27;
    /**
     * Actor homed in on in mode 1; if it is null when update runs, the effect removes itself at
     * once. It is never set in mode 2.
     */
    private Actor target;
    /**
     * Height at which mode 1 stops rising; y shrinks upward, so the peak lies above the start by a
     * random amount plus constants27[1].
     */
    private int peakY;
    private int originX;
    /**
     * Per-particle horizontal step, -1 or 1, negated whenever a particle reaches a sway bound.
     */
    private int[] directions;
    /**
     * Mode 1 only: 1 while rising, 2 while homing.
     */
    private int phase;
    private int mode;
    private int y;
    /**
     * Mode 1 homing countdown; it is reset to constants27[10] on every rising frame, so homing
     * starts from that value, and it may go negative during the final snap.
     */
    private int timer;
    private int[] particleYs;
    private int[] particleXs;
    private int x;

    static {
        Static.regClass(6);
        cinitclone();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    // Methods
    public PacketCodecState(final int startX, final int startY, final Actor target) {
        this.x = startX;
        this.y = startY;
        this.originX = startX;
        this.peakY = startY
                - (MathUtil.random(constants27[0])
                + constants27[1]);
        // Both mode and phase start at 1, which selects the rising stage of the homing effect.
        this.phase = constants27[2];
        this.mode = constants27[2];
        this.target = target;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    public final void update() {
        // Mode 1: remove the effect if the target is gone, otherwise rise while phase is 1 and
        // home while it is 2.
        if (isEqual(this.mode, constants27[2])) {
            if (isNull(this.target)) {
                GameScene.effects.removeElement(this);
                "".length();
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            } else if (isEqual(this.phase, constants27[2])) {
                // rising towards the peak, wobbling sideways
                if (isGreater(this.y, this.peakY)) {
                    this.y -= constants27[3];
                    // Sideways wobble: 1 - frameCount % 3 cycles through +1, 0 and -1, so x sways
                    // around its start with no net drift over three frames.
                    this.x += constants27[2]
                            - GameLoop.frameCount
                            % constants27[9];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                } else {
                    // Reaching or passing the peak switches to homing; the timer reset below still
                    // runs in this same frame.
                    this.phase = constants27[3];
                }
                this.timer = constants27[10];
                "".length();
                if (-(0x13 ^ 0x49 ^ (0xd7 ^ 0x88)) >= 0) {
                    return;
                }
            } else {
                // homing: slow approach from far away, faster when close
                this.timer -= constants27[2];
                // Both axis distances must be at least constants27[11] for the divisor
                // constants27[7] to be used; if either axis is closer, constants27[12] is used
                // instead. Integer division truncates toward zero, so an axis whose distance is
                // below the divisor stops moving, e.g. dx 3 with divisor 4 adds 0.
                if (isGreaterOrEqual(MathUtil.abs(this.target.x - this.x), constants27[11])
                        && isGreaterOrEqual(MathUtil.abs(this.target.y - this.y), constants27[11])) {
                    this.x += (this.target.x - this.x) / constants27[7];
                    this.y += (this.target.y - this.y) / constants27[7];
                    "".length();
                    if ((0x94 ^ 0x90) <= 0) {
                        return;
                    }
                } else {
                    this.x += (this.target.x - this.x) / constants27[12];
                    this.y += (this.target.y - this.y) / constants27[12];
                }
                // The timer enters homing at constants27[10] and loses 1 per frame, so it turns
                // negative after that many homing frames.
                if (isNegative(this.timer)) {
                    // time is up: stick to the target's centre for a few frames
                    this.x = this.target.x;
                    // Pin to the target's x and to a point half its height above its y.
                    this.y = this.target.y - this.target.height / constants27[3];
                    // Only a timer below constants27[13] removes the effect, so it stays pinned
                    // for several frames after time runs out.
                    if (isLess(this.timer, constants27[13])) {
                        GameScene.effects.removeElement(this);
                        "".length();
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                } else if (isLess(MathUtil.abs(this.target.x - this.x), constants27[7])
                        && isLess(MathUtil.abs(this.target.y - this.y), constants27[7])) {
                    GameScene.effects.removeElement(this);
                    "".length();
                    "".length();
                    if (-" ".length() == "".length()) {
                        return;
                    }
                }
            }
        } else if (isEqual(this.mode, constants27[3])) {
            // Mode 2: each particle rises by frameCount % constants27[4] pixels, which changes
            // from frame to frame and is zero whenever frameCount is a multiple of that entry.
            int index = constants27[6];
            while (isLess(index, this.particleXs.length)) {
                this.particleYs[index] -= GameLoop.frameCount % constants27[4];
                if (isEqual(this.directions[index], constants27[8])) {
                    this.particleXs[index]--;
                    "".length();
                    if ((36 + 3 - 28 + 177 ^ 18 + 60 - -4 + 102) <= " ".length()) {
                        return;
                    }
                } else {
                    this.particleXs[index]++;
                }
                // turn around at the edges of the sway range
                if (!isGreater(this.particleXs[index], this.originX - constants27[1])
                        || isGreaterOrEqual(this.particleXs[index], this.originX + constants27[1])) {
                    // The bounds are originX minus and plus constants27[1]; at or beyond either
                    // one the step is negated, so a particle moving left at the left bound moves
                    // right on the next frame.
                    this.directions[index] = -this.directions[index];
                }
                // The first particle to pass above y 0 ends the whole effect, while the loop still
                // moves the remaining particles for this frame.
                if (isNegative(this.particleYs[index])) {
                    GameScene.effects.removeElement(this);
                    "".length();
                }
                index++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Builds the swaying group: constants27[4] particles spread randomly across originX plus or
     * minus constants27[1], all starting constants27[7] above startY.
     */
    public PacketCodecState(final int startX, final int startY) {
        this.phase = constants27[2];
        this.mode = constants27[3];
        this.originX = startX;
        this.peakY = startY;
        this.particleXs = new int[constants27[4]];
        this.particleYs = new int[constants27[4]];
        this.directions = new int[constants27[4]];
        this.timer = constants27[5];
        int index = constants27[6];
        while (isLess(index, this.particleXs.length)) {
            this.particleXs[index] = MathUtil.randomRange(startX
                    - constants27[1], startX + constants27[1]);
            this.particleYs[index] = startY
                    - constants27[7];
            // odd particles start moving left, even ones right
            int direction;
            if (isNonZero(index % constants27[3])) {
                direction = constants27[8];
                "".length();
                if (" ".length() == 0) {
                    throw null;
                }
            } else {
                direction = constants27[2];
            }
            this.directions[index] = direction;
            index++;
            "".length();
            if (-"   ".length() >= 0) {
                throw null;
            }
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Fills the 16-entry table that the other members read. Entries 14 and 15 are the two sprite
     * identifiers passed to SpriteRenderer.drawSprite, and entry 6 (zero) is the start index of
     * every particle loop.
     */
    private static void initConstants() {
        constants27 = new int[16];
        constants27[0] = 0xd3 ^ 0x97 ^ (0x19 ^ 0x75); // 40
        constants27[1] = 0xbe ^ 0xaa; // 20
        constants27[2] = " ".length(); // 1
        constants27[3] = "  ".length(); // 2
        constants27[4] = 72 + 123 - 81 + 20 ^ 24 + 127 - 129 + 109; // 5
        constants27[5] = ~0x2a92 & 0x2bbe; // 300
        constants27[6] = "".length(); // 0
        constants27[7] = 0xd3 ^ 0x9d ^ (0x87 ^ 0xc3); // 10
        constants27[8] = -" ".length(); // -1
        constants27[9] = "   ".length(); // 3
        constants27[10] = 29 + 112 - 18 + 43 ^ 45 + 100 - 82 + 131; // 100
        constants27[11] = 35 + 8 - -67 + 68 ^ 0 + 14 - -87 + 27; // 50
        constants27[12] = 0x28 ^ 0x66 ^ (0x79 ^ 0x33); // 4
        constants27[13] = -(0xb3 ^ 0xb6); // -5
        constants27[14] = ~0x4226 & 0x47bf; // 1433
        constants27[15] = ~0x4220 & 0x47ba; // 1434
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Reads state without changing it, so it can be called any number of times between updates.
     */
    public final void paint(final GraphicsContext g) {
        if (isEqual(this.mode, constants27[2])) {
            // alternate between two sprite frames
            if (isGreater(GameLoop.frameCount
                    % constants27[4], constants27[3])) {
                SpriteRenderer.drawSprite(g,
                        constants27[14],
                        this.x,
                        this.y,
                        constants27[6], constants27[9]);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                SpriteRenderer.drawSprite(g,
                        constants27[15],
                        this.x,
                        this.y,
                        constants27[6], constants27[9]);
                "".length();
                if (" ".length() >= (0x7c ^ 0x78)) {
                    return;
                }
            }
        } else {
            // Any mode other than 1 draws every particle; all particles share the same frame
            // choice because it depends only on frameCount.
            int index = constants27[6];
            while (isLess(index, this.particleXs.length)) {
                if (isGreater(GameLoop.frameCount
                        % constants27[4], constants27[3])) {
                    SpriteRenderer.drawSprite(g,
                            constants27[14],
                            this.particleXs[index],
                            this.particleYs[index],
                            constants27[6], constants27[9]);
                    "".length();
                    if ("".length() > " ".length()) {
                        return;
                    }
                } else {
                    SpriteRenderer.drawSprite(g,
                            constants27[15],
                            this.particleXs[index],
                            this.particleYs[index],
                            constants27[6], constants27[9]);
                }
                index++;
                "".length();
                if (-(64 + 101 - 130 + 153 ^ 38 + 19 - -97 + 30) > 0) {
                    return;
                }
            }
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Drops the table; afterwards the constructors, update and paint throw NullPointerException
     * until cinitclone refills it.
     */
    public static void clears() {
        constants27 = null;
    }
}
