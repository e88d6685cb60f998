/*
 * Holds two byte flags and an int level; class load registers it with Static as 13.
 */
package app.codec7;

public final class CodecFlags13 {
	public byte kind;
	public byte mode;
	public int level;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone()

	{
	}

public static void clears() {
	 }}
