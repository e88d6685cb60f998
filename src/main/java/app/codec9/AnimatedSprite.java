/*
 * Tracks and draws one animated sprite whose type is chosen by count. advance steps a call counter
 * and the cycle value, and draw copies the row chosen by cycle from one of the sheet images onto a
 * Canvas. All thresholds, divisors and offsets come from the shared static constants40 table,
 * which class initialization fills through cinitclone.
 */
package app.codec9;

public final class AnimatedSprite {
    /**
     * Shared by all instances; indices 0, 1, 2 and 5 hold 1, 2, 3 and 0 from string lengths.
     */
    private static int[] constants40;

    /**
     * Row index that advance raises by one per step; nothing here resets or wraps it.
     */
    public int cycle;
    /**
     * Call counter read only for its parity, for types 1 to 5.
     */
    private int frameIndex;
    private int mode;
    /**
     * Selects the type; a value matching none of the draw branches draws nothing.
     */
    private int count;
    private int offset;

    public static void cinitclone() {
        AnimatedSprite.initConstants();
    }

    public AnimatedSprite(int mode, int offset, int count) {
        this.mode = mode;
        this.offset = offset;
        this.count = count;
    }

    // Type 0 advances every call; type 1 and types 2-5 advance every second call.
    public final void advance() {
        if (count == constants40[0]) {
            // The increment happens before the modulo, so the first call gives 1 (odd, no step)
            // and the second gives 2 (cycle rises).
            if (isZero((this.frameIndex += constants40[0]) % constants40[1]))
                this.cycle += constants40[0];
        } else {
            // Type 0 skips this block and falls straight to the increment below.
            if (isNonZero(this.count)) {
                // Any other type returns with frameIndex and cycle unchanged.
                if (this.count != constants40[1] && this.count != constants40[2]
                        && this.count != constants40[3] && this.count != constants40[4])
                    return;
                if (isNonZero((this.frameIndex += constants40[0])
                        % constants40[1]))
                    return;
            }
            this.cycle += constants40[0];
        }
    }

    /**
     * Allocates a new array on each call, so calling it again replaces the table every instance
     * reads.
     */
    private static void initConstants() {
        constants40 = new int[9];
        AnimatedSprite.constants40[0] = " ".length();
        AnimatedSprite.constants40[1] = "  ".length();
        AnimatedSprite.constants40[2] = "   ".length();
        AnimatedSprite.constants40[3] = (0xb7 ^ 0xb3);
        AnimatedSprite.constants40[4] = (55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47);
        AnimatedSprite.constants40[5] = "".length();
        AnimatedSprite.constants40[6] = (0x70 ^ 0x44 ^ (0x4b ^ 0x79));
        AnimatedSprite.constants40[7] = (0x62 ^ 0x57 ^ (0x6d ^ 0x79));
        AnimatedSprite.constants40[8] = (0x2a ^ 0x3e);
    }

    // Draws the row of the sprite sheet selected by cycle; the sheet depends on the type.
    public final void draw(Canvas g) {
        // The source row top is cycle times sheet height divided by the row count, multiplied
        // first: height 10, divisor 4, cycle 3 gives 30/4 = 7, not 3*(10/4) = 6. Types 2 to 5 also
        // shift mode and offset by fixed table values.
        if (isZero(this.count))
            g.drawImage(sheet.frame2, constants40[5], (this.cycle * sheet.frame2.getHeight() / constants40[6]),
                    sheet.frame2.getWidth(), sheet.frame2.getHeight() / constants40[6], constants40[5], this.mode,
                    this.offset, constants40[5]);
        else if (this.count == constants40[0])
            g.drawImage(sheet.typeOneFrame, constants40[5], (this.cycle * sheet.typeOneFrame.getHeight() / constants40[6]),
                    sheet.typeOneFrame.getWidth(), sheet.typeOneFrame.getHeight() / constants40[6], constants40[5], this.mode,
                    this.offset, constants40[7]);
        else if (this.count == constants40[1])
            g.drawImage(sheet.frame3, constants40[5], (this.cycle * sheet.frame3.getHeight() / constants40[3]),
                    sheet.frame3.getWidth(), sheet.frame3.getHeight() / constants40[3], constants40[5],
                    this.mode + constants40[8], this.offset + constants40[3], constants40[8]);
        else if (this.count == constants40[2])
            g.drawImage(sheet.typeThreeFrame, constants40[5], (this.cycle * sheet.typeThreeFrame.getHeight() / constants40[3]),
                    sheet.typeThreeFrame.getWidth(), sheet.typeThreeFrame.getHeight() / constants40[3], constants40[5],
                    this.mode + constants40[8], this.offset + constants40[3], constants40[8]);
        else if (this.count == constants40[3])
            g.drawImage(sheet.typeFourFrame, constants40[5], (this.cycle * sheet.typeFourFrame.getHeight() / constants40[3]),
                    sheet.typeFourFrame.getWidth(), sheet.typeFourFrame.getHeight() / constants40[3], constants40[5],
                    this.mode + constants40[8], this.offset + constants40[3], constants40[8]);
        else if (this.count == constants40[4])
            g.drawImage(sheet.frame4, constants40[5], (this.cycle * sheet.frame4.getHeight() / constants40[3]),
                    sheet.frame4.getWidth(), sheet.frame4.getHeight() / constants40[3], constants40[5],
                    this.mode + constants40[8], this.offset + constants40[3], constants40[8]);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * After this, advance and draw throw NullPointerException on the table access until cinitclone
     * runs again.
     */
    public static void clears() {
        AnimatedSprite.constants40 = null;
    }

    static {
        Static.regClass(120);
        // Builds the table during class initialization, before any instance method can read it.
        AnimatedSprite.cinitclone();
    }
}
