/*
 * Hosts the game on a full-screen canvas and forwards each paint, key and pointer event to a
 * Renderer. Pointer coordinates are first divided by divisor. The static initializer builds config
 * before any constructor reads it, and passes config[1] to PausedScreen. The size getters report
 * the live canvas size while divisor equals config[0].
 */
package p;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas
extends Canvas {
    /**
     * Every event handler dereferences this, so setRenderer must run before the canvas receives
     * any paint, key or pointer event.
     */
    private Renderer renderer;
    private int cachedWidth;
    // Pointer coordinates are divided by this to map them onto the logical screen.
    private int divisor;
    private int cachedHeight;
    private static int[] config;
    public static GameCanvas instance;

    static {
        Static.regClass(31);
        GameCanvas.cinitclone();
    }

    public GameCanvas() {
        super();
        // config[0] is 1, so coordinates pass through unchanged and full-screen mode is switched
        // on.
        this.divisor = GameCanvas.config[0];
        this.setFullScreenMode(GameCanvas.config[0] != 0);
        AppState.canvasCreated = GameCanvas.config[0];
    }

    public final void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    protected final void leyReleased(int n) {
        this.renderer.keyReleased(n);
    }

    public static void cinitclone() {
        GameCanvas.initConfig();
        // initConfig must run first, because config is null until then.
        PausedScreen.init(GameCanvas.config[1]);
        GameCanvas.noop();
    }

    private static void initConfig() {
        GameCanvas.config = new int[2];
        GameCanvas.config[0] = 1;
        GameCanvas.config[1] = 0x95 ^ 0xA0;
    }

    public static void resetDisplay() {
        // Only the shared reference is dropped; config keeps its values.
        GameCanvas.instance = null;
    }

    protected final void pointerPressed(int n, int n2) {
        // Integer division truncates: with divisor 2, a press at (121, 45) arrives as (60, 22).
        int n3 = n / this.divisor;
        int n4 = n2 / this.divisor;
        this.renderer.pointerPressed(n3, n4);
    }

    protected final void pointerReleased(int n, int n2) {
        int n3 = n / this.divisor;
        int n4 = n2 / this.divisor;
        this.renderer.pointerReleased(n3, n4);
    }

    protected final void pointerDragged(int n, int n2) {
        int n3 = n / this.divisor;
        int n4 = n2 / this.divisor;
        this.renderer.pointerDragged(n3, n4);
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public final int getCanvasWidth() {
        // cachedWidth is returned only when divisor differs from config[0].
        return GameCanvas.isEqual(this.divisor, GameCanvas.config[0]) ? this.getWidth() : this.cachedWidth;
    }

    public static void noop() {
    }

    @Override
    protected final void PAINT(Graphics graphics) {
        this.renderer.paint(graphics);
    }

    @Override
    protected final void leyPressed(int n) {
        this.renderer.keyPressed(n);
    }

    public final int getCanvasHeight() {
        return GameCanvas.isEqual(this.divisor, GameCanvas.config[0]) ? this.getHeight() : this.cachedHeight;
    }

    public static void clears() {
        // The constructor and both size getters read config[0], so cinitclone must run again
        // before they are used.
        GameCanvas.config = null;
        GameCanvas.instance = null;
    }
}
