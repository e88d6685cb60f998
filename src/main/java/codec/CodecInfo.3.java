/*
 * Bare data holder with no constructor; class loading registers it under 30.
 */
package codec;

public final class CodecInfo {
	public int code;
	public String title;
	public String description;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
