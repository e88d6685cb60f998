/*
 * Public-field record holding Entry and name arrays with index, offset, count, flag and label
 * values.
 */
package app.codec6;

public final class EntryTable {
	public byte flag;
	public int offset;
	public Entry[] entries;
	public String[] names;
	public int index;
	public String label;
	public int count;

	static {
		Static.regClass(74);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
