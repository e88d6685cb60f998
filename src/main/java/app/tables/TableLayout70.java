/*
 * Holds three int offsets; loading the class registers class id 70.
 */
package app.tables;

public final class TableLayout70 {
	public int offsetA;

	public int offsetB;

	public int offsetC;

	static {
		Static.regClass(70);
		cinitclone();
	}

public static void cinitclone() {
	}

public static void clears() {
	}

}
