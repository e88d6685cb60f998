/*
 * Holds two strings and an int, all public; class loading calls Static.regClass with 30.
 */
package app.tables;

public final class StringTable {
	public String stringField1;

	public int integerField;

	public String stringField2;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
