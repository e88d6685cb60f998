/*
 * Plain mutable holder for two byte fields and an int; class loading passes 13 to Static.regClass.
 */
package app.util;

public final class Cell
{
	// Instance Fields
	public byte mode;
	public byte tag;
	public int value;
	
	
	// Static Initialization
	static {
		{
			Static.regClass(13);
			cinitclone();
		}
	}
	
	
	// Methods
	public static void cinitclone() {
		
	}
	
	
	public static void clears() {
	}
	
}
