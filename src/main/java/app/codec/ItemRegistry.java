/*
 * Holds an array of Entry objects and a separate count field.
 */
package app.codec;

public final class ItemRegistry {
	public Entry[] entries;
	public int count;

	static {
		Static.regClass(101);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
