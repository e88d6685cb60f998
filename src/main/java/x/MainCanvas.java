/*
 * Canvas that hands painting, key and pointer events to an Engine, dividing pointer coordinates by
 * a scale read from a static config array. The static initializer fills config before any instance
 * exists, because the pointerScale field initializer reads config[0]. setEngine must be called
 * before the first event arrives.
 */
package x;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
    private static int[] config;
    private Engine engine;
    public static MainCanvas instance;
    /**
     * Copied once per instance; with config[0] set to 1, a tap at (120,80) reaches the engine
     * unchanged, while a scale of 2 would send (60,40).
     */
    private int pointerScale = config[0];
    private int cachedWidth;
    private int cachedHeight;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public MainCanvas() {
        // Any nonzero scale turns on full-screen mode.
        final boolean fullScreen = config[0] != 0;
        setFullScreenMode(fullScreen);
        ScreenState.scale = config[0];
    }

    public static void cinitclone() {
        initConfig();
        Settings.setVersion( config[1] );
        clearState();
    }

    private static void initConfig() {
        config = new int[2];
        config[0] = 1;
        config[1] = 53;
    }

    public static void clearState() {
    }

    public static void clears() {
        // After this, constructing a canvas or calling viewWidth needs config rebuilt through
        // cinitclone.
        config = null;
        instance = null;
    }

    public static void clearInstance() {
        instance = null;
    }

    public final void setEngine(final Engine engine) {
        this.engine = engine;
    }

    @Override
    protected final void PAINT(final Graphics g) {
        engine.onPaint(g);
    }

    @Override
    protected final void leyPressed(final int keyCode) {
        engine.onKeyPressed(keyCode);
    }

    @Override
    protected final void leyReleased(final int keyCode) {
        engine.onKeyReleased(keyCode);
    }

    protected final void pointerPressed(final int x, final int y) {
        // Integer division truncates, so scale 2 maps x=7 to 3.
        final int newX = x / pointerScale;
        final int newY = y / pointerScale;
        engine.onPointerPressed(newX, newY);
    }

    protected final void pointerReleased(final int x, final int y) {
        final int newX = x / pointerScale;
        final int newY = y / pointerScale;
        engine.onPointerReleased(newX, newY);
    }

    protected final void pointerDragged(final int x, final int y) {
        final int newX = x / pointerScale;
        final int newY = y / pointerScale;
        engine.onPointerDragged(newX, newY);
    }

    public final int viewWidth() {
        // While pointerScale still matches config[0] the live width is returned, otherwise
        // cachedWidth.
        return (isEqual(pointerScale, config[0])) ? getWidth() : cachedWidth;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    public final int viewHeight() {
        return (isEqual(pointerScale, config[0])) ? getHeight() : cachedHeight;
    }

}
