/*
 * Forwards key, paint and pointer events from the platform canvas to a Game supplied through
 * setGame, dividing pointer coordinates by a scale taken from a static config array. The static
 * initializer fills that array before any instance exists, so the scale field and the constructor
 * can read it. setGame must run before any event arrives.
 */
package app;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
	public static MainCanvas instance;

	private static int[] config;

	/**
	 * Set at construction; initConfig sets config[0] to 1, so by default pointer coordinates pass
	 * through unchanged.
	 */
	private int scale = config[0];

	private int fixedWidth;
	private int fixedHeight;

	private Game game;

	static {
		Static.regClass(31);
		// Runs once at class load, before any instance field initializer reads config.
		initStatics();
	}

	public MainCanvas() {
		setFullScreenMode(config[0] != 0);
		Settings.volume = config[0];
	}

	public final void setGame(Game game) {
		this.game = game;
	}

	@Override
	protected final void leyReleased(int keyCode) {
		game.keyReleased(keyCode);
	}

	@Override
	protected final void PAINT(Graphics g) {
		game.paint(g);
	}

	@Override
	protected final void leyPressed(int keyCode) {
		game.keyPressed(keyCode);
	}

	protected final void pointerPressed(int X, int Y) {
		// Integer division rounds down: with scale 2, X of 241 gives 120.
		int scaledX = X / scale;
		int scaledY = Y / scale;
		game.pointerPressed(scaledX, scaledY);
	}

	protected final void pointerReleased(int X, int Y) {
		int scaledX = X / scale;
		int scaledY = Y / scale;
		game.pointerReleased(scaledX, scaledY);
	}

	protected final void pointerDragged(int X, int Y) {
		int scaledX = X / scale;
		int scaledY = Y / scale;
		game.pointerDragged(scaledX, scaledY);
	}

	public final int getScreenWidth() {
		// While scale still equals config[0], the live canvas width is returned; otherwise the
		// stored fixedWidth is.
		return scale == config[0] ? getWidth() : fixedWidth;
	}

	public final int getScreenHeight() {
		return scale == config[0] ? getHeight() : fixedHeight;
	}

	public static void initStatics() {
		initConfig();
		Sound.setVolume(config[1]);
		prepare();
	}

	private static void initConfig() {
		config = new int[2];
		config[0] = 1;
		config[1] = 53;
	}

	public static void prepare() {}

	/**
	 * Leaves config null, so initStatics must run again before another canvas is constructed.
	 */
	public static void clears() {
		config = null;
		instance = null;
	}

	public static void clearInstance() {
		instance = null;
	}
}
