/*
 * Stores four short edge coordinates given to the constructor; its static hooks keep no state, so
 * clears and cinitclone do nothing.
 */
package app.codec5;

public final class ShortRect
{
	public short left, top, right, bottom;
	
	public ShortRect(short left, short top, short right, short bottom)
	{
		this.left   =   left;
		this.top    =    top;
		this.right  =  right;
		this.bottom = bottom;
	}
	
	
	
	
	
	public static void clears()
	{
		
	}
	
	static
	{
		Static.regClass(24);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		
	}
	
}
