/*
 * A Mode subclass whose only behavior is returning a fixed display name; initialization does
 * nothing.
 */
package p;

public final class AutoPkJapan extends Mode {

	static {
		Static.regClass(99);
		cinitclone();
	}

	public static void cinitclone() {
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

}
