/*
 * Full-screen canvas that forwards painting, key and pointer events to a CanvasHandler delegate,
 * dividing pointer coordinates by a scale factor. Class loading fills a two-entry config array and
 * passes its second entry to Registry.register; the constructor reads config to set full-screen
 * mode and AppState.canvasState.
 */
package app.codec15;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {

	public static MainCanvas instance;
	/**
	 * Reads config at construction, so calling clears() before creating an instance makes this
	 * throw.
	 */
	private int scale = config[0];
	private int originX;
	private int originY;

	private static int[] config;

	static {Static.regClass(31); cinitclone();}

	public static void cinitclone() {
		initConfig();
		Registry.register(config[1]);
		initStatics();
	}

	public static void initStatics() {
	}

	public static void clears() {
		config = null;
		instance = null;
	}

	private CanvasHandler delegate;

	public MainCanvas() {
		setFullScreenMode(config[0] != 0);
		AppState.canvasState = config[0];
	}

	public static void resetInstance() {
		instance = null;
	}

	private static void initConfig() {
		config = new int[2];
		config[0] = 1;
		config[1] = 53;
	}

	private static boolean equal(int a, int b) {
		return a == b;
	}

	/**
	 * Must be called before any paint or input event, since each handler calls the delegate
	 * directly.
	 */
	public final void setDelegate(CanvasHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	protected final void PAINT(final Graphics graphics) {
		delegate.paint(graphics);
	}

	protected final void pointerDragged(final int x, final int y) {
		// Integer division truncates: with scale 2, x=7 becomes 3; with the default scale of 1,
		// coordinates pass unchanged.
		delegate.pointerDragged(x / scale, y / scale);
	}

	protected final void pointerPressed(final int x, final int y) {
		delegate.pointerPressed(x / scale, y / scale);
	}

	protected final void pointerReleased(final int x, final int y) {
		delegate.pointerReleased(x / scale, y / scale);
	}

	@Override
	protected final void leyPressed(final int keyCode) {
		delegate.keyPressed(keyCode);
	}

	@Override
	protected final void leyReleased(final int keyCode) {
		delegate.keyReleased(keyCode);
	}

	public final int scaledWidth() {
		// Gives the real width while scale equals config[0], otherwise originX.
		return equal(scale, config[0]) ? getWidth() : originX;
	}

	public final int scaledHeight() {
		return equal(scale, config[0]) ? getHeight() : originY;
	}
}
