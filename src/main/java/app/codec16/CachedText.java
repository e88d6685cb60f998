/*
 * Loads one image when constructed, draws it at the origin on every render, and on every update
 * refreshes Resources, ticks its ticker and bumps a static tick counter. The static initializer
 * registers the class and fills the constants table before setting the frame rate, and render,
 * update and the reset methods all read that table.
 */
package app.codec16;

public final class CachedText
extends BaseScreen {
    private static int[] constants;
    static private int tickCount;

    static {
        Static.regClass(134);
        cinitclone();
    }

    @Override
    public final void render(Renderer target) {
        // With constants[0] equal to 0, both the color and the draw position (0, 0) come from it.
        target.setColor(constants[0]);
        target.drawImage(constants[0],
                constants[0],
                Resources.image,
                Resources.imageMode);
    }

    public static void placeholder() {
    }

    public CachedText() {
        Resources.loadImage("/tt.png");
        "".length();
    }

    @Override
    public final void update() {
        Resources.refresh();
        Resources.ticker.tick();
        // Adds 1 per update.
        tickCount += constants[1];
    }

    @Override
    public final void dispose() {
        super.dispose();
    }

    public static void cinitclone() {
        initConstants();
        // Must follow initConstants, since constants is null until then.
        FrameTimer.setRate(constants[2]);
        placeholder();
    }

    // Holds 0, 1 and 30
    private static void initConstants() {
        constants = new int[3];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = 0x79 ^ 0x67;
    }

    public static void resetCachedText() {
        tickCount = constants[0];
    }

    public static void restoreCachedText() {
        tickCount = constants[0];
    }

    public static void clears() {
        // After this, render, update and the reset methods throw NullPointerException until
        // cinitclone rebuilds the table.
        constants = null;
        tickCount = 0;
    }
}
