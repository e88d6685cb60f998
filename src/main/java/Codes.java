/**
 * Carries thirteen public int fields that nothing here reads or writes; both static methods have
 * empty bodies, so class initialization does nothing beyond the Static.regClass call.
 */
public final class Codes
{
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;
	public int seventh;
	public int eighth;
	public int ninth;
	public int tenth;
	public int eleventh;
	public int twelfth;
	public int thirteenth;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static
	{
		// Runs once at class initialization, registering under 11 before cinitclone.
		Static.regClass(11);
		cinitclone();
	}
}
