/*
 * Full-screen canvas that forwards painting, key and pointer events to an InputHandler, first
 * dividing pointer coordinates by a divisor. A static int array, built in the static initializer
 * before any instance exists, supplies that divisor, the full-screen flag and the value passed to
 * Boot.init. setHandler must be called before the first paint or event, because each callback
 * dereferences the handler.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
    private InputHandler handler;
    private int pointerScaleX;
    private int pointerScaleY;
    private int pointerDivisor;

    /**
     * Element 0 serves as both the pointer divisor and the full-screen flag, and element 1 is
     * passed to Boot.init; clears sets the array to null.
     */
    private static int[] config;
    public static GameCanvas instance;

    /**
     * Reads config, so the static initializer must already have run; with config[0] at 1, the
     * divisor is 1 and full-screen mode is on.
     */
    public GameCanvas() {
        this.pointerDivisor = GameCanvas.config[0];
        this.setFullScreenMode(GameCanvas.config[0] != 0);
        AppState.canvasReady = GameCanvas.config[0];
    }
    
    public final void setHandler(final InputHandler handler) {
        this.handler = handler;
    }
    
    @Override
    protected final void PAINT(final Graphics g) {
        this.handler.paint(g);
    }
    
    @Override
    protected final void leyPressed(final int n) {
        this.handler.onKeyPressed(n);
    }
    
    @Override
    protected final void leyReleased(final int n) {
        this.handler.onKeyReleased(n);
    }
    
    protected final void pointerPressed(final int n, final int n2) {
        final int pointerDivisor = this.pointerDivisor;
        // Integer division truncates, so with a divisor of 2 a press at (101, 50) reaches the
        // handler as (50, 25).
        final int n3 = n / pointerDivisor;
        final int n4 = n2 / pointerDivisor;
        this.handler.onPointerPressed(n3, n4);
    }
    
    protected final void pointerReleased(final int n, final int n2) {
        final int pointerDivisor = this.pointerDivisor;
        final int n3 = n / pointerDivisor;
        final int n4 = n2 / pointerDivisor;
        this.handler.onPointerReleased(n3, n4);
    }
    
    protected final void pointerDragged(final int n, final int n2) {
        final int pointerDivisor = this.pointerDivisor;
        final int n3 = n / pointerDivisor;
        final int n4 = n2 / pointerDivisor;
        this.handler.onPointerDragged(n3, n4);
    }
    
    public final int screenWidth() {
        int n;
        // The divisor was copied from config[0] in the constructor, so while config is unchanged
        // the two match and the canvas's own width is returned.
        if (this.pointerDivisor == GameCanvas.config[0]) {
            n = this.getWidth();
        }
        else {
            n = this.pointerScaleX;
        }
        return n;
    }
    
    public final int screenHeight() {
        int n;
        if (this.pointerDivisor == GameCanvas.config[0]) {
            n = this.getHeight();
        }
        else {
            n = this.pointerScaleY;
        }
        return n;
    }
    
    public static void cinitclone() {
        // config must be built first, because Boot.init reads its second element.
        initConfig();
        Boot.init(GameCanvas.config[1]);
        reset();
    }
    
    private static void initConfig() {
        (GameCanvas.config = new int[2])[0] = 1;
        GameCanvas.config[1] = (0x95 ^ 0xA0);
    }
    
    public static void clearInstance() {
        GameCanvas.instance = null;
    }
    
    public static void clears() {
        GameCanvas.config = null;
        GameCanvas.instance = null;
    }
    
    public static void reset() {
    }

    static {
        Static.regClass(31);
        cinitclone();
    }
}
