/*
 * Mutable width, height and padding holder; class loading passes 70 to Static.regClass.
 */
package m;

public final class Metrics {

	public int width;
	public int height;
	public int padding;

	static {
		Static.regClass(70);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
