/*
 * Plain holder of an id, name and size, registered with Static on class load.
 */
package f;

public final class Record {
	public int id;
	public String name;
	public int size;

	static {
		Static.regClass(119);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
