package s;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

/** Class that encapsulates low-level graphics and input functions. */
public final class GameCanvas extends Canvas {

	 private static int[] config;

	static {Static.regClass(31);
		// Must run before any instance is built, because the scale initialiser and the constructor
		// read config[0].
		cinitclone();
	}



	public static GameCanvas instance;

	private CanvasDelegate delegate;

	// divisor applied to touch coordinates
	private int scale = config[0];
	private int fallbackWidth, fallbackHeight;

	public final void setDelegate(CanvasDelegate _delegate) {
		delegate = _delegate;
	}

	public final int screenWidth() {
		return intsEqual(scale, config[0])? getWidth() : fallbackWidth;
	}
	public final int screenHeight() {
		return intsEqual(scale, config[0])? getHeight() : fallbackHeight;
	}

	public GameCanvas() { 
		
		setFullScreenMode(config[0] != 0);
		CanvasState.ready = config[0];
	}
	
	// touch handling routines which convert to the game coordinate system
	// and hands off to the delegate
	
	protected final void pointerDragged(final int px, final int py) {
		// scale stays config[0], which is 1, so touch coordinates pass through unchanged.
		int x = px / scale, y = py / scale;
		delegate.pointerDragged(x, y);
	}
	
	protected final void pointerPressed(final int px, final int py) {
		int x = px / scale, y = py / scale;
		delegate.pointerPressed(x, y);
	}

	protected final void pointerReleased(final int px, final int py) {
		int x = px / scale, y = py / scale;
		delegate.pointerReleased(x, y);
	}
	
	// forward key events to delegate
	
	@Override
	protected final void leyPressed(int i) {
		delegate.keyPressed(i);
	}
	
	@Override
	protected final void leyReleased(int i) {
		delegate.keyReleased(i);
	}

	// painting is handed off to the delegate
	
	@Override
	protected final void PAINT(final Graphics g) {
		delegate.paint(g);
	}
	
	
	
	public static void clears() {
		
		// After this, constructing a GameCanvas throws NullPointerException until config is filled
		// again.
		config = null;
		
		instance = null;
	}
	
	
	
	public static void resetInstance() {
		
		instance =  null; 
	}


	
	private static boolean intsEqual(int x, int y) {
		return (x == y);
	}
	
	public static void cinitclone() {
		 // config must be filled before config[1] is registered.
		 initConfig();
		Registry.register(config[1]);
		 postInit();
	}
	
	public static void postInit() {
	}
	
	
	
	private static void initConfig() {
		
		config = new int[2];
		
		
		
		// Set to 1: the touch divisor, the full-screen flag and the CanvasState.ready value.
		config[0] = "f".length();
		config[1] = 0x95 ^ 0xa0;
	}
	
}
