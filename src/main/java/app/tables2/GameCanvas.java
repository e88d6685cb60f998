/*
 * Adapts a full-screen canvas to a game engine: key, pointer and paint callbacks go straight to
 * the engine given by setEngine, with pointer coordinates divided by screenMode first. A static
 * block fills the shared config array before any instance exists, and each instance reads it in
 * its field initializer and constructor.
 */
package app.tables2;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {

	private int defaultWidth;
	private int defaultHeight;
	private static int[] config;
	public static GameCanvas instance;
	// Divisor applied to pointer coordinates; 1 means the canvas is unscaled
	private int screenMode = config[0];
	private GameEngine engine;
	
	
	static {
		Static.regClass(31);
		cinitclone();
	}
	
	public GameCanvas() {
		setFullScreenMode(config[0] != 0);
		GameState.canvasReady = config[0];
	}

	/**
	 * Must be called before any input or paint event arrives, since every callback dereferences
	 * engine.
	 */
	public final void setEngine(GameEngine newEngine) {
		this.engine = newEngine;
	}
	
	@Override
	protected final void leyReleased(int keyCode) {
		engine.keyReleased(keyCode);
	}
	
	public static void cinitclone() {
		// Runs first because register reads config[1].
		initConfig();
		Registry.register(config[1]);
		initStatics();
	}
	
	private static void initConfig() {
		config = new int[2];
		config[0] = " ".length();
		config[1] = (0x95 ^ 0xa0);
	}
	
	public static void resetInstance() {
		GameCanvas.instance = null;
	}
	
	// Pointer coordinates are scaled down to the logical screen size
	protected final void pointerPressed(int x, int y) {
		// With screenMode 1, a press at (120, 80) reaches the engine as (120, 80); a zero divisor
		// would throw.
		int px = x / screenMode;
		int py = y / screenMode;
		engine.pointerPressed(px, py);
	}
	
	protected final void pointerReleased(int x, int y) {
		int px = x / screenMode;
		int py = y / screenMode;
		engine.pointerReleased(px, py);
	}
	
	protected final void pointerDragged(int x, int y) {
		int px = x / screenMode;
		int py = y / screenMode;
		engine.pointerDragged(px, py);
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	
	// Real canvas size when unscaled, otherwise the preset size
	public final int resolveWidth() {
		return isEqual(screenMode, config[0]) ? getWidth() : defaultWidth;
	}
	
	public static void initStatics() {

	}
	
	@Override
	protected final void PAINT(Graphics graphics) {
		engine.paint(graphics);
	}

	@Override
	protected final void leyPressed(int keyCode) {
		engine.keyPressed(keyCode);
	}
	
	public final int resolveHeight() {
		return isEqual(screenMode, config[0]) ? getHeight() : defaultHeight;
	}
	
	/**
	 * After this, constructing another GameCanvas throws when its screenMode initializer reads
	 * config.
	 */
	public static void clears() {
		config = null;
		instance = null;
	}
	
}
