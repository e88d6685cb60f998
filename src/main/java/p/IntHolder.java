/*
 * Container of five public ints whose static hooks only register the class.
 */
package p;

public final class IntHolder {
	public int first, second, third, fourth, fifth;

	static {
		Static.regClass(104);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
