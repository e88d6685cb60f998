/*
 * Passes id 88 to Static.regClass on load; other methods are empty.
 */
package app.codec14;

public class Helpers {

	public static void cinitclone() {
	}

	static {
		Static.regClass(88);
		cinitclone();
	}

	public static void clears() {
	}

	public static void resetState(int i) {
	}
}
