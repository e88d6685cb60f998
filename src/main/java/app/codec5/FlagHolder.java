/*
 * Instances take their starting count and enabled flag from a static table; clears drops the table
 * and cinitclone rebuilds it.
 */
package app.codec5;

public final class FlagHolder
{
	private static int[] flags;
	public boolean active, enabled;
	public int count;
	
	public FlagHolder()
	{
		// Needs flags to be set, so after clears() call cinitclone() before constructing, or this
		// throws NullPointerException.
		this.count = flags[0];
		this.enabled = flags[1] != 0;
	}
	
	private static void initFlags()
	{
		flags = new int[2];
		// Count starts at -1 and enabled at false, since flags[1] is 0.
		flags[0] = -" ".length();
		flags[1] = "".length();
	}
	
	public static void clears()
	{
		flags = null;
	}

	static
	{
		Static.regClass(38);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initFlags();
	}
	
}
