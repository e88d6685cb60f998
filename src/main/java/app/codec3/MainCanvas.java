/*
 * Forwards painting, key events and pointer events to a GameEngine, dividing pointer coordinates
 * by the configured scale. A static config array, filled by the static initializer, supplies the
 * scale, full-screen flag, Settings.mode and GameConfig limit. setGame must be called before the
 * first paint or input event, since every handler dereferences game.
 */
package app.codec3;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas
{
    private int fallbackWidth;
    private int fallbackHeight;
    private int scale;
    private GameEngine game;
    public static MainCanvas instance;
    private static int[] config;
    
    /**
     * Reads config, so it relies on the static initializer having run and on clears not having
     * been called since.
     */
    public MainCanvas() {
        this.scale = MainCanvas.config[0];
        super.setFullScreenMode(MainCanvas.config[0] != 0);
        Settings.mode = MainCanvas.config[0];
    }
    
    public final void setGame(final GameEngine gameEngine) {
        this.game = gameEngine;
    }
    
    @Override
    protected final void PAINT(final Graphics graphics) {
        this.game.paint(graphics);
    }
    
    @Override
    protected final void leyPressed(final int n) {
        this.game.keyPressed(n);
    }
    
    /**
     * Integer division truncates, so with a scale of 2 a press at (101, 50) reaches the engine as
     * (50, 25).
     */
    protected final void pointerPressed(final int n, final int n2) {
        this.game.onPressed(n / this.scale, n2 / this.scale);
    }
    
    protected final void pointerReleased(final int n, final int n2) {
        this.game.onReleased(n / this.scale, n2 / this.scale);
    }
    
    protected final void pointerDragged(final int n, final int n2) {
        this.game.onDragged(n / this.scale, n2 / this.scale);
    }
    
    @Override
    protected final void leyReleased(final int n) {
        this.game.keyReleased(n);
    }
    
    /**
     * Returns the real canvas width while scale matches config[0]; otherwise the fallback field is
     * returned.
     */
    public final int screenWidth() {
        return isEqual(this.scale, MainCanvas.config[0]) ? super.getWidth() : this.fallbackWidth;
    }
    
    public final int screenHeight() {
        return isEqual(this.scale, MainCanvas.config[0]) ? super.getHeight() : this.fallbackHeight;
    }
    
    public static void cinitclone() {
        initConfig();
        GameConfig.setLimit(MainCanvas.config[1]);
        noop();
    }
    
    private static void initConfig() {
        (MainCanvas.config = new int[2])[0] = " ".length();
        MainCanvas.config[1] = (0x95 ^ 0xA0);
    }
    
    public static void clears() {
        MainCanvas.config = null;
        MainCanvas.instance = null;
    }
    
    public static void releaseInstance() {
        MainCanvas.instance = null;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        // Registration runs before cinitclone creates config.
        Static.regClass(31);
        cinitclone();
    }
    
    public static void noop() {
    }
}
