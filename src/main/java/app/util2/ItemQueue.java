/*
 * Creates and drives short animated effects that either follow a target or sit at a fixed point.
 * Each static factory builds an instance, takes its animation from GameData.animations and adds it
 * to Effect.effects. Each update call steps frameIndex and removes the effect once its expire time
 * passes or its loop count runs out. paint draws the current frame offset from the position. The
 * static initializer fills the constants table, which the direction field initializer reads, so
 * the table must be set before any effect is built.
 */
package app.util2;

import app.net.ItemBox;

public final class ItemQueue
        extends Effect {
    /**
     * Filled once by initConstants: index 0 holds 1 (frame step and default direction), index 1
     * holds 2, index 2 holds 0 (frame reset and false value), index 3 holds 3.
     */
    private static int[] constants31;
    /**
     * Wall-clock end time in milliseconds for a timed effect; zero makes update count loops
     * instead.
     */
    private long expireTime;
    private Codec target;
    /**
     * Multiplier on each frame's dx offset; the default is 1, and any other value also makes paint
     * use a different transform.
     */
    private int direction = ItemQueue.constants31[0];
    private int y;
    private ItemBox animation;
    /**
     * Remaining passes through the animation in loop mode, narrowed from the int argument.
     */
    private short loops;
    private int x;
    private int frameIndex;

    static {
        Static.regClass(105);
        cinitclone();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Timed mode: seconds of 3 set expireTime to now plus 3000 ms, and the loop count stays 0.
     */
    public static void attachTimed(int animationIndex, Codec target, long seconds) {
        ItemQueue effect;
        (effect = new ItemQueue()).animation = GameData.animations[animationIndex];
        effect.target = target;
        effect.expireTime = System.currentTimeMillis()
                + seconds * 1000L;
        Effect.effects.addElement(effect);
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static void initConstants() {
        constants31 = new int[6];
        constants31[0] = " ".length();
        constants31[1] = "  ".length();
        constants31[2] = "".length();
        constants31[3] = "   ".length();
        constants31[4] = 0xea ^ 0x92;
        constants31[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
    }

    /**
     * Only the target is set; paint copies the target's x and y on every call.
     */
    public static void attachLooped(int animationIndex, Codec target, int loops) {
        ItemQueue effect;
        (effect = new ItemQueue()).animation = GameData.animations[animationIndex];
        effect.target = target;
        effect.loops = (short) loops;
        Effect.effects.addElement(effect);
    }

    /**
     * No target, so paint draws at the given x and y for the whole life of the effect.
     */
    public static void spawnAt(int animationIndex, int x, int y, int loops) {
        ItemQueue effect;
        (effect = new ItemQueue()).animation = GameData.animations[animationIndex];
        effect.x = x;
        effect.y = y;
        effect.loops = (short) loops;
        Effect.effects.addElement(effect);
    }

    /**
     * Returns -1, 0 or 1; update uses it to test expireTime against zero and whether the current
     * time is past it.
     */
    private static int compare(long n, long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean notSame(Object object, Object object2) {
        return object != object2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    @Override
    public final void paint(Painter g) {
        // An attached effect follows its target's position
        if (notNull(target)) {
            x = target.x;
            y = target.y;
        }
        // dx times direction mirrors the offset: x 100, dx 5 and direction -1 draw at 95.
        int drawX = x
                + animation.frames[frameIndex].dx
                * direction;
        int drawY = y
                + animation.frames[frameIndex].dy;
        // Off-screen frames are skipped here but still advance in update.
        if (isNonZero(Screen.isOnScreen(drawX,
                drawY) ? 1 : 0)) {
            int imageId = animation.frames[frameIndex].imageId;
            int transform;
            // Mirror the frame when the effect faces the other way
            if (notEqual(direction,
                    constants31[0])) {
                transform = constants31[1];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            } else {
                transform = constants31[2];
            }
            ImageDrawer.drawImage(g,
                    imageId, drawX, drawY, transform, constants31[3]);
        }
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public final void update() {
        // A non-zero expire time means the effect runs until that time, otherwise it plays a number of loops
        if (isNonZero(compare(expireTime,
                0L))) {
            frameIndex += constants31[0];
            if (isAtLeast(frameIndex,
                    animation.frames.length)) {
                frameIndex = constants31[2];
            }
            // Removal needs the current time to be strictly after expireTime; until then the frame
            // wraps back to 0.
            if (isPositive(compare(System.currentTimeMillis()
                    - expireTime,
                    0L))) {
                // An ending animation whose id matches index 4 clears the screen-wide special
                // effect flag, since index 2 is 0.
                if (isEqual(animation.id,
                        constants31[4])) {
                    Screen.specialEffectActive = constants31[2]
                            != 0;
                }
                Effect.effects.removeElement(this);
                "".length();
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            frameIndex += constants31[0];
            if (isAtLeast(frameIndex,
                    animation.frames.length)) {
                // Each full pass costs one loop: loops 1 plays once, and 0 or a negative value
                // also ends after the first pass because the test is <= 0.
                loops -= constants31[0];
                if (isNonPositive(loops)) {
                    if (isEqual(animation.id,
                            constants31[4])) {
                        Screen.specialEffectActive = constants31[2]
                                != 0;
                    }
                    Effect.effects.removeElement(this);
                    "".length();
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    frameIndex = constants31[2];
                }
            }
        }
        // Periodically drop effects whose target is gone
        if (isZero(Screen.tick
                % constants31[5])
                && notNull(target)
                && notSame(target,
                Codec.getPlayer())
                && isZero(GameData.characters.contains(target)
                ? 1 : 0)) {
            Effect.effects.removeElement(this);
            "".length();
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void spawnFacing(int animationIndex,
            int x, int y, int loops, byte direction) {
        ItemQueue effect;
        (effect = new ItemQueue()).animation = GameData.animations[animationIndex];
        effect.x = x;
        effect.y = y;
        effect.loops = (short) loops;
        // The byte widens to int; any value other than 1 selects the alternate transform in paint.
        effect.direction = direction;
        Effect.effects.addElement(effect);
    }

    public static void clears() {
        // Drops the table; constructing, updating or painting afterwards reads it again.
        constants31 = null;
    }
}
