/*
 * Carries a record's descriptive values in public fields. Class setup stores -1 in a shared
 * one-element array. The instance initializer uses it as the default for size, offset and length,
 * before the constructor overwrites them with its arguments.
 */
package app.codec13;

public final class RecordWriter {
	public String name;
	public String title;
	public short level;
	public short depth;
	public Header header;
	public byte kind;
	public int size;
	public int offset;
	public int length;
	public long startTime;

	static {
		Static.regClass(76);
		cinitclone();
	}

	{
		int index;
		title = "";
		header = new Header();
		size = minusOne[index = 0];
		offset = offset = minusOne[index];
		length = minusOne[index];
		name = "";
	}

	static private void initMinusOne() {
		minusOne = new int[1];
		minusOne[0] = -" ".length();
	}

	static private int[] minusOne;

	public static void cinitclone() {
		initMinusOne();
	}

	public RecordWriter(final String name, final byte kind, final short level, final short depth, final int length,
			final String title, final Header header, final int size, final int offset) {
		this.name = name;
		this.level = level;
		this.depth = depth;
		this.length = length;
		this.title = title;
		this.header = header;
		this.size = size;
		this.offset = offset;

		// Creation time in milliseconds since the epoch, taken while the object is built.
		startTime = System.currentTimeMillis();
		this.kind = kind;
	}

	public static void clears() {
		minusOne = null;
	}
}
