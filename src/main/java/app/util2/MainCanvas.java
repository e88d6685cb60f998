/*
 * A full-screen canvas that forwards painting, key events and pointer events to a GameHandler,
 * dividing pointer coordinates by a scale factor first. A static initializer builds a two-entry
 * config array and passes its second entry to Preloader. The constructor reads the first entry as
 * both the scale and the full-screen flag.
 */
package app.util2;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {


	private int fallbackWidth;
	private int fallbackHeight;

	public static MainCanvas instance;
	private static int[] config;
	private GameHandler handler;
	private int scale;

	static {
		Static.regClass(31);
		// Must run before any constructor, because the constructor reads config[0].
		cinitclone();
	}

	public MainCanvas() {
		// config[0] is 1 here, so scale starts at 1 and full-screen mode is switched on.
		this.scale = MainCanvas.config[0];
		this.setFullScreenMode(MainCanvas.config[0] != 0);
		Settings.fullScreenMode = MainCanvas.config[0];
	}

	public static void cinitclone() {
		initConfig();
		Preloader.preload(MainCanvas.config[1]);
		onLoad();
	}

	private static void initConfig() {
		config = new int[2];
		config[0] = 1;
		config[1] = 0x95 ^ 0xa0;
	}

	public static void onLoad() {}

	public static void clearInstance() {
		instance = null;
	}

	public static void clears() {
		config = null;
		instance = null;
	}

	/**
	 * Must be called before the first paint or input event, because every callback dereferences
	 * handler.
	 */
	public final void setHandler(final GameHandler handler) {
		this.handler = handler;
	}

	@Override
	protected final void PAINT(final Graphics graphics) {
		this.handler.paint(graphics);
	}

	@Override
	protected final void pointerPressed(final int n, final int n2) {
		// Integer division truncates; with scale 1, a press at (120, 80) reaches the handler
		// unchanged.
		final int n3 = n / this.scale;
		final int n4 = n2 / this.scale;
		this.handler.pointerPressed(n3, n4);
	}

	@Override
	protected final void pointerReleased(final int n, final int n2) {
		final int n3 = n / this.scale;
		final int n4 = n2 / this.scale;
		this.handler.pointerReleased(n3, n4);
	}

	@Override
	protected final void pointerDragged(final int n, final int n2) {
		final int n3 = n / this.scale;
		final int n4 = n2 / this.scale;
		this.handler.pointerDragged(n3, n4);
	}

	@Override
	protected final void leyPressed(final int n2) {
		this.handler.keyPressed(n2);
	}

	@Override
	protected final void leyReleased(final int n) {
		this.handler.keyReleased(n);
	}

	public final int getScreenWidth() {
		int width;
		// The fallback width is returned only when scale differs from config[0].
		if (this.scale == MainCanvas.config[0]) {
			width = this.getWidth();
		}
		else {
			width = this.fallbackWidth;
		}
		return width;
	}

	public final int getScreenHeight() {
		int height;
		if (this.scale == MainCanvas.config[0]) {
			height = this.getHeight();
		}
		else {
			height = this.fallbackHeight;
		}
		return height;
	}
}
