/*
 * An effect that flushes the render batch when it starts and, when released onto a target, draws a
 * region the size of the screen. A static array of constants is filled once when the class loads;
 * calling clears() sets it to null, after which init and release(target) would fail until
 * cinitclone() refills it.
 */
package app.codec5;

public final class EffectCache extends Effect
{
	private static int value;
	private static int[] constants5;

	@Override
	public final void init()
	{
		RenderState.begin();
		RenderState.batch.flush();
		// Raises the static counter by constants5[1] on every init.
		EffectCache.value += EffectCache.constants5[1];
	}	
	
	@Override
	public final void release()
	{
		super.release();
	}	

	@Override
	public final void release(DrawTarget target)
	{
		target.setLayer(EffectCache.constants5[0]);
		target.drawRegion(EffectCache.constants5[0], EffectCache.constants5[0], RenderState.screenWidth, RenderState.screenHeight);
	}

	public EffectCache()
	{
		RenderState.loadTexture("/tt.png");
		"".length();
	}

	public static void clears()
	{
		EffectCache.constants5 = null;
		EffectCache.value = 0;
	}
	
	// Holds 0, 1 and 30
	private static void fillConstants()
	{
		EffectCache.constants5 = new int[3];
		EffectCache.constants5[0] = "".length();
		EffectCache.constants5[1] = " ".length();
		EffectCache.constants5[2] = 0x79 ^ 0x67;
	}

	public static void loadCachedValue()
	{
		EffectCache.value = EffectCache.constants5[0];

	}

	public static void resetValue()
	{
		EffectCache.value = EffectCache.constants5[0];
	}

	public static void noop()
	{

	}
	
	public static void cinitclone()
	{
		EffectCache.fillConstants();
		// fillConstants must run first, because prepare reads index 2 of the array.
		ClassTable.prepare(EffectCache.constants5[2]);
		EffectCache.noop();
	}
	
	static 
	{
		// Runs once when the class loads, so the constants exist before any instance is built.
		Static.regClass(134);
		EffectCache.cinitclone();	
	}
}
