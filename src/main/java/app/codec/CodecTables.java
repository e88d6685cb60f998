/*
 * Moves one projectile per instance on each update call. It first follows a bounce arc under
 * gravity, then homes on the first actor in World.actors. When it overlaps that actor, it removes
 * itself from World.projectiles. Class setup fills the shared constants3 table before Loader.load
 * and initAnimation read it, and clears drops both shared arrays.
 */
package app.codec;

public final class CodecTables {
    private int velocityX;
    private int velocityY;
    private int y;
    private int targetY;
    private static int[] constants3;
    /**
     * Values above zero and below constants3[0] select the bounce branch of update; any other
     * value selects homing.
     */
    private int bounceState;
    /**
     * Speed is reset when a bounce ends and raised by 1 on each homing tick.
     */
    private int speed;
    private int x;
    private int frame;
    private static int[] animation;
    /**
     * The aim point is refreshed only while homing, so the end of a bounce aims at the last stored
     * point.
     */
    private int targetX;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void releaseAnimation() {
        animation = null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static void initConstants() {
        // Entries come from string lengths or arithmetic; for example index 5 is 0, index 3 is 1,
        // index 1 is 2, index 2 is -2 and index 7 is 3.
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

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    public static void warmUp() {
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void cinitclone() {
        // The table must be filled first, because the load argument and every index in
        // initAnimation are read from it.
        initConstants();
        Loader.load(constants3[10]);
        initAnimation();
    }

    public static void initAnimation() {
        // Three 3-element arrays are built, but only the last is stored; its entry 0 caps the
        // frame counter in update.
        int[] first = new int[constants3[7]];
        first[constants3[5]] = constants3[8];
        first[constants3[3]] = constants3[9];
        first[constants3[1]] = constants3[6];
        int[] firstCopy = first;
        int[] second = new int[constants3[7]];
        second[constants3[5]] = constants3[8];
        second[constants3[3]] = constants3[9];
        second[constants3[1]] = constants3[6];
        int[] secondCopy = second;
        int[] frames = new int[constants3[7]];
        frames[constants3[5]] = constants3[0];
        frames[constants3[3]] = constants3[3];
        frames[constants3[1]] = constants3[0];
        animation = frames;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    public final void update() {
        // Both values a bounce can end with, 0 or constants3[0], fail this test, so the next tick
        // homes.
        if (isPositive(bounceState) && isLess(bounceState, constants3[0])) {
            // bounce phase: gravity pulls down, horizontal speed drifts back into [-2, 2]
            x += velocityX;
            y += velocityY;
            velocityY += constants3[1];
            // With velocityX at -5, successive ticks give -4 and then -3, stopping at -2.
            if (isLess(velocityX, constants3[2])) {
                velocityX += constants3[3];
            }
            if (isGreater(velocityX, constants3[1])) {
                velocityX -= constants3[3];
            }
            // The bounce ends only when velocityY exactly equals constants3[4].
            if (isEqual(velocityY, constants3[4])) {
                int n;
                if (notEqual(bounceState, constants3[1])) {
                    n = constants3[0];
                    "".length();
                    if (-" ".length() == (0x3d ^ 0x5e ^ (0xee ^ 0x89))) {
                        return;
                    }
                } else {
                    n = constants3[5];
                }
                bounceState = n;
                speed = constants3[6];
                velocityX = Trig.scaleCos(Trig.angle(targetX - x, targetY - y), speed);
                velocityY = Trig.scaleSin(Trig.angle(targetX - x, targetY - y), speed);
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // homing phase: accelerate toward the first actor and disappear on contact
            Actor target = (Actor) World.actors.elementAt(constants3[5]);
            targetX = target.x;
            targetY = target.y - target.halfHeight;
            x += velocityX;
            y += velocityY;
            // Speed grows by 1 each homing tick, so the projectile accelerates until it hits.
            speed += constants3[3];
            velocityX = Trig.scaleCos(Trig.angle(targetX - x, targetY - y), speed);
            velocityY = Trig.scaleSin(Trig.angle(targetX - x, targetY - y), speed);
            frame += constants3[3];
            if (isEqual(frame, animation[constants3[5]])) {
                frame = constants3[5];
            }
            // The comparisons are strict, so a position exactly on the box edge is not a hit.
            if (isLess(x, targetX + target.halfWidth)
                    && isGreater(x, targetX - target.halfWidth)
                    && isLess(y, targetY + target.halfHeight)
                    && isGreater(y, targetY - target.halfHeight)) {
                World.projectiles.removeElement(this);
                "".length();
            }
        }
    }

    /**
     * Afterwards, update and initAnimation throw NullPointerException until cinitclone rebuilds
     * both arrays.
     */
    public static void clears() {
        constants3 = null;
        animation = null;
    }
}
