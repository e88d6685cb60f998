/*
 * Plain data record holding a label, a code and a count.
 */
package cachedValue55;

public final class Entry {
	public String label;
	public int code;
	public int count;

	static {
		Static.regClass(119);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
