/*
 * Plain mutable record of a label, size and code; loading registers the class.
 */
package app.util;

public final class Entry {
	public String label;

	public int size;

	public int code;

	static {
		Static.regClass(119);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
