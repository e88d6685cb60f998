/*
 * Plain holder of an Entry array and its count; passes id 101 to Static.regClass on load.
 */
package app.codec14;

public final class Buffers {

    public Entry[] entries;
    public int size;

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(101);
		cinitclone();
	}
}
