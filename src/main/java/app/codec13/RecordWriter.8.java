package app.codec13;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

/**
 * View that captures user interaction (key and pointer events) and forwards
 * them to the assigned {@link Screen}.
 *
 * Every event callback is delegated down the chain so the current interface
 * can react accordingly.
 */
public final class RecordWriter extends Canvas {

    /** Currently active handler for events */
    private Screen handler;

    /** Currently active (and only) instance */
    public static RecordWriter instance;

    /** Divisor applied to pointer coordinates */
    private int scale = 1;

    /** Width reported when the scale is not 1 */
    private int fallbackWidth;

    /** Height reported when the scale is not 1 */
    private int fallbackHeight;

    static {
        // Runs once on class load. regClass(31) happens before cinitclone registers 53.
        Static.regClass(31);
        cinitclone();
    }

    /**
     * Creates the canvas in full screen mode.
     */
    public RecordWriter() {
        // Field initializers run before this body, so scale is already 1 here and full screen mode
        // is always requested.
        setFullScreenMode(scale != 0);
        AppState.canvasState = 1;
    }

    /**
     * Every event callback dereferences handler, so set it before the canvas receives events.
     */
    public final void setHandler(Screen handler) {
        this.handler = handler;
    }

    @Override
    protected final void leyReleased(final int key) {
        handler.keyReleased(key);
    }

    public static void cinitclone() {
        Registry.register(53);
        postInit();
    }

    public static void resetInstance() {
        instance = null;
    }

    @Override
    protected final void leyPressed(final int key) {
        handler.keyPressed(key);
    }

    protected final void pointerPressed(final int x, final int y) {
        // Integer division truncates toward zero. With scale 2, a press at (301, 99) reaches the
        // handler as (150, 49). A scale of 0 would throw ArithmeticException.
        final int translatedX = x / scale;
        final int translatedY = y / scale;
        handler.pointerPressed(translatedX, translatedY);
    }

    protected final void pointerDragged(final int x, final int y) {
        final int translatedX = x / scale;
        final int translatedY = y / scale;
        handler.pointerDragged(translatedX, translatedY);
    }

    protected final void pointerReleased(final int x, final int y) {
        final int translatedX = x / scale;
        final int translatedY = y / scale;
        handler.pointerReleased(translatedX, translatedY);
    }

    public final int viewWidth() {
        // Scale 1 reports the real canvas width. Any other scale reports fallbackWidth instead.
        return (scale == 1) ? getWidth() : fallbackWidth;
    }

    public static void postInit() {}

    public final int viewHeight() {
        return (scale == 1) ? getHeight() : fallbackHeight;
    }

    @Override
    protected final void PAINT(final Graphics graphics) {
        handler.paint(graphics);
    }

    /**
     * Drops the reference to the current instance.
     */
    public static void clears() {
        instance = null;
    }
}
