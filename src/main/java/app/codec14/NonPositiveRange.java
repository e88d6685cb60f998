/*
 * A RangeBase subclass whose constructor passes a static table value to Tracker.mark before
 * running the inherited init, and whose reset does nothing.
 */
package app.codec14;

public final class NonPositiveRange extends RangeBase
{
	static
    {
        Static.regClass(68);
        cinitclone();
    }
	private static int[] isNotPositive2;
	public NonPositiveRange()
	{
		Tracker.mark(isNotPositive2[0]);
		"".length();
		// Init runs only after the mark call, so after clears the constructor fails before init is
		// reached.
		super.init();
	}
	@Override
	public final void reset()
	{
	}
	public static void clears()
	{
		isNotPositive2 = null;
	}
	public static void cinitclone()
	{
		initIsNotPositive2();
	}
	private static void initIsNotPositive2()
	{
		isNotPositive2 = new int[1];
		isNotPositive2[0] = "".length();
	}
}
