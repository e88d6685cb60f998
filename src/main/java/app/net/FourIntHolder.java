/*
 * Plain holder of four public ints; loading the class calls Static.regClass and the empty
 * cinitclone.
 */
package app.net;

public final class FourIntHolder {
	static {
		Static.regClass(51);
		cinitclone();
	}

	public int firstInt;
	public int secondInt;
	public int thirdInt;
	public int fourthInt;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
