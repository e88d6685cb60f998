/*
 * Declares public int fields with no behaviour; loading the class registers it through
 * Static.regClass, then runs an empty initializer.
 */
package app.codec;

public final class ProtocolConstants {
	public int baseValue;
	public int offset;
	public int length;
	public int count;
	public int entryIndex;
	public int scaledValue;
	public int flags;
	public int mode;
	public int limit;
	public int step;
	public int position;
	public int size;
	public int reserved;

	static {
		Static.regClass(11);
		cinitclone();
	}

	public static void cinitclone() {
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void clears() {
	}
}
