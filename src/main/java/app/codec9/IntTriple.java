/*
 * Three public ints; both constructors store the second argument in first and the first in second.
 */
package app.codec9;

public final class IntTriple
{
	public int first;
	public int second;
	public int third;
	
	static
	{
		Static.regClass(58);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	
	public IntTriple(final int a, final int b)
	{
		first = b;
		second = a;
	}
	
	/**
	 * d is ignored here.
	 */
	public IntTriple(final int a, final int b, final int c, final int d)
	{
		first = b;
		second = a;
		third = c;
	}
	
	public static void clears()
	{
	}
}
