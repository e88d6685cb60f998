/*
 * Pairs a string with a count and a TextSource. The one-argument constructor takes its count from
 * a static one-element table filled during class initialization, so it must run before clears()
 * nulls that table.
 */
package app.codec6;

public final class CachedTextI2 {
	public String text;
	public int count;
	TextSource source;
	private static int[] isGreaterOrEqual;

	static {
		Static.regClass(69);
		cinitclone();
	}

	public static void cinitclone() {
		initIsGreaterOrEqual();
	}

	private static void initIsGreaterOrEqual() {
		isGreaterOrEqual = new int[1];
		// default count used by the single-argument constructor
		isGreaterOrEqual[0] = (+82 + 106 - 96 + 67 ^ +40 + 95 - 28
				+ 32);
	}

	public CachedTextI2(final String text) {
		this.source = TextSource.defaultSource;
		this.text = text;
		this.count = isGreaterOrEqual[0];
	}

	public CachedTextI2(final String text, final TextSource source, final int count) {
		this.source = source;
		this.text = text;
		this.count = count;
	}

	public static void clears() {
		isGreaterOrEqual = null;
	}
}
