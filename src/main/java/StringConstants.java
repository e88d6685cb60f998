/**
 * Bare holder for two strings and a number; loading it registers 30.
 */
public final class StringConstants
{
	public String first;
	public String second;
	public int number;

	static
	{
		Static.regClass(30);
		cinitclone();
	}


	public static void cinitclone()
	{
	}


	public static void clears()
	{
	}
}
