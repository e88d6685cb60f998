/*
 * A canvas that hands painting, key and pointer events to a GameEngine, dividing pointer
 * coordinates by a divisor taken from a static config array. The static initializer registers the
 * class and then runs cinitclone, which builds config and sets the level from it. Instances read
 * config in their constructors, so clears() must not run before construction. setEngine must be
 * called before the first paint or input event.
 */
package app.codec6;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {

    /**
     * config[0] is used as the pointer divisor, the full-screen flag and the screen scale;
     * config[1] is passed on as the level.
     */
    private static int[] config;
    private GameEngine engine;
    private int pointerDivisor;
    private int fallbackWidth;
    private int fallbackHeight;
    public static MainCanvas cachedTextI2;

    public MainCanvas() {
        this.pointerDivisor = config[0];
        this.setFullScreenMode(config[0] != 0);
        ScreenConfig.scale = config[0];
    }

    public final void setEngine(final GameEngine game) {
        this.engine = game;
    }

    @Override
    protected final void PAINT(final Graphics g) {
        // engine stays null until setEngine is called, so an earlier paint throws
        // NullPointerException.
        this.engine.paint(g);
    }

    public static void cinitclone() {
        initConfig();
        LevelManager.setLevel(config[1]);
        reserved();
    }

    public static void reserved() {
    }

    private static void initConfig() {
        (config = new int[2])[0] = " ".length();
        config[1] = (0x95 ^ 0xa0);
    }

    public static void clears() {
        config = null;
        cachedTextI2 = null;
    }

    protected final void pointerPressed(final int n, final int n2) {
        // Integer division truncates; with a divisor of 2, a press at (7,9) reaches the engine as
        // (3,4).
        this.engine.pressPointer(n / this.pointerDivisor, n2 / this.pointerDivisor);
    }

    protected final void pointerReleased(final int n, final int n2) {
        this.engine.releasePointer(n / this.pointerDivisor, n2 / this.pointerDivisor);
    }

    protected final void pointerDragged(final int n, final int n2) {
        this.engine.dragPointer(n / this.pointerDivisor, n2 / this.pointerDivisor);
    }

    @Override
    protected final void leyPressed(final int n) {
        this.engine.pressKey(n);
    }

    @Override
    protected final void leyReleased(final int n) {
        this.engine.releaseKey(n);
    }

    public final int screenWidth() {
        // The real canvas width is returned while the divisor still equals config[0]; otherwise
        // fallbackWidth is used.
        return equalInts(this.pointerDivisor, config[0]) ? this.getWidth() : this.fallbackWidth;
    }

    public final int screenHeight() {
        return equalInts(this.pointerDivisor, config[0]) ? this.getHeight() : this.fallbackHeight;
    }

    private static boolean equalInts(final int n, final int n2) {
        return n == n2;
    }

    public static void clearCachedText() {
        cachedTextI2 = null;
    }

    static {
        // Registration runs before cinitclone builds config.
        Static.regClass(31);
        cinitclone();
    }
}
