/*
 * Carries a data block and a chunk table; loading registers the class with Static and fills the
 * static sizes array, whose first entry sets each new chunk table's length.
 */
package app.codec9;

public final class ByteTable
{
	public Segment[] segments;
	public DataBlock block;
	public int count;
	public byte[] payload;
	public byte[] tail;
	public boolean ready;
	public byte[][] chunks;
	public int index;
	private static int[] sizes;

	static
	{
		Static.regClass(126);
		cinitclone();
	}

	/**
	 * Creates an instance with a fresh block and an empty chunk table.
	 */
	public ByteTable()
	{
		block = new DataBlock();
		new DataBlock();
		"".length();
		this.chunks = new byte[ByteTable.sizes[0]][];
	}

	public static void cinitclone()
	{
		ByteTable.initSizes();
	}

	private static void initSizes()
	{
		ByteTable.sizes = new int[1];
		ByteTable.sizes[0] = 195 ^ 199;
	}

	public static void clears()
	{
		// Constructing an instance afterwards throws NullPointerException until cinitclone runs
		// again.
		ByteTable.sizes = null;
	}
}
