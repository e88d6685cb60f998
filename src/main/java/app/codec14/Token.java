/*
 * Pairs a name with a code and a source; the one-argument constructor uses
 * TokenSource.defaultSource and defaultCodes[0], which cinitclone sets to 20.
 */
package app.codec14;

public final class Token{

	public Token(String s, TokenSource src, int at) {
		source = src;
		name = s;
		code = at;
	}

	public static void clears() {
		// After this, the one-argument constructor needs cinitclone to run again.
		defaultCodes = null;
	}

	public static void cinitclone() {
		initDefaultCodes();
	}

	private static void initDefaultCodes() {
		defaultCodes = new int[1];
		defaultCodes[0] = 20;
	}

	static {
		Static.regClass(69);
		cinitclone();
	}

	private static int[] defaultCodes;

	public Token(String s) {
		source = TokenSource.defaultSource;
		name = s;
		code = defaultCodes[0];
	}

	public String name;
	public int code;
	TokenSource source;
}
