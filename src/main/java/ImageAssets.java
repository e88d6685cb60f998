public final class ImageAssets extends ScreenLayer
{
	private static int counter;

	public ImageAssets()
	{
		Resources.loadImage("/tt.png");
		"".length();
	}

	public static void init()
	{
	}

	public static void restart()
	{
		counter = constants5[0];
	}

	public static void resetCounter()
	{
		counter = constants5[0];
	}

	public static void cinitclone()
	{
		// Must run before the ignore call, which reads constants5[2] (103 ^ 121 = 30).
		initConstants();
		Placeholder.ignore(constants5[2]);
		init();
	}

	@Override
	public final void render(final GraphicsHelper g)
	{
		g.setColor(constants5[0]);
		g.fillRect(constants5[0], constants5[0], Controller.width, Controller.height);
	}

	@Override
	public final void tick()
	{
		Controller.getInstance().refresh();
		// then the controller's notice ticker moves on; nothing is queued
		// in it before the splash ends
		StringUtil.tick();
		counter += constants5[1];
	}

	@Override
	public final void runChecks()
	{
		super.runChecks();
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
		// After this, restart, render and tick throw NullPointerException until initConstants runs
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
