/*
 * Holds codec records with a count, flag, names, label, width and height; loading registers class
 * id 74.
 */
package app.tables;

public final class TableRecord74 {
	public CodecRecord[] records;

	public int count;

	public byte flag;

	public String[] names;

	public String label;

	public int width;

	public int height;

	static {
		Static.regClass(74);
		cinitclone();
	}

public static void cinitclone() {
	}

public static void clears() {
	}

}
