/*
 * A screen that loads an image, paints its whole area in color 0, and on each tick polls the
 * engine, updates the current engine object and adds one to a static counter. The static block
 * fills a three-entry constant table, then registers with its third entry and runs the empty load
 * hook. Every other static member reads that table, so none may run after clears() nulls it.
 */
package app.codec7;

public final class ImageAssets
extends BaseAsset {
    private static int cachedTextIndex;
    private static int[] constants5;

    static {
        Static.regClass(134);
        initConstants();
    }

    public static void loadCachedText() {
        ImageAssets.cachedTextIndex = ImageAssets.constants5[0];
    }

    public static void onLoad() {
    }

    @Override
    public final void tick() {
        Engine.poll();
        Engine.current.update();
        // counts the ticks handled by this screen
        ImageAssets.cachedTextIndex += ImageAssets.constants5[1];
    }

    public static void initConstants() {
        // The table must be filled first, because the register call just below reads its third
        // entry.
        ImageAssets.fillConstants();
        Registry.register(ImageAssets.constants5[2]);
        onLoad();
    }

    public ImageAssets() {
        Engine.loadImage("/tt.png");
        "".length();
    }

    @Override
    public final void show() {
        super.show();
    }

    private static void fillConstants() {
        ImageAssets.constants5 = new int[3];
        // Zero shifted left by four is still 0; this one entry is both the counter's reset value
        // and the paint color and origin.
        ImageAssets.constants5[0] = 0 << 4;
        ImageAssets.constants5[1] = 1;
        ImageAssets.constants5[2] = 30;
    }

    /**
     * Does the same as loadCachedText: sets the counter back to 0.
     */
    public static void resetCachedTextIndex() {
        ImageAssets.cachedTextIndex = ImageAssets.constants5[0];
    }

    // clears the whole area with color 0
    @Override
    public final void paint(Renderer target) {
        target.setColor(ImageAssets.constants5[0]);
        target.fillRect(ImageAssets.constants5[0], ImageAssets.constants5[0], Engine.width, Engine.height);
    }

    public static void clears() {
        // After this, tick, paint and both reset methods throw NullPointerException until
        // initConstants runs again.
        ImageAssets.constants5 = null;
        ImageAssets.cachedTextIndex = 0;
    }
}
