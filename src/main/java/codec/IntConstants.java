/*
 * A plain holder of four public int codes; loading it only registers the class with Static.
 */
package codec;

public final class IntConstants
{
	public int firstCode;

	public int secondCode;

	public int thirdCode;

	public int fourthCode;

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
