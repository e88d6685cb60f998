/*
 * A state whose update ticks the engine, advances its clock and adds a fixed step to a static
 * counter, while entering passes a target fixed values plus the engine's image and anchor. Static
 * setup builds the constants table before registering.
 */
package app.state;

public final class CachedTextE extends BaseState 
{
	private static int[] constants;
	private static int updateCount;

	static {
		Static.regClass(134);
		cinitclone();
	}

	public static void reset() {
	}

	public static void loadConstant0() {
		updateCount = constants[0];
	}

	@Override
	public final void onEnterWith(final BaseApp target)
	{
		target.onEnter(constants[0]);
		target.onEnterLoad(constants[0], constants[0], Engine.image, Engine.anchor);
	}

	@Override
	public final void update() {
		Engine.tick();
		Engine.clock.advance();
		updateCount += constants[1];
	}

	public static void cinitclone() {
		// This must come first, because the register call below reads this array.
		initConstantsArray();
		Registry.register(constants[2]);

		reset();
	}

	public static void restoreCachedIndex() {
		updateCount = constants[0];
	}

	private static void initConstantsArray() {
		constants = new int[3];
		constants[0] = "".length();
		constants[1] = " ".length();
		constants[2] = 0x79 ^ 0x67;
	}

	@Override
	public final void onExit() {
		super.onExit();
	}

	public static void clears() {
		// Any method that reads constants then throws NullPointerException until cinitclone runs
		// again.
		constants = null;
		updateCount = 0;
	}

	public CachedTextE()
    {
		Engine.loadImage("/tt.png");
		"".length();
	}
}
