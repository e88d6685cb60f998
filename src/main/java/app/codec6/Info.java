/*
 * Bare record of a code, title and subtitle, registered as class 30 on load.
 */
package app.codec6;

public final class Info {
	public int code;
	public String title;
	public String subtitle;
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(30);
		cinitclone();
	}
}
