/*
 * Holds a number and two strings; loading registers id 82 with Static.
 */
package app.codec9;

public final class Record
{
	public int number;
	public String text;
	public String label;

	static
	{
		Static.regClass(82);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
