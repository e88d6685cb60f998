/*
 * Holds two strings and an int code; static setup only registers it.
 */
package app.codec15;

public final class TextPair {
	public String primary;

	public String secondary;

	public int code;

	static {
		Static.regClass(82);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
