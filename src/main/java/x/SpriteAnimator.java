/*
 * Animates a sprite at a fixed position. update advances a frame index on a schedule chosen by the
 * sprite kind, and draw copies the matching band of that kind's sheet from cachedTextX onto a
 * DrawSurface. Both read the shared static constants40 table, so it must be filled before either
 * runs.
 */
package x;

public final class SpriteAnimator
{
	private int startX;
	private int startY;
	// Sprite kind (0..5); selects the sheet and the animation rule.
	private int counter;
	/**
	 * Ticks counted by update. Only the kinds that step on even ticks add to it, so kind 0 leaves
	 * it untouched.
	 */
	private int timer;
	/**
	 * Current frame band. update only ever increases it, and draw multiplies it by the band height
	 * to find the source offset.
	 */
	public int angle;
	// Table of small integer constants used by update and draw.
	private static int[] constants40;
	static {
		Static.regClass(120);
		cinitclone();
	}
	/**
	 * Refills constants40, and can be called again after clears.
	 */
	public static void cinitclone() {
		initConstants();
	}
	/**
	 * counter is the sprite kind. A value that neither update nor draw matches leaves the sprite
	 * unanimated and undrawn.
	 */
	public SpriteAnimator(int startX, int startY,int counter) {
        this.startX = startX;
        this.startY = startY;
        this.counter=counter;
    }
    
    public final void update() 
    {
        // This kind adds one per tick and steps the frame when timer is even. For example, timer
        // going from 1 to 2 gives 2 % 2 == 0, so angle rises on every second call.
        if (isEqual(counter, constants40[0])) {
            this.timer += constants40[0];
            if (isZero(this.timer % constants40[1])) {
                ++this.angle;
            }
        }
        else if (isNonZero(counter)) {
            // Any non-zero kind outside these four, negatives included, returns here with nothing
            // changed.
            if (notEqual(counter, constants40[1]) && notEqual(counter, constants40[2]) && notEqual(counter, constants40[3]) && notEqual(counter, constants40[4])) {
                return;
            }
            this.timer += constants40[0];
            // These four kinds follow the same even-tick rule as the first branch.
            if (isNonZero(this.timer % constants40[1])) {
                return;
            }
            ++this.angle;
        }
        else {
            // Only kind 0 reaches here, so it advances one frame on every call.
            ++this.angle;
        }
    }
    
    /**
     * Fills all nine slots. Indexes 0 to 2 hold 1, 2 and 3, taken from the lengths of the space
     * strings.
     */
    private static void initConstants() {
        (constants40 = new int[9])[0] = " ".length();
        SpriteAnimator.constants40[1] = "  ".length();
        SpriteAnimator.constants40[2] = "   ".length();
        SpriteAnimator.constants40[3] = (0xB3 ^ 0xB7);
        SpriteAnimator.constants40[4] = (55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47);
        SpriteAnimator.constants40[5] = "".length();
        SpriteAnimator.constants40[6] = (0x70 ^ 0x44 ^ (0x4b ^ 0x79));
        SpriteAnimator.constants40[7] = (0x62 ^ 0x57 ^ (0x6d ^ 0x79));
        SpriteAnimator.constants40[8] = (0x2a ^ 0x3e);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    // Draws the current animation frame from the sheet that belongs to this sprite kind.
    public final void draw(final DrawSurface g) {
        if (isZero(counter)) {
            // The first two kinds split their sheet into constants40[6] bands and offset the
            // source by angle times band height. Between the two, only the last argument differs.
            g.drawTile(cachedTextX.frame2, constants40[5], this.angle * cachedTextX.frame2.getHeight() / constants40[6], cachedTextX.frame2.getWidth(), cachedTextX.frame2.getHeight() / constants40[6], constants40[5], this.startX, this.startY, constants40[5]);
        }
        else if (isEqual(counter, constants40[0])) {
            g.drawTile(cachedTextX.frame3, constants40[5], this.angle * cachedTextX.frame3.getHeight() / constants40[6], cachedTextX.frame3.getWidth(), cachedTextX.frame3.getHeight() / constants40[6], constants40[5], this.startX, this.startY, constants40[7]);
        }
        else if (isEqual(counter, constants40[1])) {
            // Kinds 2 to 5 share one layout: constants40[3] bands per sheet, with the destination
            // shifted by constants40[8] and constants40[3] from the start point.
            g.drawTile(cachedTextX.frame4, constants40[5], this.angle * cachedTextX.frame4.getHeight() / constants40[3], cachedTextX.frame4.getWidth(), cachedTextX.frame4.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
        }
        else if (isEqual(counter, constants40[2])) {
            g.drawTile(cachedTextX.spriteSheet3, constants40[5], this.angle * cachedTextX.spriteSheet3.getHeight() / constants40[3], cachedTextX.spriteSheet3.getWidth(), cachedTextX.spriteSheet3.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
        }
        else if (isEqual(counter, constants40[3])) {
            g.drawTile(cachedTextX.spriteSheet4, constants40[5], this.angle * cachedTextX.spriteSheet4.getHeight() / constants40[3], cachedTextX.spriteSheet4.getWidth(), cachedTextX.spriteSheet4.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
        }
        else if (isEqual(counter, constants40[4])) {
            g.drawTile(cachedTextX.spriteSheet5, constants40[5], this.angle * cachedTextX.spriteSheet5.getHeight() / constants40[3], cachedTextX.spriteSheet5.getWidth(), cachedTextX.spriteSheet5.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
        }
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * After this, update and draw throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        SpriteAnimator.constants40 = null;
    }
}
