/**
 * Holds an Entry array, a String array, a label and several scalar fields. Its static block
 * registers the class with Static, and cinitclone and clears are empty.
 */
public final class Table
{
	public Entry[] entries;
	public int count;
	public byte flag;
	public String[] names;
	public String label;
	public int size;
	public int offset;

	static
	{
		Static.regClass( 74 );
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{

	}
}
