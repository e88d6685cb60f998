/*
 * Holds four public int values and registers the class when first initialized.
 */
package app.codec7;

public final class CodecConstants {

	public static void cinitclone() {
	}

	public int valueA;
	public int valueB;
	public int valueC;
	public int valueD;

	public static void clears() {
	}

	static {
		Static.regClass(51);
		cinitclone();
	}
}
