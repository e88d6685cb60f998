/*
 * Pairs a label string with a byte kind, both taken from constructor arguments.
 */
package p;

public final class CodeEntry {

	static {
		Static.regClass(57);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public CodeEntry(String s, byte b) {
		label = s;
		kind = b;
	}

	public String label;
	public byte kind;

	public static void clears() {
	}

}
