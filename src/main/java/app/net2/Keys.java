/*
 * Holds four public int key fields and registers the class with Static when first loaded.
 */
package app.net2;

public final class Keys {

	public int keyA;
	public int keyB;
	public int keyC;
	public int keyD;
	
	static {
		Static.regClass(51);
		cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears() {
	}
}
