/*
 * Holds thirteen public int code fields with no behavior of their own; loading the class registers
 * it through Static.regClass.
 */
package e;

public final class StateCodes
{
	public int code01;
	public int code02;
	public int code03;
	public int code04;
	public int code05;
	public int code06;
	public int code07;
	public int code08;
	public int code09;
	public int code10;
	public int code11;
	public int code12;
	public int code13;
	
	public static void cinitclone()
	{
	}
	
	static
	{
		Static.regClass(11);
		cinitclone();
	}

	public static void clears()
	{
	}
}
