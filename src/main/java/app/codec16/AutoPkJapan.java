/*
 * Defines an ItemBase subtype whose text form is the fixed string from toString.
 */
package app.codec16;

public final class AutoPkJapan extends ItemBase {

	static {
		// Registration with 99 runs once, at class initialization.
		Static.regClass(99);
		cinitclone();
	}

	@Override
	protected final void onInit() {
	}

	@Override
	public final String toString() {
		return "Auto pk Japan";
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

}
