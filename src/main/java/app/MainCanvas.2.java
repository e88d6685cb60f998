/*
 * A full-screen canvas that hands painting, key and pointer events to an Engine given through
 * setEngine, dividing pointer coordinates by scale first. Loading the class builds a two-entry
 * config array: the first entry seeds Settings.fullScreen in the constructor, the second goes to
 * Bootstrap.run. setEngine must be called before any event, since every handler uses engine
 * directly.
 */
package app;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends lib.Canvas
{
	private int scale = 1;
	private int fallbackWidth;
	private int fallbackHeight;
	
	private Engine engine;
	
	static
	{
		Static.regClass(31);
		cinitclone();
	}

	public MainCanvas() 
	{
		setFullScreenMode(true);
		// Depends on the static block having filled config; after clears() this line would throw.
		Settings.fullScreen = config[0];
	}
	
	public final void setEngine(Engine engine)
	{
		this.engine = engine;
	}
	
	@Override
	protected final void PAINT(Graphics g) 
	{
		engine.paint(g);
	}
	
	public final int getCanvasWidth() 
	{
		// scale never changes from 1 here, so the device width is returned.
		return scale == 1 ? this.getWidth() : fallbackWidth;
	}
	
	public final int getCanvasHeight()
	{
		return scale == 1 ? this.getHeight() : fallbackHeight;
	}
	
	@Override
	protected final void leyPressed(int keyCode) 
	{
		engine.keyPressed(keyCode);
	}
	
	@Override
	protected final void leyReleased(int keyCode) 
	{
		engine.keyReleased(keyCode);
	}
	
	@Override
	protected final void pointerPressed(int x, int y) 
	{
		// Integer division truncates, e.g. x=7 with scale 2 gives 3.
		x /= scale;
		y /= scale;
		engine.pointerPressed(x, y);
	}
	
	@Override
	protected final void pointerReleased(int x, int y) 
	{
		x /= scale;
		y /= scale;
		engine.pointerReleased(x, y);
	}
	
	@Override
	protected final void pointerDragged(int x, int y) 
	{
		x /= scale;
		y /= scale;
		engine.pointerDragged(x, y);
	}
	
	private static int[] config;
	
	private static final void initConfig()
	{
		int[] _config = new int[2];
		
		_config[0] = 1;
		_config[1] = 0x35;
		
		config = _config;
	}
	
	public static MainCanvas instance;
	
	public static void cinitclone() 
	{
		// config must exist before Bootstrap.run reads its second entry.
		initConfig();
		
		Bootstrap.run(config[1]);
		reset();
	}
	
	public static void clears()
	{
		instance = null;
		config = null;
	}
	
	public static void reset()
	{
		
	}
	
	public static void clearPending()
	{
		instance = null;
	}
}
