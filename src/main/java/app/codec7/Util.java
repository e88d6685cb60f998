/*
 * reset has an empty body and ignores its argument; loading the class calls Static.regClass(88).
 */
package app.codec7;

public class Util {
	public static void reset(int script) {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(88);
		cinitclone();
	}
}
