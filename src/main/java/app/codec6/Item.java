/*
 * Holds a mutable count and label; class loading passes 29 to Static.regClass.
 */
package app.codec6;

public final class Item {

	public int count;
	public String label;

	static {
		Static.regClass(29);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
