/*
 * Shows a screen that loads one image in its constructor and draws it with the game's anchor. The
 * static block fills the shared constants array before any instance exists. Each drawFrame
 * refreshes the game, updates the display and advances the shared counter.
 */
package app;

public final class ImageAssets
        extends Screen
{
    // Small integer constants: 0, 1 and 30
    private static int[] constants;
    // Counts the frames drawn so far
    private static int cachedIndex;

    static
    {
        Static.regClass(134);
        cinitclone();
    }

    public ImageAssets()
    {
        Game.loadImage("/tt.png");
        "".length();
    }

	@Override
	public final void drawFrame()
	{
		Game.refresh();
		Game.display.update();
		// Adds constants[1] once per frame, so the counter depends on initConstants having run.
		cachedIndex += constants[1];
	}

	public static void clears()
	{
		// Until cinitclone runs again, drawFrame, draw and both index setters throw
		// NullPointerException.
		constants = null;
		cachedIndex = 0;
	}

	public static void loadCachedIndex()
	{
		 cachedIndex = constants[0];
	}

	public static void placeholder()
	{
	}

	public static void cinitclone()
	{
		// Must come first, because Bootstrap.init reads constants[2].
		initConstants();
		Bootstrap.init(constants[2]);
		placeholder();
	}

	private static void initConstants()
	{
		constants = new int[3];
		constants[0] = "".length();
		constants[1] = " ".length();
		constants[2] = 0x79 ^ 0x67;
	}

	public static void resetCachedIndex()
	{
		 cachedIndex = constants[0];
	}

	@Override
	public final void release()
	{
		super.release();
	}

    @Override
    public final void draw(RenderTarget target)
    {
    	// The colour and both image coordinates all use constants[0].
    	target.setColor(constants[0]);

    	target.drawImage(constants[0],
    			constants[0],
    			Game.bitmap2D,
    			Game.anchor);
    }
}
