/*
 * Holds public fields, including a String[][] table, with no behavior beyond calling
 * Static.regClass at load.
 */
package app.codec10;

public final class StringTable2 {
	
	static {
		Static.regClass(0x7);
		cinitclone();
	}
	
	public int width;
	public int height;
	public int offset;
	public String[][] table;
	public int count;
	public String label;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
