/*
 * Connects a lib.Canvas to a ScreenHandler: paint calls and key events go to the handler
 * unchanged, while pointer coordinates are first divided by pointerScale. The static initializer
 * fills the two-entry config array before any instance exists. The constructor then copies
 * config[0] into pointerScale, the full-screen flag and CanvasState.initialized. setEngine must be
 * called before the first paint or input event, since every callback dereferences engine.
 */
package app.codec11;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas
{
    /**
     * Set only through setEngine and null until then.
     */
    private ScreenHandler engine;
    /**
     * Divisor for pointer coordinates; with a scale of 2, a press at (100, 41) reaches the handler
     * as (50, 20) because integer division truncates.
     */
    private int pointerScale;
    private int fallbackWidth;
    private int fallbackHeight;
    private static int[] config;
    
    public static GameCanvas instance;
    
    static {
        Static.regClass(31);
        cinitclone();
    }
    
    public GameCanvas() {
        this.pointerScale = GameCanvas.config[0];
        this.setFullScreenMode(GameCanvas.config[0] != 0);
        CanvasState.initialized = GameCanvas.config[0];
    }
    
    public final void setEngine(final ScreenHandler engine) {
        this.engine = engine;
    }
    
    @Override
    protected final void PAINT(final Graphics graphics) {
        this.engine.paint(graphics);
    }
    
    @Override
    protected final void pointerDragged(final int x, final int y) {
        final int scaledX = x / this.pointerScale;
        final int scaledY = y / this.pointerScale;
        this.engine.onPointerDragged(scaledX, scaledY);
    }
    
    @Override
    protected final void pointerReleased(final int x, final int y) {
        final int scaledX = x / this.pointerScale;
        final int scaledY = y / this.pointerScale;
        this.engine.onPointerReleased(scaledX, scaledY);
    }
    
    @Override
    protected final void pointerPressed(final int x, final int y) {
        final int scaledX = x / this.pointerScale;
        final int scaledY = y / this.pointerScale;
        this.engine.onPointerPressed(scaledX, scaledY);
    }
    
    @Override
    protected final void leyPressed(final int i) {
        this.engine.onKeyPressed(i);
    }
    
    @Override
    protected final void leyReleased(final int i) {
        this.engine.onKeyReleased(i);
    }
    
    public final int getCanvasWidth() {
        // pointerScale was copied from config[0] in the constructor, so this takes getWidth()
        // unless config[0] has changed since then.
        return isEqual(this.pointerScale, GameCanvas.config[0]) ? this.getWidth() : this.fallbackWidth;
    }
    
    public final int getCanvasHeight() {
        return isEqual(this.pointerScale, GameCanvas.config[0]) ? this.getHeight() : this.fallbackHeight;
    }
    
    public static void cinitclone() {
        // config must be built first because Bootstrap.init reads config[1].
        createConfig();
        Bootstrap.init(GameCanvas.config[1]);
        reserved();
    }
    
    public static void reserved() {
    }
    
    private static void createConfig() {
        (GameCanvas.config = new int[2])[0] = " ".length();
        GameCanvas.config[1] = 0x95 ^ 0xa0;
    }
    
    public static void clearInstance() {
        GameCanvas.instance = null;
    }
    
    /**
     * The constructor and the size getters read config, so they must not run after this until
     * cinitclone rebuilds it.
     */
    public static void clears() {
        GameCanvas.config = null;
        GameCanvas.instance = null;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
}
