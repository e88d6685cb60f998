/*
 * Plain public-field record whose seven fields are all set by the constructor.
 */
package p;

public final class StringTable2 {

	static {
		Static.regClass(20);
		cinitclone();
	}

	public static void cinitclone() {
	}

	/**
	 * The leading byte argument lands in kind, widened to int; index and offset come next.
	 */
	public StringTable2(byte b, int i, int i2, String s, String s2, int i3, int i4) {
		index = i;
		offset = i2;
		kind = b;
		name = s;
		label = s2;
		firstValue = i3;
		count = i4;
	}

	public int index;
	public int offset;
	public int kind;
	public String name;
	public String label;
	public int firstValue;
	public int count;

	public static void clears() {
	}

}
