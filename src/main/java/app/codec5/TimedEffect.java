/*
 * An EffectBase whose constructor passes zero to EffectCache.apply before initialize, and whose
 * refresh does nothing; clears and cinitclone drop and rebuild the zero table.
 */
package app.codec5;

public final class TimedEffect extends EffectBase
{
	private static int[] zero;
	
	public TimedEffect()
	{
		EffectCache.apply(zero[0]);
		super.initialize();
	}

	@Override
	public final void refresh()
	{
		// empty
	}
	
	private static void initZero()
	{
		zero = new int[1];
		zero[0] = "".length();
	}
	
	public static void clears()
	{
		zero = null;
	}

	static
	{
		Static.regClass(68);
		cinitclone();
	}

	public static void cinitclone()
	{
		initZero();
	}

}
