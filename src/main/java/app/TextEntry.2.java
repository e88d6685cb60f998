/*
 * Plain record of an integer code, text and size; loading calls Static.regClass.
 */
package app;

public final class TextEntry {

    public int code;

    public String text;

    public int size;       

	static {
		Static.regClass(119);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
