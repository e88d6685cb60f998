/*
 * Holder of four integer fields, registered with Static when the class loads.
 */
package app.net2;

public final class Codes
{
	public int first, second, third, fourth;
	
	static
	{
		Static.regClass(51);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
