/*
 * Holds byte buffers, counters, a size object and entries; a one-entry static constant table sets
 * how many grid rows each instance allocates.
 */
package app.codec15;

public final class ByteGrid {
	private static int[] constants;

	public byte[] extra;

	public int count;

	public int value;

	public boolean ready;

	public byte[] bytes;

	public byte[][] grid;

	public GridSize size = new GridSize();

	public GridEntry[] entries;

	static {
		Static.regClass(126);
		cinitclone();
	}

	public ByteGrid() {
		new GridSize();
		"".length();
		// constants[0] is 4, so grid gets four null rows; this fails once clears has run.
		grid = new byte[constants[0]][];
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 4;
	}

	public static void clears() {
		constants = null;
	}
}
