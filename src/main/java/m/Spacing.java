/*
 * Mutable top and bottom bytes plus a width; class loading passes 13 to Static.regClass.
 */
package m;

public final class Spacing {

	public byte top;
	public byte bottom;
	public int width;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
