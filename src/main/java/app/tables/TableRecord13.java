/*
 * Holds two byte fields and an int size; loading registers class id 13.
 */
package app.tables;

public final class TableRecord13 {
	public byte mode;

	public byte level;

	public int size;

	static {
		Static.regClass(13);
		cinitclone();
	}

public static void cinitclone() {
	}

public static void clears() {
	}

}
