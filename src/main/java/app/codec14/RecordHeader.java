/*
 * Public flags, length and kind fields; passes id 111 to Static.regClass on load.
 */
package app.codec14;

public final class RecordHeader {

    public byte flags;
    public short length;

	static {
		Static.regClass(111);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}
    public byte kind;
}
