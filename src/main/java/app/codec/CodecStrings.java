/*
 * Holds two strings and a count; loading the class only registers it with Static.
 */
package app.codec;

public final class CodecStrings {
	
	public String first;
	public String second;
	public int count;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(82);
		cinitclone();
	}
}
