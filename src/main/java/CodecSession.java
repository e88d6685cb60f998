public final class CodecSession {
    private int phase;
    private int y, velocityX;
    private int velocityY, speed, targetX;
    private int x, targetY;
    private int frame;

    private static int[] constants3;

    private static int[] frameCounts;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public final void process() {
        // Ballistic phase runs only while phase is 1 to 3, since constants3[0] is 4; zero,
        // negative or 4 and above means homing.
        if (positive(this.phase) && lessThan(this.phase, constants3[0])) {

            this.x += this.velocityX;
            this.y += this.velocityY;
            // Gravity adds 2 to the vertical speed each tick.
            this.velocityY += constants3[1];
            // keep the horizontal speed within [-2, 2]
            if (lessThan(this.velocityX, constants3[2]))
                this.velocityX += constants3[3];
            if (greaterThan(this.velocityX, constants3[1]))
                this.velocityX -= constants3[3];
            // The turn needs an exact match with 6; with steps of 2, a vertical speed that starts
            // odd or above 6 never turns.
            if (equal(this.velocityY, constants3[4])) {
                int next;
                // Phase 2 becomes 0 and any other phase becomes 4; both leave the 1 to 3 range, so
                // the next tick homes.
                if (notEqual(this.phase, constants3[1])) {
                    next = constants3[0];
                    "".length();
                    if (-" ".length() == (0x3d ^ 0x5e ^ (0xee ^ 0x89))) {
                        return;
                    }
                } else {
                    next = constants3[5];
                }
                this.phase = next;
                // Homing starts at speed 11.
                this.speed = constants3[6];

                // aim at the target with the new speed
                this.velocityX = MathUtils.cosScaled(MathUtils.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
                this.velocityY = MathUtils.sinScaled(MathUtils.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // Always homes on entry 0 of World.targets, so that list must hold a target while
            // homing.
            Actor target = (Actor) World.targets.elementAt(constants3[5]);
            this.targetX = target.x;
            this.targetY = target.y - target.halfHeight;
            this.x += this.velocityX;
            this.y += this.velocityY;
            // Homing speed grows by 1 every tick with no cap.
            this.speed += constants3[3];
            this.velocityX = MathUtils.cosScaled(MathUtils.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.velocityY = MathUtils.sinScaled(MathUtils.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.frame += constants3[3];
            // frameCounts[0] is 4, so the frame cycles 0 to 3; this throws if clearFrameCounts or
            // clears ran without setupTable after.
            if (equal(this.frame, frameCounts[constants3[5]]))
                this.frame = constants3[5];
            // remove this object once it is inside the target's bounds
            if (lessThan(this.x, this.targetX + target.halfWidth)
                    && greaterThan(this.x, this.targetX - target.halfWidth)
                    && lessThan(this.y, this.targetY + target.halfHeight)
                    && greaterThan(this.y, this.targetY - target.halfHeight)) {
                World.projectiles.removeElement(this);
                "".length();
            }
        }
    }

    public static void clearFrameCounts() {
        frameCounts = null;
    }

    public static void clears() {
        constants3 = null;
        frameCounts = null;
    }

    public static void noop() {
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean equal(final int cmp1, final int cmp2) {
        return cmp1 == cmp2;
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean notEqual(final int cmp1, final int cmp2) {
        return cmp1 != cmp2;
    }

    private static boolean positive(final int val) {
        return val > 0;
    }

    private static void initConstants() {
        constants3 = new int[11];
        constants3[0] = 0x3c ^ 0x38;
        constants3[1] = "  ".length();
        constants3[2] = -"  ".length();
        constants3[3] = " ".length();
        constants3[4] = 0xa3 ^ 0xa5;
        constants3[5] = "".length();
        constants3[6] = 0x33 ^ 0x38;
        constants3[7] = "   ".length();
        constants3[8] = 0x25 ^ 0x2f;
        constants3[9] = 50 + 123 - 65 + 32 ^ 134 + 67 - 173 + 109;
        constants3[10] = 69 + 124 - 112 + 65 ^ 79 + 70 - 1 + 11;
    }

    public static void cinitclone() {
        // Must run first, because Placeholder.ignore and setupTable index constants3.
        initConstants();
        Placeholder.ignore(constants3[10]);
        setupTable();
    }

    public static void setupTable() {
        final int[] table = new int[constants3[7]];
        table[constants3[5]] = constants3[8];
        table[constants3[3]] = constants3[9];
        table[constants3[1]] = constants3[6];
        final int[] tableAlias = table;
        final int[] tableCopy = new int[constants3[7]];
        tableCopy[constants3[5]] = constants3[8];
        tableCopy[constants3[3]] = constants3[9];
        tableCopy[constants3[1]] = constants3[6];
        final int[] tableCopyAlias = tableCopy;
        final int[] frameLimits = new int[constants3[7]];
        frameLimits[constants3[5]] = constants3[0];
        frameLimits[constants3[3]] = constants3[3];
        frameLimits[constants3[1]] = constants3[0];
        // Only this array is kept, and process reads only its first entry.
        frameCounts = frameLimits;
    }
}
