/*
 * Holds kind, flags and length; loading the class registers id 13 with Static.
 */
package app.codec14;

public final class Header{

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(13);
		cinitclone();
	}

	public byte kind;
	public byte flags;
	public int length;
}
