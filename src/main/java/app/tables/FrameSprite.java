package app.tables;

/**
 * Animated sprite fixed at one screen position, whose kind picks an image strip and whose offset
 * picks the row (frame) drawn from it; advance() moves that offset on, and draw() paints it.
 */
public final class FrameSprite {
    private int originY;
    private int originX;
    private int kind;
    /**
     * Counts advance() calls for kinds other than 0, so that those kinds step a frame only when
     * the count turns even.
     */
    private int phase;
    /**
     * Public, so outside code may read or reset the frame index directly; neither draw() nor
     * advance() bounds it.
     */
    public int offset;
    /**
     * Shared lookup table used by every kind test and drawing argument; it stays null until
     * initConstants() runs.
     */
    private static int[] constants40;
    
    /**
     * After this call, draw() and advance() throw NullPointerException until cinitclone() fills
     * the table again.
     */
    public static void clears() {
        FrameSprite.constants40 = null;
    }
    
    public FrameSprite(final int x, final int y, final int kind) {
        this.originX = x;
        this.originY = y;
        this.kind = kind;
    }
    
    /**
     * Kinds with no matching branch draw nothing.
     */
    public final void draw(final Canvas canvas) {
        if (isZero(this.kind)) {
            // The image is read as a vertical strip of equal rows: each row is height /
            // constants40[6] tall, and the source top is offset times that. For a 64-pixel strip
            // cut into 4 rows, offset 2 starts at y = 32.
            canvas.draw(sprites.image1, FrameSprite.constants40[5], this.offset * sprites.image1.getHeight() / FrameSprite.constants40[6], sprites.image1.getWidth(), sprites.image1.getHeight() / FrameSprite.constants40[6], FrameSprite.constants40[5], this.originX, this.originY, FrameSprite.constants40[5]);
        }
        else if (equal(this.kind, FrameSprite.constants40[0])) {
            // Same slicing as kind 0, but with constants40[7] as the final argument instead of
            // constants40[5].
            canvas.draw(sprites.image2, FrameSprite.constants40[5], this.offset * sprites.image2.getHeight() / FrameSprite.constants40[6], sprites.image2.getWidth(), sprites.image2.getHeight() / FrameSprite.constants40[6], FrameSprite.constants40[5], this.originX, this.originY, FrameSprite.constants40[7]);
        }
        else if (equal(this.kind, FrameSprite.constants40[1])) {
            // These kinds split their strips by constants40[3] and draw at a fixed shift of
            // constants40[8], constants40[3] from the origin.
            canvas.draw(sprites.image3, FrameSprite.constants40[5], this.offset * sprites.image3.getHeight() / FrameSprite.constants40[3], sprites.image3.getWidth(), sprites.image3.getHeight() / FrameSprite.constants40[3], FrameSprite.constants40[5], this.originX + FrameSprite.constants40[8], this.originY + FrameSprite.constants40[3], FrameSprite.constants40[8]);
        }
        else if (equal(this.kind, FrameSprite.constants40[2])) {
            canvas.draw(sprites.image4, FrameSprite.constants40[5], this.offset * sprites.image4.getHeight() / FrameSprite.constants40[3], sprites.image4.getWidth(), sprites.image4.getHeight() / FrameSprite.constants40[3], FrameSprite.constants40[5], this.originX + FrameSprite.constants40[8], this.originY + FrameSprite.constants40[3], FrameSprite.constants40[8]);
        }
        else if (equal(this.kind, FrameSprite.constants40[3])) {
            canvas.draw(sprites.image5, FrameSprite.constants40[5], this.offset * sprites.image5.getHeight() / FrameSprite.constants40[3], sprites.image5.getWidth(), sprites.image5.getHeight() / FrameSprite.constants40[3], FrameSprite.constants40[5], this.originX + FrameSprite.constants40[8], this.originY + FrameSprite.constants40[3], FrameSprite.constants40[8]);
        }
        else if (equal(this.kind, FrameSprite.constants40[4])) {
            canvas.draw(sprites.image6, FrameSprite.constants40[5], this.offset * sprites.image6.getHeight() / FrameSprite.constants40[3], sprites.image6.getWidth(), sprites.image6.getHeight() / FrameSprite.constants40[3], FrameSprite.constants40[5], this.originX + FrameSprite.constants40[8], this.originY + FrameSprite.constants40[3], FrameSprite.constants40[8]);
        }
    }
    
    // Kinds 1..5 move to the next frame every second tick; kind 0 moves on every call.
    public final void advance() {
        // Kind 1: phase 1 gives 1 % 2, so no step; phase 2 gives 0, so offset increases by one.
        if (equal(this.kind, FrameSprite.constants40[0])) {
            this.phase += FrameSprite.constants40[0];
            if (isZero(this.phase % FrameSprite.constants40[1])) {
                this.offset += FrameSprite.constants40[0];
            }
        }
        else {
            if (isNonZero(this.kind)) {
                // Any kind outside 0 to 3 and the kinds in constants40[3] and constants40[4]
                // returns here, so its phase and offset never change.
                if (notEqual(this.kind, FrameSprite.constants40[1]) && notEqual(this.kind, FrameSprite.constants40[2]) && notEqual(this.kind, FrameSprite.constants40[3]) && notEqual(this.kind, FrameSprite.constants40[4])) {
                    return;
                }
                this.phase += FrameSprite.constants40[0];
                // Odd counts return early, so offset moves on only every second call.
                if (isNonZero(this.phase % FrameSprite.constants40[1])) {
                    return;
                }
            }
            // Reached directly for kind 0, so that kind steps on every call without touching
            // phase.
            this.offset += FrameSprite.constants40[0];
        }
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Fills all nine slots that draw() and advance() read; slots 0 to 2 come from string lengths
     * 1, 2 and 3.
     */
    private static void initConstants() {
        (FrameSprite.constants40 = new int[9])[0] = " ".length();
        FrameSprite.constants40[1] = "  ".length();
        FrameSprite.constants40[2] = "   ".length();
        FrameSprite.constants40[3] = (0xB7 ^ 0xB3);
        FrameSprite.constants40[4] = (55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47);
        FrameSprite.constants40[5] = "".length();
        FrameSprite.constants40[6] = (0x70 ^ 0x44 ^ (0x4B ^ 0x79));
        FrameSprite.constants40[7] = (0x62 ^ 0x57 ^ (0x6D ^ 0x79));
        FrameSprite.constants40[8] = (0x2A ^ 0x3E);
    }
    
    static {
        Static.regClass(120);
        // Runs on class load, so the table is ready before any instance is drawn or advanced.
        cinitclone();
    }
}
