package app.codec15;

public final class CachedText {

	public TextSource textSource;
	public int cacheSize;
	private String cachedText;
	/**
	 * Kind values that initCodes fills at class load and clears sets back to null.
	 */
	private static int[] codes;

	static {
		Static.regClass(112);
		cinitclone();
	}

	public static void cinitclone() {
		CachedText.initCodes();
	}

	private static boolean notEqual(int lhs, int rhs) {
		return lhs != rhs;
	}

	private static void initCodes() {
		(codes = new int[3])[0] = (0x59 ^ 0x67);
		CachedText.codes[1] = (0x29 ^ 0x69);
		CachedText.codes[2] = (192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132);
	}

	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	public final String getCachedText() {
		// Only the first call formats, so textSource must be set by then.
		if (isNull(this.cachedText)) {
			// the three listed kinds show the value divided by 1000
			if (notEqual(this.textSource.kind, CachedText.codes[0])
					&& notEqual(this.textSource.kind, CachedText.codes[1])
					&& notEqual(this.textSource.kind,
							CachedText.codes[2])) {
				// Other kinds use the integer as it is, so 1500 gives the text 1500.
				this.cachedText = StringConstants.get(this.textSource.template, "#",
						String.valueOf(new StringBuilder().append("")
								.append(this.cacheSize)));
				"".length();
				if (-(0x8c ^ 0x88) >= 0) {
					return null;
				}
			} else {
				// Float division keeps the fraction, so a cacheSize of 1500 gives the text 1.5.
				this.cachedText = StringConstants.get(this.textSource.template, "#",
						String.valueOf(new StringBuilder().append("")
								.append(this.cacheSize / 1000.0F)));
			}
		}
		return this.cachedText;
	}

	public static void clears() {
		codes = null;
	}
}
