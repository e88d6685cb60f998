public final class ImageAssets extends SpriteBase
{
	private static int counter;

	public ImageAssets()
	{
		Render.load("/tt.png");
		"".length();
	}

	public static void init()
	{
	}

	public static void reset()
	{
		counter = constants5[0];
	}

	public static void resetCounter()
	{
		counter = constants5[0];
	}

	public static void cinitclone()
	{
		// Must run before configure, which reads constants5[2] (103 ^ 121 = 30).
		initConstants();
		Setup.configure(constants5[2]);
		init();
	}

	@Override
	public final void attach(final Sprite sprite)
	{
		sprite.draw(constants5[0]);
		sprite.tick(constants5[0], constants5[0], Render.width, Render.height);
	}

	@Override
	public final void update()
	{
		Render.bind();
		Render.atlas.bind();
		counter += constants5[1];
	}

	@Override
	public final void refresh()
	{
		super.refresh();
	}

	private static void initConstants()
	{
		constants5 = new int[3];
		constants5[0] = 0 ^ 0;
		constants5[1] = 9 ^ 8;
		constants5[2] = 103 ^ 121;
	}

	public static void clears()
	{
		// After this, reset, attach and update throw NullPointerException until initConstants runs
		// again.
		constants5 = null;
		counter = 0 ^ 0;
	}

	static
	{
		Static.regClass(134);
		cinitclone();
	}

	/**
	 * No initializer here, so the array set by the static block is kept.
	 */
	private static int[] constants5;
}
