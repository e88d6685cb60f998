/*
 * Steps a frame counter and draws one slice of an image chosen by the count field. The static
 * block fills the shared constants table through cinitclone when the class initializes, before any
 * instance exists. update and draw both index that table, so neither may be called after clears
 * until cinitclone runs again. update moves phase forward according to count, and draw turns phase
 * into an offset within the image for that count.
 */
package game;

public final class Animator {
    /**
     * Shared by every instance; initConstants builds it and clears drops it.
     */
    private static int[] constants;
    private int mode;
    private int speed;
    private int count;
    /**
     * Counts update calls only for the counts that step phase when tick is a multiple of
     * constants[1].
     */
    private int tick;
    /**
     * update only ever adds constants[0] to it; draw multiplies it by the slice height to find the
     * offset.
     */
    public int phase;

    static {
        Static.regClass(120);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public Animator(int mode, int speed, int count) {
        super();
        this.mode = mode;
        this.speed = speed;
        this.count = count;
    }

    // Advances the animation frame; types 2 to 5 only step on every second tick.
    public void update() {
        // Count constants[0] and counts constants[1] to constants[4] follow the same tick rule.
        // Count zero skips the tick and moves phase on each call. Any other count leaves tick and
        // phase unchanged.
        if (isEqual(this.count, constants[0])) {
            this.tick += constants[0];
            if (!isZero(this.tick % constants[1])) {
                return;
            }
            this.phase += constants[0];
        } else {
            if (isNonZero(this.count)) {
                if (isNotEqual(this.count, constants[1]) && isNotEqual(this.count, constants[2]) && isNotEqual(this.count, constants[3]) && isNotEqual(this.count, constants[4])) {
                    return;
                }
                this.tick += constants[0];
                if (isNonZero(this.tick % constants[1])) {
                    return;
                }
            }
            // Reached on every call when count is zero, because the nonzero check around the tick
            // rule is skipped.
            this.phase += constants[0];
        }
    }

    /**
     * Fills all nine slots read by update and draw; because cinitclone calls it, it can rebuild
     * the table after clears.
     */
    private static void initConstants() {
        constants = new int[9];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 0xb7 ^ 0xb3;
        constants[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
        constants[5] = "".length();
        constants[6] = 0x70 ^ 0x44 ^ (0x4b ^ 0x79);
        constants[7] = 0x62 ^ 0x57 ^ (0x6d ^ 0x79);
        constants[8] = 0x2a ^ 0x3e;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    // Draws the current frame of the sprite strip that belongs to this type.
    public void draw(Canvas canvas) {
        // Each branch passes the full image width and a slice height equal to the image height
        // divided by constants[6] (constants[3] from the third branch on), offset by phase slices;
        // a count that matches no branch draws nothing.
        if (isZero(this.count)) {
            canvas.update(sheet.frame2, constants[5], this.phase * sheet.frame2.getHeight() / constants[6], sheet.frame2.getWidth(), sheet.frame2.getHeight() / constants[6], constants[5], this.mode, this.speed, constants[5]);
        } else if (isEqual(this.count, constants[0])) {
            canvas.update(sheet.frame3, constants[5], this.phase * sheet.frame3.getHeight() / constants[6], sheet.frame3.getWidth(), sheet.frame3.getHeight() / constants[6], constants[5], this.mode, this.speed, constants[7]);
        } else if (isEqual(this.count, constants[1])) {
            // The last four branches differ only in image, each shifting mode by constants[8] and
            // speed by constants[3] before passing them on.
            canvas.update(sheet.frame5, constants[5], this.phase * sheet.frame5.getHeight() / constants[3], sheet.frame5.getWidth(), sheet.frame5.getHeight() / constants[3], constants[5], this.mode + constants[8], this.speed + constants[3], constants[8]);
        } else if (isEqual(this.count, constants[2])) {
            canvas.update(sheet.frame6, constants[5], this.phase * sheet.frame6.getHeight() / constants[3], sheet.frame6.getWidth(), sheet.frame6.getHeight() / constants[3], constants[5], this.mode + constants[8], this.speed + constants[3], constants[8]);
        } else if (isEqual(this.count, constants[3])) {
            canvas.update(sheet.frame4, constants[5], this.phase * sheet.frame4.getHeight() / constants[3], sheet.frame4.getWidth(), sheet.frame4.getHeight() / constants[3], constants[5], this.mode + constants[8], this.speed + constants[3], constants[8]);
        } else if (isEqual(this.count, constants[4])) {
            canvas.update(sheet.frame7, constants[5], this.phase * sheet.frame7.getHeight() / constants[3], sheet.frame7.getWidth(), sheet.frame7.getHeight() / constants[3], constants[5], this.mode + constants[8], this.speed + constants[3], constants[8]);
        }
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Releases the shared table until cinitclone rebuilds it.
     */
    public static void clears() {
        constants = null;
    }
}
