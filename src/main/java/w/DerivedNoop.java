/*
 * A component whose update does nothing; construction records a zero read from a static
 * one-element table, then runs base initialization.
 */
package w;

public final class DerivedNoop extends BaseComponent {
	
	private static int[] isNotPositive2;

	static {
		Static.regClass(68);
		cinitclone();
	}

	public static void cinitclone() {
		initIsNotPositive2();
	}

	public DerivedNoop() {
		StateTracker.record(
				isNotPositive2[0]);
		"".length();
		super.initialize();
	}

	private static void initIsNotPositive2() {
		isNotPositive2 = new int[1];
		isNotPositive2[0] = "".length();
	}

	@Override
	public final void update() {
	}

	/**
	 * Nulls the table, so any later construction throws NullPointerException.
	 */
	public static void clears() {
		isNotPositive2 = null;
	}

}
