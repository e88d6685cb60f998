/*
 * Holds grid data in public fields; loading the class registers id 74 with Static, then calls
 * cinitclone.
 */
package app.codec14;

public final class Grid{

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(74);
		cinitclone();
	}

	public int rank;
	public int size;
	public GridEntry entries[];
	public int count;
	public byte mode;
	public String labels[];
	public String title;
}
