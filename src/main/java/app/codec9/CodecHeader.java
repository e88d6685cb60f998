/*
 * Holds an int flags word and two bytes; registers itself on class load.
 */
package app.codec9;

public final class CodecHeader {
	
	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {}
	
	public int	flags;
	public byte	first;
	public byte	second;

	public static void clears() {}
}
