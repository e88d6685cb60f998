/*
 * Plain record of a codec id, a length and a name, registered with Static when the class loads.
 */
package codec;

final public class CodecInfo {
	
	public int codecId, length;
	public String name;
	
	static {
		Static.regClass(119);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}


}
