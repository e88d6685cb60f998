/*
 * Pairs a label string with a style and an int code; the one-argument constructor takes its code
 * from a constant set during class loading.
 */
package m;

public final class LabelConfig {

	private static int[] isGreaterOrEqual;
	public String label;
	public int code;
	LabelStyle style;

	static {
		Static.regClass(69);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public LabelConfig(String string) {
		style = LabelStyle.DEFAULT;
		label = string;
		// After clears() sets the array to null, this line throws NullPointerException.
		code = isGreaterOrEqual[0];
	}

	private static void initConstants() {
		isGreaterOrEqual = new int[1];
		isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
	}

	public LabelConfig(String string, LabelStyle style, int i) {
		this.style = style;
		label = string;
		code = i;
	}

	public static void clears() {
		isGreaterOrEqual = null;
	}
}
