package app.codec15;

/**
 * Holds three arrays that nothing here fills, so they start null.
 */
public final class CodecTables {

	public short[] shortsA;
	public short[] shortsB;
	public byte[] bytes;

	static {
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
