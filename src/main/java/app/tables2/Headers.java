/*
 * Plain holder of a count, title and subtitle; loading registers code 30 with Static.
 */
package app.tables2;

public final class Headers {
	public int count;
	public String title, subtitle;
	
	public static void cinitclone() {}
	
	public static void clears() {}
	
	static {
		Static.regClass(30);
		cinitclone();
	}
}
