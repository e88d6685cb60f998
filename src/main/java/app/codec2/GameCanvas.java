/*
 * Full-screen canvas that passes key, pointer and paint events to an Engine, which setEngine must
 * supply before any event arrives. Loading the class registers it and fills the static config
 * array. The first config entry drives full-screen mode, the pointer scale and the size lookups;
 * the second is handed to Preloader.load.
 */
package app.codec2;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas 
	extends Canvas
{
	private static int[] config;

	public static GameCanvas instance;
	
	private int cachedWidth, cachedHeight;
	
	/**
	 * Read as each instance is built, so config must already be filled by the static block; after
	 * clears, construction fails on the null array.
	 */
	private int scale = config[0];

	private Engine engine;
	
	public GameCanvas()
	{
		setFullScreenMode(config[0] != 0);
		
		
		AppState.canvasCreated = config[0];
	}
	
	public final void setEngine(Engine engine) {
		
		this.engine = engine;
	}

	@Override
	protected final void leyReleased(int ley) {
		
		engine.onKeyReleased(ley);
	}

	public static void cinitclone() {

		initConfig();
		
		Preloader.load(config[1]);
		
		/* Init class */
		GameCanvas.init();
	}
	
	private static void initConfig() {
		
		config = new int[2];
		
		config[0] = 1;
		config[1] = 0x95 ^ 0xa0;
	}

	public static void clearInstance() {

		instance = null;
	}

	protected final void pointerPressed(int x, int y) {
		
		// With scale 1, a press at (120, 80) reaches the engine as (120, 80).
		int x_ = x / scale, y_ = y / scale;

		engine.onPointerPressed(x_, y_);
	}

	protected final void pointerReleased(int x, int y) {

		int x_ = x / scale, y_ = y / scale;

		engine.onPointerReleased(x_, y_);
	}
	
	protected final void pointerDragged(int x, int y) {

		int x_ = x / scale, y_ = y / scale;

		engine.onPointerDragged(x_, y_);
	}

	private static boolean isEqual(int a, int b) { return a == b; }

	public final int resolveWidth() {
		return isEqual(scale, config[0]) ? getWidth() : cachedWidth;
	}

	public static void init() {}
	
	@Override
	protected final void PAINT(Graphics g) {

		engine.paint(g);
	}

	@Override
	protected final void leyPressed(int ley) {
		
		engine.onKeyPressed(ley);
	}

	public final int resolveHeight() {
		return isEqual(scale, config[0]) ? getHeight() : cachedHeight;
	}

	public static void clears() {

		config = null;
		instance = null;
	}
	
	static {
		
		/* Loading class */
		Static.regClass(31);
		
		/* Run all static init methods */
		cinitclone();
	}
}
