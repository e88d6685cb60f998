/*
 * Holds a name, code and size; class loading registers it via Static.regClass.
 */
package app.codec10;

public final class RecordEntry {
	public String name;
	public int code;
	public int size;
	
	static {
		Static.regClass(119);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
