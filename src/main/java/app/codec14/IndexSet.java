/*
 * Holds three indices; loading the class registers id 70 with Static.
 */
package app.codec14;

public final class IndexSet{

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(70);
		cinitclone();
	}

	public int firstIndex;
	public int secondIndex;
	public int thirdIndex;
}
