/*
 * Holds a group's index, size, count, text and source in public mutable fields.
 */
package app.codec16;

public final class ItemGroup {

	public int index;
	public int size;
	public int count;
	/**
	 * Starts as an empty string rather than null.
	 */
	public String text = "";
	public ItemSource source;

	static {
		Static.regClass(91);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}



}
