/*
 * Pairs a string with a TextValue and an int code; the one-argument constructor takes
 * TextValue.DEFAULT and a code set at class load.
 */
package app.codec7;

public final class CachedTextL {
	TextValue
			value;

	public String text;
	public int code;

	public CachedTextL(
			final String txt) {
		value = TextValue.DEFAULT;
		text = txt;
		code = isGreaterOrEqual[0];
	}

	// Holds the default code assigned by the single-argument constructor.
	private static int[] isGreaterOrEqual;
	static {
		Static.regClass(69);
		cinitclone();
	}

	public static void cinitclone()

	{
		initIsGreaterOrEqual();
	}

	public CachedTextL(
			final String txt,
			final TextValue initialValue, final int code) {
		value = initialValue;
		text = txt;
		this.code = code;
	}

	private static void initIsGreaterOrEqual() {
		isGreaterOrEqual = new int[1];
		// Addition and subtraction bind tighter than ^, so this XORs two sums.
		isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
	}
public static void clears() {
	// Afterwards the one-argument constructor throws NullPointerException until cinitclone runs
	// again.
	isGreaterOrEqual = null;}}
