/*
 * Plain mutable holder for three int fields; loading the class first passes 70 to Static.regClass.
 */
package app.util;

public final class Bounds
{
	// Instance Fields
	public int start;
	public int step;
	public int end;
	
	
	// Static Initialization
	static {
		{
			Static.regClass(70);
			cinitclone();
		}
	}
	
	
	// Methods
	public static void cinitclone() {
	}
	
	
	public static void clears() {
	}
	
}
