/*
 * Mutable holder pairing a text with integer code and count.
 */
package app.codec2;

public final class Entry {
	public String text;
	public int code;
	public int count;

	static {
		Static.regClass(119);
		cinitclone();
	}

	public static void clears() {
	}

	/**
	 * Empty, as there are no static fields to set.
	 */
	public static void cinitclone() {
	}
}
