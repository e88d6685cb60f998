/*
 * Describes a table by its entry, offset, record count and size; class initialization first
 * computes constants, then calls Loader.load with one of them and then fills entries.
 */
package codec;

public final class Table
{
	public Entry entry;
	public int offset;
	public int count;
	public short size;

	public Table(byte id, int offset, int length, short size)
	{
		// The byte id indexes entries directly, so a negative id throws.
		entry = entries[id];
		this.offset = offset;
		// Integer division, so a length of 2500 gives a count of 2.
		count = length / compareLong4[0];
		this.size = size;
	}

	static
	{
		Static.regClass(71);
		cinitclone();
	}

	private static int[] compareLong4;
	public static Entry[] entries;

	public static void cinitclone()
	{
		// This must run first, because Loader.load reads compareLong4[1].
		initConstants();
		Loader.load(compareLong4[1]);
		initEntries();
	}

	// [0] evaluates to 1000, [1] to 57
	private static void initConstants()
	{
		compareLong4 = new int[2];
		compareLong4[0] = ~0x4c04 & 0x4fec;
		compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
	}

	public static void initEntries()
	{
	}

	public static void clearEntries()
	{
		entries = null;
	}

	public static void clears()
	{
		// After this call, constructing a Table fails on compareLong4.
		compareLong4 = null;
		entries = null;
	}
}
