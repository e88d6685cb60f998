/*
 * Holds two public CodecEntry arrays and a count; its init and clear hooks are empty.
 */
package q;

public final class CodecSettings {

	public CodecEntry[] values;

	public CodecEntry[] entries;

	public int count;

	static {
		Static.regClass(83);
		cinitclone();
	}

	public static void cinitclone() {}

	/**
	 * No-op.
	 */
	public static void clears() {}
}
