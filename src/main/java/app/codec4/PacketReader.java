/*
 * Makes a sprite chase an actor's target. update eases the public x, y toward the primary target,
 * or else the secondary one, through fixed-point accumulators, and calls reset once no target
 * remains, the timeout reaches zero or the position lies inside a box around the target. paint
 * picks one of 16 directions from the angle toward the target and draws the matching frame with
 * its transform. The static tables come from initTables at class load, and paint needs them set
 * again after releaseTables or clears.
 */
package app.codec4;

public final class PacketReader {
    private int stepY;
    private SpriteSet sprites;
    private int stepX;
    private static int[] transforms;
    private static byte[] frameIndices;
    private Actor actor;
    public int y;
    public int timeout;
    private int targetX;
    public int x;
    private int accumY;
    private static int[] angleThresholds;
    private int targetY;
    private int accumX;

    static {
        Static.regClass(116);
        cinitclone();
    }

    /**
     * Zeroes position, target, steps and accumulators and clears the actor's hoverTarget,
     * refreshing the actor only when refreshPending is nonzero.
     */
    private void reset() {
        actor.hoverTarget = null;
        accumY = 0;
        accumX = 0;
        stepY = 0;
        stepX = 0;
        targetY = 0;
        targetX = 0;
        y = 0;
        x = 0;
        actor.resetState();
        if (actor.refreshPending != 0) {
            actor.refresh();
        }
    }

    public final void paint(GraphicsContext g) {
        int angle = MathUtils.angle(targetX - x, -(targetY - y));
        // Find the angle sector; the last sector wraps around to direction 0
        int direction = 0;
        // Both bounds are inclusive, so an angle of exactly 15 matches sector 0 before sector 1;
        // an angle matching no sector keeps direction 0.
        for (int index = 0; index < angleThresholds.length - 1; index++) {
            if (angle >= angleThresholds[index] && angle <= angleThresholds[index + 1]) {
                direction = index >= 16 ? 0 : index;
                break;
            }
        }
        // frameIndices has 25 entries but direction never exceeds 15, so only the first 16 are
        // read.
        SpriteRenderer.draw(g, sprites.frames[frameIndices[direction]], x, y, transforms[direction], 3);
    }

    public static void releaseTables() {
        frameIndices = null;
        angleThresholds = null;
        transforms = null;
    }

    public static void cinitclone() {
        ClassInit.run(7);
        initTables();
    }

    public static void initTables() {
        frameIndices = new byte[] {
                0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0
        };
        // Sector bounds of the angle returned by MathUtils.angle
        angleThresholds = new int[] {
                0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370
        };
        // Sprite transform for each of the 16 directions
        transforms = new int[] {
                0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1
        };
    }

    public final void update() {
        if (actor.primaryTarget != null || actor.secondaryTarget != null) {
            if (actor.primaryTarget != null) {
                targetX = actor.primaryTarget.x;
                // The aim point sits a quarter of the target's height above its y.
                targetY = actor.primaryTarget.y - actor.primaryTarget.height / 4;
            } else if (actor.secondaryTarget != null) {
                targetX = actor.secondaryTarget.x;
                targetY = actor.secondaryTarget.y - actor.secondaryTarget.height / 4;
            }
            int dx = targetX - x;
            int dy = targetY - y;
            int shift = 4;
            // The sum is signed, so a target up or to the left gives a small or negative sum and
            // the shift-2 rate.
            if (dx + dy < 30) {
                shift = 2;
            } else if (dx + dy < 60) {
                shift = 3;
            }
            if (x != targetX) {
                // A gap under 5 pixels either way snaps straight to the target.
                if (dx > 0 && dx < 5) {
                    x = targetX;
                } else if (dx < 0 && dx > -5) {
                    x = targetX;
                } else {
                    // The gap is scaled by 4 and added to the accumulator, and accum >> shift is
                    // the move, so shift 2 covers the whole gap, 3 half and 4 a quarter: dx 40
                    // with shift 4 gives step 160 and a move of 10, and & 15 keeps only the low
                    // four bits for the next call.
                    stepX = targetX - x << 2;
                    accumX += stepX;
                    x += accumX >> shift;
                    accumX &= 15;
                }
            }
            if (y != targetY) {
                if (dy > 0 && dy < 5) {
                    y = targetY;
                } else if (dy < 0 && dy > -5) {
                    y = targetY;
                } else {
                    stepY = targetY - y << 2;
                    accumY += stepY;
                    y += accumY >> shift;
                    accumY &= 15;
                }
            }
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            // The box is the aim point plus or minus a quarter of the target's width and height.
            if (actor.primaryTarget != null) {
                left = targetX - actor.primaryTarget.width / 4;
                right = targetX + actor.primaryTarget.width / 4;
                top = targetY - actor.primaryTarget.height / 4;
                bottom = targetY + actor.primaryTarget.height / 4;
            } else if (actor.secondaryTarget != null) {
                left = targetX - actor.secondaryTarget.width / 4;
                right = targetX + actor.secondaryTarget.width / 4;
                top = targetY - actor.secondaryTarget.height / 4;
                bottom = targetY + actor.secondaryTarget.height / 4;
            }
            // Only a positive timeout counts down; one starting at zero resets on the first call,
            // and a negative one never expires, so tracking ends only inside the box.
            if (timeout > 0) {
                timeout -= 1;
            }
            // Keep tracking while time remains and the position is outside the target box
            if (timeout != 0 && (x < left || x > right || y < top || y > bottom)) {
                return;
            }
        }
        reset();
    }

    /**
     * Position, target and timeout start at zero until update or a caller sets them.
     */
    public PacketReader(Actor actor, SpriteSet sprites) {
        this.actor = actor;
        this.sprites = sprites;
    }

    public static void clears() {
        transforms = null;
        frameIndices = null;
        angleThresholds = null;
    }
}
