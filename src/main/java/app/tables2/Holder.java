package app.tables2;

public final class Holder
{

	public int size, limit, count;

	public String label = "";

	/**
	 * entry stays null until assigned elsewhere, since nothing here sets it.
	 */
	public Entry entry;

	static {
		// register this class under its numeric id
		Static.regClass(91);
		cinitclone();
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
