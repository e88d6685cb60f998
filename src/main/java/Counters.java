/**
 * Holds three public int counters; its static block registers the class with Static when the class
 * loads.
 */
public final class Counters
{
	public int first;
	public int second;
	public int third;

	static
	{
		Static.regClass( 70 );
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{

	}
}
