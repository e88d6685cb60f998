/*
 * Plain data holder for three codes, their kinds, two texts and an enabled flag, all set by the
 * constructor.
 */
package app.codec11;

public final class Entry {

	public short firstCode;
	public byte firstKind;
	public String firstText;
	public short secondCode;
	public String secondText;
	public byte secondKind;
	public short thirdCode;
	public byte thirdKind;
	public boolean enabled;

	/**
	 * Arguments map out of order: extra sets thirdKind, value sets secondText, type sets
	 * secondKind.
	 */
	public Entry(short code, byte kind, byte extra, String text, String value, byte type, short secondValue, short thirdValue, boolean flag) {
		firstCode = code;
		firstKind = kind;
		thirdKind = extra;
		firstText = text;
		secondText = value;
		secondKind = type;
		secondCode = secondValue;
		thirdCode = thirdValue;
		enabled = flag;
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(131);
		cinitclone();
	}
}
