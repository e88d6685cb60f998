/*
 * Records a start and end in the fourth and second fields; the no-argument constructor zeroes both
 * from a static default table that clears drops and cinitclone rebuilds.
 */
package app.codec5;

public final class Span
{
	private static int[] defaults;
	public int first, second, third, fourth, fifth, sixth;
	
	public Span(int start, int end)
	{
		this.fourth = start;
		this.second = end;
	}
	
	
	
	public Span()
	{
		this.fourth = defaults[0];
		this.second = defaults[0];
	}
	
	private static void initDefaults()
	{
		defaults = new int[1];
		defaults[0] = "".length();
	}
	
	public static void clears()
	{
		defaults = null;
	}
	
	static
	{
		Static.regClass(67);
		cinitclone();
	}

	public static void cinitclone()
	{
		initDefaults();
	}
	
}
