/*
 * Mutable record of title, offset, size, code and entry; title starts empty rather than null.
 */
package p;

public final class SettingsHolder {

	static {
		Static.regClass(91);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public String title = "";
	public int offset;
	public int size;
	public int code;
	public Entry entry;

	public static void clears() {
	}

}
