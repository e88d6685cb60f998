/*
 * Adapts the platform canvas to a GameEngine by forwarding painting, key events and pointer events
 * to the engine given to setEngine. Pointer coordinates are first divided by the scale factor from
 * config[0]. When the class loads, a static initializer fills the shared config array and passes
 * config[1] to Bootstrap.setup. setEngine must be called before the first event or paint, since
 * every handler dereferences engine.
 */
package app.net;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
	
	private GameEngine engine;
	
	private int offsetX;
	private int offsetY;
	/**
	 * Copied from the shared config when an instance is created, and used as the divisor for every
	 * pointer coordinate.
	 */
	private int fullScreen = MainCanvas.config[0];

	public static MainCanvas instance = null;
	
	private static boolean isEqual(final int n1, final int n2) {
		return n1 == n2;
	}

	public MainCanvas() {
		this.setFullScreenMode(config[0] != 0);
		Globals.scale = config[0];
	}
	
	public final void setEngine(final GameEngine engine) {
		this.engine = engine;
	}
	
	// screen coordinates are divided by the scale factor before reaching the engine
	protected final void pointerPressed(final int n, final int n2) {
		// Integer division truncates: with a factor of 2, a press at (101, 50) reaches the engine
		// as (50, 25).
		final int x = n / this.fullScreen;
		final int y = n2 / this.fullScreen;
		this.engine.onPointerPressed(x, y);
	}
	
	protected final void pointerReleased(final int n, final int n2) {
		final int x = n / this.fullScreen;
		final int y = n2 / this.fullScreen;
		this.engine.onPointerReleased(x, y);
	}
	
	protected final void pointerDragged(final int n, final int n2) {
		final int x = n / this.fullScreen;
		final int y = n2 / this.fullScreen;
		this.engine.onPointerDragged(x, y);
	}
	
	public final int getScaledWidth() {
		int width;
		// Compares the instance's copy with the current shared config[0]; while they match, the
		// canvas's own width is returned.
		if (isEqual(this.fullScreen, config[0])) {
			width = this.getWidth();
		} else {
			width = this.offsetX;
		}
		return width;
	}
	
	public final int getScaledHeight() {
		int height;
		if (isEqual(this.fullScreen, config[0])) {
			height = this.getHeight();
		} else {
			height = this.offsetY;
		}
		return height;
	}
	
	public static void clears() {
		MainCanvas.config = null;
		MainCanvas.instance = null;
	}
	
	public static void resetInstance() {
		MainCanvas.instance = null;
	}
	
	@Override
	protected final void PAINT(final Graphics graphics) {
		this.engine.paint(graphics);
	}
	
	@Override
	protected final void leyPressed(final int n) {
		this.engine.onKeyPressed(n);
	}
	
	@Override
	protected final void leyReleased(final int n) {
		this.engine.onKeyReleased(n);
	}
	
	public static void stub() {
	}
	
	static {
		Static.regClass(31);
		// Runs during class loading, so config is filled before any field initializer or
		// constructor reads it, and before Bootstrap.setup reads config[1].
		initStatics();
	}

	public static void initStatics() {
		initConfig(); // initialize the values inside the config array
		
		Bootstrap.setup(config[1]);
		stub();
	}

	private static void initConfig() {
		final int[] config = { 
			" ".length(),
			0x95 ^ 0xA0
		};
		
		MainCanvas.config = config;
	}

	/**
	 * Declared without an initializer, so the array that the earlier static block assigns is kept
	 * rather than reset.
	 */
	private static int[] config;
}
