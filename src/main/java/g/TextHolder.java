/*
 * Mutable count and label pair, registered with Static when loaded.
 */
package g;

final public class TextHolder {
	static {
		Static.regClass(29);
		cinitclone();
	}

	public int count;
	public String label;

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
