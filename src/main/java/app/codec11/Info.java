/*
 * Mutable holder of a title, summary and size; fields start null or zero.
 */
package app.codec11;

public final class Info {

	public String title;
	public String summary;
	public int size;

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(30);
		cinitclone();
	}
}
