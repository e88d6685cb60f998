package app.tables2;

public final class Region extends Feature
{
	static {
		// register this class under its numeric id
		Static.regClass(99);
		cinitclone();
	}
	public static void cinitclone()
	{
	}
	/**
	 * Empty override, so calling perform on a Region has no effect.
	 */
	@Override
	protected final void perform()
	{
	}
	@Override
	public final String toString()
	{
		return "Auto pk Japan";
	}
	public static void clears()
	{
	}
}
