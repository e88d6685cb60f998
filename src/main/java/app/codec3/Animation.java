package app.codec3;

public final class Animation {

    /**
     * Stores the draw position as x and y and the mode as z; no method here changes z after
     * construction.
     */
    public Animation(int i, int j, int k) {
        x = i;
        y = j;
        z = k;
    }

    public static void cinitclone() {
        initConstants();
    }

    // Mode 0 steps a frame on every call; modes 1 to 5 step a frame on every second call.
    public final void advance() {
        // In mode 1 the frame index rises only when the call count reaches an even number, so
        // calls 2, 4 and 6 give frames 1, 2 and 3.
        if (equal(z, constants40[0])) {
            position += constants40[0];
            if (isZero(position % constants40[1]))
                offset += constants40[0];
        } else if (isNonZero(z)) {
            // Modes outside 0 to 5 leave both counters untouched, so such an animation never
            // changes frame.
            if (notEqual(z, constants40[1]) && notEqual(z, constants40[2]) && notEqual(z, constants40[3]) && notEqual(z, constants40[4]))
                return;
            position += constants40[0];
            // Modes 2 to 5 follow the same even-count rule as mode 1, written as early returns.
            if (isNonZero(position % constants40[1]))
                return;
            offset += constants40[0];
        } else {
            offset += constants40[0];
        }
    }

    /**
     * Fills the table that advance and draw index; both throw a NullPointerException if run before
     * this or after clears without another cinitclone.
     */
    private static void initConstants() {
        constants40 = new int[9];
        constants40[0] = 1;
        constants40[1] = 2;
        constants40[2] = 3;
        constants40[3] = 4;
        constants40[4] = 5;
        constants40[5] = 0;
        constants40[6] = 6;
        constants40[7] = 33;
        constants40[8] = 20;
    }

    private static boolean equal(int i, int j) {
        return i == j;
    }

    // Draws the current frame of a vertically stacked sprite sheet chosen by the mode.
    public final void draw(Canvas canvas) {
        // Modes 0 and 1 split their sheet into six frames, while modes 2 to 5 split it into four
        // and draw shifted by 20 in x and 4 in y. The frame top multiplies before dividing: a
        // 240-pixel sheet with four frames at offset 2 starts at 480 / 4 = 120 and is 60 tall. Any
        // other mode draws nothing.
        if (isZero(z)) {
            canvas.draw(Sprites.modeZeroSheet, constants40[5], (offset * Sprites.modeZeroSheet.getHeight()) / constants40[6], Sprites.modeZeroSheet.getWidth(), Sprites.modeZeroSheet.getHeight() / constants40[6], constants40[5], x, y, constants40[5]);
        } else if (equal(z, constants40[0]))
            canvas.draw(Sprites.modeOneSheet, constants40[5], (offset * Sprites.modeOneSheet.getHeight()) / constants40[6], Sprites.modeOneSheet.getWidth(), Sprites.modeOneSheet.getHeight() / constants40[6], constants40[5], x, y, constants40[7]);
        else if (equal(z, constants40[1]))
            canvas.draw(Sprites.modeTwoSheet, constants40[5], (offset * Sprites.modeTwoSheet.getHeight()) / constants40[3], Sprites.modeTwoSheet.getWidth(), Sprites.modeTwoSheet.getHeight() / constants40[3], constants40[5], x + constants40[8], y + constants40[3], constants40[8]);
        else if (equal(z, constants40[2]))
            canvas.draw(Sprites.modeThreeSheet, constants40[5], (offset * Sprites.modeThreeSheet.getHeight()) / constants40[3], Sprites.modeThreeSheet.getWidth(), Sprites.modeThreeSheet.getHeight() / constants40[3], constants40[5], x + constants40[8], y + constants40[3], constants40[8]);
        else if (equal(z, constants40[3]))
            canvas.draw(Sprites.modeFourSheet, constants40[5], (offset * Sprites.modeFourSheet.getHeight()) / constants40[3], Sprites.modeFourSheet.getWidth(), Sprites.modeFourSheet.getHeight() / constants40[3], constants40[5], x + constants40[8], y + constants40[3], constants40[8]);
        else if (equal(z, constants40[4]))
            canvas.draw(Sprites.modeFiveSheet, constants40[5], (offset * Sprites.modeFiveSheet.getHeight()) / constants40[3], Sprites.modeFiveSheet.getWidth(), Sprites.modeFiveSheet.getHeight() / constants40[3], constants40[5], x + constants40[8], y + constants40[3], constants40[8]);
    }

    private static boolean notEqual(int i, int j) {
        return i != j;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Releases the table, so cinitclone must run again before any animation is advanced or drawn.
     */
    public static void clears() {
		constants40 = null;
	}

    private static int[] constants40;
    /**
     * Call counter used only by modes 1 to 5 to halve the frame rate.
     */
    private int position;
    /**
     * Frame index read by draw; advance only adds to it and nothing here resets it.
     */
    public int offset;
    private int x;
    private int z;
    private int y;

    static {
        Static.regClass(120);
        // Builds the constant table when the class loads, after the registration call.
        cinitclone();
    }
}
