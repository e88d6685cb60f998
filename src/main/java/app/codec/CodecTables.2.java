/*
 * Holds byte buffers, items and a CodecData. Its static block fills isLess, whose single entry
 * gives the number of rows the constructor allocates, each left null.
 */
package app.codec;

public final class CodecTables {
	
	public byte[] bytes;
	public int index;
	public CodecItem[] items;
	public boolean flag;
	public int count;
	private static int[] isLess;
	public byte[][] rows;
	public CodecData data = new CodecData();
	public byte[] buffer;
	
	static {
		Static.regClass(126);
		cinitclone();
	}
	
	public CodecTables() {
		new CodecData();
		"".length();
		rows = new byte[isLess[0]][];
	}
	
	private static void initIsLess() {
		isLess = new int[1];
		isLess[0] = 0 ^ 4;
	}
	
	public static void cinitclone() {
		initIsLess();
	}
	
	/**
	 * After this call, constructing a CodecTables throws NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears() {
		isLess = null;
	}
}
