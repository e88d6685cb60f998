/*
 * Moves one projectile per update call, first along a falling arc and then steering toward the
 * first actor in World.actors. It removes itself from World.projectiles once inside that actor's
 * box. The class initializer fills constants3, passes entry 10 to Bootstrap.load, then builds
 * frameCounts, and update reads both tables.
 */
package app.codec2;

public final class ArraySearch {
    private int speedX;
    private int speedY;
    private int y;
    private int targetY;
    private int state;
    private int speed;
    private int x;
    private int frame;
    private int targetX;

	/**
	 * Filled by initConstants with 4, 2, -2, 1, 6, 0, 11, 3, 10, 5, 13 in index order, used as
	 * bounds, steps and indexes.
	 */
	private static int[] constants3;
	/**
	 * Holds {4, 1, 4}; update reads only index 0 as the animation frame count.
	 */
	private static int[] frameCounts;

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

    static {
        Static.regClass(130);
        cinitclone();
    }

    /**
     * Leaves constants3 in place, but update's homing branch then fails when it reads frameCounts.
     */
    public static void releaseFrameCounts() {
        frameCounts = null;
    }

    public static void preload() {
    }

    // States 1..3 fly in a falling arc; any other state homes in on the first actor.
    public final void update() {
        // State 0 is not positive, so it takes the homing branch, as does state 4 or higher.
        if (isPositive(this.state) && isLess(this.state, constants3[0])) {
            this.x += this.speedX;
            this.y += this.speedY;
            this.speedY += constants3[1];
            // Pulls speedX back toward -2..2 by one per tick; a speedX of 5 becomes 4, then 3,
            // then stays at 2.
            if (isLess(this.speedX, constants3[2])) {
                this.speedX += constants3[3];
            }
            if (isGreater(this.speedX, constants3[1])) {
                this.speedX -= constants3[3];
            }
            // speedY grows by 2 per tick before this check, so it must hit 6 exactly; starting at
            // -4 it does so on the fifth tick.
            if (isEqual(this.speedY, constants3[4])) {
                int n;
                // State 2 moves to state 0, others to state 4; both home on the next tick at speed
                // 11.
                if (isNotEqual(this.state, constants3[1])) {
                    n = constants3[0];
                    "".length();
                    if (-" ".length() == (0x3d ^ 0x5e ^ (0xee ^ 0x89))) {
                        return;
                    }
                }
                else {
                    n = constants3[5];
                }
                this.state = n;
                this.speed = constants3[6];
                this.speedX = MathUtil.componentX(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
                this.speedY = MathUtil.componentY(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            // Element 0 is read every tick, so World.actors must not be empty here.
            final Actor actor = (Actor)World.actors.elementAt(constants3[5]);
            this.targetX = actor.x;
            this.targetY = actor.y - actor.halfHeight;
            this.x += this.speedX;
            this.y += this.speedY;
            // Speed rises by 1 per tick, so the projectile accelerates while it steers.
            this.speed += constants3[3];
            this.speedX = MathUtil.componentX(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.speedY = MathUtil.componentY(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            // Frame runs 0, 1, 2, 3, then wraps to 0 because frameCounts[0] is 4.
            this.frame += constants3[3];
            if (isEqual(this.frame, frameCounts[constants3[5]])) {
                this.frame = constants3[5];
            }
            // Strict comparisons make the hit box open, so a point exactly on an edge is not a
            // hit.
            if (isLess(this.x, this.targetX + actor.halfWidth) && isGreater(this.x, this.targetX - actor.halfWidth) && isLess(this.y, this.targetY + actor.halfHeight) && isGreater(this.y, this.targetY - actor.halfHeight)) {
                World.projectiles.removeElement(this);
                "".length();
            }
        }
    }
    
    public static void cinitclone() {
        // Must run first because the next two calls read constants3.
        initConstants();
        Bootstrap.load(constants3[10]);
        initFrameCounts();
    }

    // Only the last of the three arrays is kept.
    public static void initFrameCounts() {
        final int[] unusedCounts = new int[constants3[7]];
        unusedCounts[constants3[5]] = constants3[8];
        unusedCounts[constants3[3]] = constants3[9];
        unusedCounts[constants3[1]] = constants3[6];
        final int[] otherCounts = new int[constants3[7]];
        otherCounts[constants3[5]] = constants3[8];
        otherCounts[constants3[3]] = constants3[9];
        otherCounts[constants3[1]] = constants3[6];
        final int[] counts = new int[constants3[7]];
        counts[constants3[5]] = constants3[0];
        counts[constants3[3]] = constants3[3];
        counts[constants3[1]] = constants3[0];
        frameCounts = counts;
    }
    
    private static void initConstants() {
        (constants3 = new int[11])[0] = (0x3c ^ 0x38);
        constants3[1] = "  ".length();
        constants3[2] = -"  ".length();
        constants3[3] = " ".length();
        constants3[4] = (0xa3 ^ 0xa5);
        constants3[5] = "".length();
        constants3[6] = (0x33 ^ 0x38);
        constants3[7] = "   ".length();
        constants3[8] = (0x25 ^ 0x2f);
        constants3[9] = (50 + 123 - 65 + 32 ^ 134 + 67 - 173 + 109);
        constants3[10] = (69 + 124 - 112 + 65 ^ 79 + 70 - 1 + 11);
    }
    
    /**
     * Any later update or initFrameCounts call throws NullPointerException.
     */
    public static void clears() {
        constants3 = null;
        frameCounts = null;
    }
}
