package app.codec7;

/**
 * A text entry: a code, its text and a length.
 */
public final class TextEntry {
	public int code;
	public String text;
	public int length;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		// Registers first, then runs cinitclone, in the same order as the other classes.
		Static.regClass(119);
		TextEntry.cinitclone();
	}
}
