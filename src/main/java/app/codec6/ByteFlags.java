/*
 * Mutable holder for two bytes and an int; class loading passes 13 to Static.regClass.
 */
package app.codec6;

public final class ByteFlags {
	public byte first;
	public byte second;
	public int value;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
