/*
 * A screen effect with two behaviours picked by which constructor made it: a single sprite that
 * rises a little, then homes in on a target Actor, or a group of sprites that sway sideways while
 * drifting upward. Each call to update advances one step, and draw renders the current positions,
 * blinking between two sprite ids based on Game.frame. Both methods, and both constructors, read
 * the shared constants27 table, so the static initializer must have run first. The effect removes
 * itself from Stage.effects when it finishes.
 */
package app.tables2;

public final class IntCalculator
{
    /**
     * Shared lookup table filled by initConstants; after clears sets it to null, any constructor,
     * update or draw call would throw NullPointerException.
     */
    private static int[] constants27;

    static {
        Static.regClass(6);
        cinitclone();
    }

    /**
     * Followed by the homing kind; a null target makes the next update remove the effect.
     */
    private Actor target;
    private int stopY;
    private int originX;
    /**
     * Per-particle sign of the horizontal step, flipped at the edges of the sway band.
     */
    private int[] directions;
    /**
     * For the homing kind, constants27[2] means still rising and constants27[3] means homing.
     */
    private int phase;
    private int kind;
    private int y;
    /**
     * Reset on every rising step, so the countdown only starts once homing begins.
     */
    private int timer;
    private int[] ys;
    private int[] xs;
    private int x;

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    public IntCalculator(final int startX, final int startY, final Actor target) {
        this.x = startX;
        this.y = startY;
        this.originX = startX;
        // rises a random distance above the start before homing in on the target
        this.stopY = startY - (MathUtil.randomInt(constants27[0]) + constants27[1]);
        this.phase = constants27[2];
        this.kind = constants27[2];
        this.target = target;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    /**
     * The kind field decides which branch runs; a kind matching neither constant does nothing
     * here.
     */
    public final void update() {
        if (isEqual(this.kind, constants27[2])) {
            if (isNull(this.target)) {
                Stage.effects.removeElement(this);
            }
            else if (isEqual(this.phase, constants27[2])) {
                if (isGreater(this.y, this.stopY)) {
                    this.y -= constants27[3];
                    // Sideways jitter: the amount depends on where Game.frame falls in its cycle
                    // modulo constants27[9].
                    this.x += constants27[2] - Game.frame % constants27[9];
                }
                else {
                    this.phase = constants27[3];
                }
                this.timer = constants27[10];
            }
            else {
                this.timer -= constants27[2];
                // The first divisor is used only when both axis gaps reach constants27[11]; if
                // either gap is smaller, the second divisor applies.
                if (isAtLeast(MathUtil.abs(this.target.x - this.x), constants27[11])
                        && isAtLeast(MathUtil.abs(this.target.y - this.y), constants27[11])) {
                    // Integer division moves a fraction of the remaining gap, so steps shrink as
                    // it closes and become zero on an axis once that gap is smaller than the
                    // divisor.
                    this.x += (this.target.x - this.x) / constants27[7];
                    this.y += (this.target.y - this.y) / constants27[7];
                }
                else {
                    this.x += (this.target.x - this.x) / constants27[12];
                    this.y += (this.target.y - this.y) / constants27[12];
                }
                // Once the timer goes negative the sprite is pinned to the target, offset upward
                // by a fraction of its height, until the timer drops below constants27[13].
                if (isNegative(this.timer)) {
                    this.x = this.target.x;
                    this.y = this.target.y - this.target.height / constants27[3];
                    if (isLess(this.timer, constants27[13])) {
                        Stage.effects.removeElement(this);
                    }
                }
                else if (isLess(MathUtil.abs(this.target.x - this.x), constants27[7])
                        && isLess(MathUtil.abs(this.target.y - this.y), constants27[7])) {
                    Stage.effects.removeElement(this);
                }
            }
        }
        else if (isEqual(this.kind, constants27[3])) {
            for (int i = constants27[6]; isLess(i, this.xs.length); ++i) {
                // Rise speed varies with the frame; when the remainder is zero the particle does
                // not move up that step.
                this.ys[i] -= Game.frame % constants27[4];
                if (isEqual(this.directions[i], constants27[8])) {
                    this.xs[i]--;
                }
                else {
                    this.xs[i]++;
                }
                // sway back and forth within the band around the origin
                if (!isGreater(this.xs[i], this.originX - constants27[1])
                        || isAtLeast(this.xs[i], this.originX + constants27[1])) {
                    this.directions[i] = -this.directions[i];
                }
                // The whole effect is removed as soon as any single particle passes above zero y,
                // not that particle alone.
                if (isNegative(this.ys[i])) {
                    Stage.effects.removeElement(this);
                }
            }
        }
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    /**
     * Group kind: every particle starts at the same height with a random x inside the band around
     * startX.
     */
    public IntCalculator(final int startX, final int startY) {
        this.phase = constants27[2];
        this.kind = constants27[3];
        this.originX = startX;
        this.stopY = startY;
        this.xs = new int[constants27[4]];
        this.ys = new int[constants27[4]];
        this.directions = new int[constants27[4]];
        this.timer = constants27[5];
        for (int i = constants27[6]; i < this.xs.length; ++i) {
            this.xs[i] = MathUtil.randomRange(startX - constants27[1], startX + constants27[1]);
            this.ys[i] = startY - constants27[7];
            // Neighbouring indices start in opposite directions, chosen by the index's remainder
            // against constants27[3].
            this.directions[i] = ((i % constants27[3] != constants27[6]) ? constants27[8] : constants27[2]);
        }
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static void initConstants() {
        (IntCalculator.constants27 = new int[16])[0] = (0xD3 ^ 0x97) ^ (0x19 ^ 0x75);
        IntCalculator.constants27[1] = (0xBE ^ 0xAA);
        IntCalculator.constants27[2] = " ".length();
        IntCalculator.constants27[3] = "  ".length();
        IntCalculator.constants27[4] = 72 + 123 - 81 + 20 ^ 24 + 127 - 129 + 109;
        IntCalculator.constants27[5] = ~0x2A92 & 0x2BBE;
        IntCalculator.constants27[6] = "".length();
        IntCalculator.constants27[7] = (0xD3 ^ 0x9D) ^ (0x87 ^ 0xC3);
        IntCalculator.constants27[8] = -" ".length();
        IntCalculator.constants27[9] = "   ".length();
        IntCalculator.constants27[10] = 29 + 112 - 18 + 43 ^ 45 + 100 - 82 + 131;
        IntCalculator.constants27[11] = 35 + 8 - -67 + 68 ^ 0 + 14 - -87 + 27;
        IntCalculator.constants27[12] = (0x28 ^ 0x66 ^ (0x79 ^ 0x33));
        IntCalculator.constants27[13] = -(0xB3 ^ 0xB6);
        IntCalculator.constants27[14] = ~0x4226 & 0x47BF;
        IntCalculator.constants27[15] = ~0x4220 & 0x47BA;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * Both kinds pick between the sprite ids in constants27[14] and constants27[15] by the same
     * frame test, so they blink in step.
     */
    public final void draw(final DrawContext g) {
        if (isEqual(this.kind, constants27[2])) {
            if (isGreater(Game.frame % constants27[4], constants27[3])) {
                Renderer.drawSprite(g, constants27[14], this.x, this.y, constants27[6], constants27[9]);
            }
            else {
                Renderer.drawSprite(g, constants27[15], this.x, this.y, constants27[6], constants27[9]);
            }
            "".length();
            if ("  ".length() < -" ".length()) {
                return;
            }
        }
        else {
            // Any kind other than the homing one is drawn as the group of particles.
            int i = constants27[6];
            while (isLess(i, this.xs.length)) {
                if (isGreater(Game.frame % constants27[4], constants27[3])) {
                    Renderer.drawSprite(g, constants27[14], this.xs[i], this.ys[i], constants27[6], constants27[9]);
                }
                else {
                    Renderer.drawSprite(g, constants27[15], this.xs[i], this.ys[i], constants27[6], constants27[9]);
                }
                ++i;
            }
        }
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    public static void clears() {
        IntCalculator.constants27 = null;
    }
}
