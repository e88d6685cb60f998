/*
 * Mutable holder for a tag byte, count and mode byte; class loading calls Static.regClass(13).
 */
package app.codec15;

public final class Flags {
	public byte tag;
	public int count;
	public byte mode;
	
	static {
		Static.regClass(13);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
}
