/*
 * Plays animations from World.animations as scene effects, either at a fixed point or following an
 * Actor, and adds each one to the shared SceneObject.objects list through the static factory
 * methods. Each update advances one frame. A timed effect loops until its wall-clock expiry
 * passes, while any other effect spends one cycle each time its animation wraps, and both remove
 * themselves when done. draw first copies the followed actor's position, then adds the current
 * frame's offset and draws only when that point is on screen.
 */
package app.codec15;

public final class ItemBox extends SceneObject
{
    /**
     * Filled by initConstants from the static initializer; the direction field's initializer reads
     * it, so it must be filled before any instance is created.
     */
    private static int[] constants31;
    /**
     * Stays zero for cycle-counted effects; a nonzero value puts update into timed mode.
     */
    private long expireTime;
    /**
     * When non-null, draw overwrites x and y with this actor's position on every call.
     */
    private Actor target;
    /**
     * Multiplies the frame's horizontal offset; the default constants31[0], which is one, leaves
     * offsets unflipped.
     */
    private int direction = ItemBox.constants31[0];
    private int y;
    private Animation animation;
    /**
     * Full animation passes still to play; the int argument is cast to short, so values outside
     * the short range wrap.
     */
    private short remainingCycles;
    private int x;
    private int frame;
    
    static
    {
        Static.regClass(105);
        // Must run here, before any instance exists, because field initializers read constants31.
        cinitclone();
    }
    
    private static boolean isZero(final int value)
    {
        return value == 0;
    }
    
    /**
     * Expiry is now plus seconds in milliseconds, e.g. seconds 3 created at 10,000 ms expires once
     * the clock passes 13,000 ms.
     */
    public static void attachForSeconds(final int animationIndex, final Actor target, final long seconds) {
        ItemBox effect;
        (effect = new ItemBox()).animation = World.animations[animationIndex];
        effect.target = target;
        effect.expireTime = System.currentTimeMillis() + seconds * 1000L;
        SceneObject.objects.addElement(effect);
    }
    
    private static boolean isNotEqual(final int first, final int second)
    {
        return first != second;
    }
    
    private static void initConstants()
    {
        (constants31 = new int[6])[0] = " ".length();
        ItemBox.constants31[1] = "  ".length();
        ItemBox.constants31[2] = "".length();
        ItemBox.constants31[3] = "   ".length();
        ItemBox.constants31[4] = 0xea ^ 0x92;
        ItemBox.constants31[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
    }
    
    /**
     * expireTime stays zero, so this effect counts cycles while following the actor.
     */
    public static void attachForCycles(final int animationIndex, final Actor target, final int cycles) {
        ItemBox effect;
        (effect = new ItemBox()).animation = World.animations[animationIndex];
        effect.target = target;
        effect.remainingCycles = (short)cycles;
        SceneObject.objects.addElement(effect);
    }
    
    /**
     * No target is set, so the effect stays at the given x and y.
     */
    public static void spawnAt(final int animationIndex, final int x, final int y, final int cycles) {
        ItemBox effect;
        (effect = new ItemBox()).animation = World.animations[animationIndex];
        effect.x = x;
        effect.y = y;
        effect.remainingCycles = (short)cycles;
        SceneObject.objects.addElement(effect);
    }
    
    /**
     * Returns -1, 0 or 1 by sign; update uses it to test whether expireTime is set and whether the
     * clock has passed it.
     */
    private static int compareLongs(final long first, final long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }
    
    private static boolean isEqual(final int first, final int second)
    {
        return first == second;
    }
    
    private static boolean isNotSame(final Object first, final Object second)
    {
        return first != second;
    }
    
    public static void cinitclone()
    {
        initConstants();
    }
    
    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }
    
    private static boolean isNotNull(final Object value)
    {
        return value != null;
    }
    
    @Override
    public final void draw(final RenderTarget target2d) {
        if (isNotNull(target)) {
            x = target.x;
            y = target.y;
        }
        // Example with direction one: x 100 and offsetX 5 give drawX 105; a negative direction
        // moves the frame to the other side of x.
        int drawX = x + animation.frames[frame].offsetX * direction;
        int drawY = y + animation.frames[frame].offsetY;
        // Frames off screen are not drawn, though update still advances them.
        if (isNonZero(Game.isOnScreen(drawX, drawY) ? 1 : 0)) {
            int imageId = animation.frames[frame].imageId;
            int transform;
            // mirrored unless the effect faces the default direction
            if (isNotEqual(direction, constants31[0])) {
                transform = constants31[1];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                transform = constants31[2];
            }
            ImageDrawer.draw(target2d, imageId, drawX, drawY, transform, constants31[3]);
        }
    }
    
    private static boolean isNotPositive(final int value)
    {
        return value <= 0;
    }
    
    private static boolean isGreaterOrEqual(final int first, final int second)
    {
        return first >= second;
    }
    
    @Override
    public final void update() {
        // A nonzero expiry selects timed mode; cycle counting is skipped entirely.
        if (isNonZero(compareLongs(this.expireTime, 0L))) {
            this.frame += ItemBox.constants31[0];
            if (isGreaterOrEqual(this.frame, this.animation.frames.length)) {
                this.frame = ItemBox.constants31[2];
            }
            // Removal happens only once the clock is strictly past the expiry.
            if (isPositive(compareLongs(System.currentTimeMillis() - this.expireTime, 0L))) {
                // Ending the animation whose id equals constants31[4] also writes
                // Game.screenEffectActive.
                if (isEqual(this.animation.id, constants31[4])) {
                    Game.screenEffectActive = constants31[2] != 0;
                }
                SceneObject.objects.removeElement(this);
                "".length();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            this.frame += ItemBox.constants31[0];
            if (isGreaterOrEqual(this.frame, this.animation.frames.length)) {
                // One cycle is spent per full pass, e.g. cycles 2 restarts after the first wrap
                // and is removed after the second.
                this.remainingCycles -= ItemBox.constants31[0];
                if (isNotPositive(this.remainingCycles)) {
                    if (isEqual(this.animation.id, constants31[4])) {
                        Game.screenEffectActive = constants31[2] != 0;
                    }
                    SceneObject.objects.removeElement(this);
                    "".length();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    // Restarts the animation for the next pass.
                    this.frame = constants31[2];
                }
            }
        }
        // effects on actors that are no longer active are dropped periodically
        if (isZero(Game.tickCount % constants31[5])
                && isNotNull(target)
                && isNotSame(target, Actor.getPlayer())
                && isZero(World.activeActors.contains(target) ? 1 : 0)) {
            SceneObject.objects.removeElement(this);
            "".length();
        }
    }
    
    private static boolean isPositive(final int value)
    {
        return value > 0;
    }
    
    /**
     * Like spawnAt, but the byte direction is widened to int and scales the horizontal frame
     * offsets in draw.
     */
    public static void spawnFacing(final int animationIndex, final int x, final int y, final int cycles, final byte direction) {
        ItemBox effect;
        (effect = new ItemBox()).animation = World.animations[animationIndex];
        effect.x = x;
        effect.y = y;
        effect.remainingCycles = (short)cycles;
        effect.direction = direction;
        SceneObject.objects.addElement(effect);
    }
    
    public static void clears()
    {
        // After this, creating, drawing or updating an effect fails until cinitclone fills the
        // table again.
        constants31 = null;
    }
}
