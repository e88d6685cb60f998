/*
 * Adapts the canvas to a replaceable Handler by forwarding paint, key and pointer events to it,
 * with pointer coordinates divided by the scale. A static config array is filled during class
 * initialization. Index 0 gives the starting scale and the full-screen flag, and index 1 is passed
 * to Timing.setDelay.
 */
package r;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas
{
    private static int[] config;
    private Handler handler;
    /**
     * Read when each canvas is built, so config must be non-null; after clears() a new canvas
     * would throw NullPointerException here.
     */
    private int scale = MainCanvas.config[0];
    private int cachedWidth;
    private int cachedHeight;
    public static MainCanvas instance;
    
    static {
        Static.regClass(31);
        cinitclone();
    }
    
    public MainCanvas() {
        this.setFullScreenMode(MainCanvas.config[0] != 0);
        Settings.fullScreen = MainCanvas.config[0];
    }
    
    /**
     * Must be called before any paint or input event, because every forwarding method uses handler
     * without a null check.
     */
    public final void setHandler(final Handler handler) {
        this.handler = handler;
    }
    
    @Override
    protected final void leyReleased(final int n) {
        this.handler.onKeyReleased(n);
    }
    
    @Override
    protected final void PAINT(final Graphics graphics) {
        this.handler.paint(graphics);
    }
    
    @Override
    protected final void leyPressed(final int n) {
        this.handler.onKeyPressed(n);
    }
    
    // Pointer coordinates are divided by the scale before being passed on.
    protected final void pointerPressed(final int n, final int n2) {
        // Integer division truncates: with scale 2, a press at (101, 40) reaches the handler as
        // (50, 20).
        final int n3 = n / this.scale;
        final int n4 = n2 / this.scale;
        this.handler.pointerPressed(n3, n4);
    }
    
    protected final void pointerReleased(final int n, final int n2) {
        final int n3 = n / this.scale;
        final int n4 = n2 / this.scale;
        this.handler.pointerReleased(n3, n4);
    }
    
    protected final void pointerDragged(final int n, final int n2) {
        final int n3 = n / this.scale;
        final int n4 = n2 / this.scale;
        this.handler.pointerDragged(n3, n4);
    }
    
    public final int resolveWidth() {
        int n;
        // While scale still equals the configured value, the live canvas width is returned;
        // otherwise the cached width is used.
        if (this.scale == MainCanvas.config[0]) {
            n = this.getWidth();
        }
        else {
            n = this.cachedWidth;
        }
        return n;
    }
    
    public final int resolveHeight() {
        int n;
        if (this.scale == MainCanvas.config[0]) {
            n = this.getHeight();
        }
        else {
            n = this.cachedHeight;
        }
        return n;
    }
    
    public static void cinitclone() {
        loadConstants();
        Timing.setDelay(MainCanvas.config[1]);
        noop();
    }
    
    private static void loadConstants() {
        MainCanvas.config = new int[2];
        MainCanvas.config[0] = 1;
        MainCanvas.config[1] = 53;
    }
    
    public static void noop() {
    }
    
    public static void clears() {
        MainCanvas.config = null;
        MainCanvas.instance = null;
    }
    
    public static void clearInstance() {
        MainCanvas.instance = null;
    }
}
