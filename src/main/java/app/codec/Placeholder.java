/*
 * The methods process, cinitclone and clears have empty bodies, so process ignores its argument.
 */
package app.codec;

public class Placeholder {
	static {
		Static.regClass(88);
		cinitclone();
	}

	public static void process(int i) {
	}

	public Placeholder() {
		super();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
