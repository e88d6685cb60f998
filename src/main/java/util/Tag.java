/*
 * Mutable holder for a count, label and title, with no behavior.
 */
package util;

public final class Tag {

	public int count;

	public String label;

	public String title;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {

	}

	public static void clears() {

	}

}
