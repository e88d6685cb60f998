/*
 * Wraps a lib.Canvas so that key, pointer and paint callbacks are forwarded to a CanvasHandler
 * delegate, with pointer coordinates divided by a scale factor. A static config array, built
 * during class initialisation, supplies that scale and the full-screen flag, and its second entry
 * is passed to StaticInit.init.
 */
package m;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
    private int fallbackWidth;
    private int fallbackHeight;
    private static int[] config;
    public static MainCanvas instance;
    // Pointer coordinates are divided by this before being passed on
    private int scale = config[0];
    private CanvasHandler delegate;

    public MainCanvas() {
        setFullScreenMode(config[0] != 0);
        ScreenState.fullScreenMode = config[0];
    }

    static {
        Static.regClass(31);
        cinitclone();
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    /**
     * Must be called before any callback arrives, because each forwarding method dereferences
     * delegate without a null check.
     */
    public final void setDelegate(final CanvasHandler d) {
        this.delegate = d;
    }

    @Override
    protected final void leyPressed(final int n) {
        this.delegate.keyPressed(n);
    }

    @Override
    protected final void leyReleased(final int n) {
        this.delegate.keyReleased(n);
    }

    public static void clears() {
        MainCanvas.config = null;
        MainCanvas.instance = null;
    }

    protected final void pointerPressed(final int x, final int y) {
        // Integer division truncates: with scale 2, a press at (101, 40) reaches the delegate as
        // (50, 20).
        final int n = x / this.scale;
        final int n2 = y / this.scale;
        this.delegate.pointerPressed(n, n2);
    }

    protected final void pointerDragged(final int x, final int y) {
        final int n = x / this.scale;
        final int n2 = y / this.scale;
        this.delegate.pointerDragged(n, n2);
    }

    protected final void pointerReleased(final int x, final int y) {
        final int n = x / this.scale;
        final int n2 = y / this.scale;
        this.delegate.pointerReleased(n, n2);
    }

    @Override
    protected final void PAINT(final Graphics g) {
        this.delegate.paint(g);
    }

    public final int scaledHeight() {
        int h;
        // Nothing shown reassigns scale after it is copied from config[0], so this branch reads
        // the live canvas height.
        if (isEqual(this.scale, MainCanvas.config[0])) {
            h = this.getHeight();
            "".length();
            if (" ".length() <= "".length()) {
                return "".length();
            }
        }
        else {
            h = this.fallbackHeight;
        }
        return h;
    }

    public final int scaledWidth() {
        int w;
        if (isEqual(this.scale, MainCanvas.config[0])) {
            w = this.getWidth();
            "".length();
            if (-" ".length() != -" ".length()) {
                return "".length();
            }
        }
        else {
            w = this.fallbackWidth;
        }
        return w;
    }

    public static void noOp() {
    }

    public static void cinitclone() {
        // The config array has to exist before StaticInit.init reads its second entry.
        initConfig();
        StaticInit.init(config[1]);
        noOp();
    }

    private static void initConfig() {
        (MainCanvas.config = new int[2])[0] = " ".length();
        MainCanvas.config[1] = (0x95 ^ 0xA0);
    }

    public static void resetInstance() {
        MainCanvas.instance = null;
    }
}
