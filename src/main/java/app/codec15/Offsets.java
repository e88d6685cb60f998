/*
 * Holds three public int values; class loading calls Static.regClass(70), then cinitclone.
 */
package app.codec15;

public final class Offsets {
	public int valueA;
	public int valueB;
	public int valueC;
	
	static {
		Static.regClass(70);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
}
