/**
 * Holds two bytes and an int count; its static block registers the class with Static when the
 * class loads.
 */
public final class Marker
{
	public byte byteA;
	public byte byteB;
	public int count;

	static
	{
		Static.regClass( 13 );
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{

	}
}
