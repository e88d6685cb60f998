/*
 * Pairs a FrameEntry array with a count; loading the class calls Static.regClass(101).
 */
package app.codec7;

public final class Frames {
	public FrameEntry[] items;
	public int count;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(101);
		cinitclone();
	}
}
