/*
 * Appends tokens to a list, either the split pieces of a line or a prefixed header followed by
 * prefixed body pieces, then trims the list to a size cap. Each add method decides whether to
 * flush the Settings owner from the size before appending, flushes after appending and trims last.
 */
package app.util2;

public final class LineSplitter {
	public int cursor;

	public TokenList tokens = new TokenList();

	private static int[] constants4;

	public String text;

	public long offset = 0L;

	private static boolean isNonZero(int i) {
		return i != 0 ;
	}

	private static boolean isSame(Object param1, Object param2) {
		return param1 == param2 ;
	}

	// Keeps the list at no more than constants4[3] entries by dropping the entry at index 1
	private void trimTokens() {
		while (isGreater(tokens.size(), constants4[3] )) {
			tokens.removeElementAt(constants4[1] );
				} 
	}

	static {
		Static.regClass(65);
		cinitclone();
	}

	private static boolean isGreater(int var1, int var2) {
		return var1 > var2;
	}

	public static void cinitclone() {
		LineSplitter.fillConstants();
	}

	private static boolean isLess(int var1, int var2) {
		return var1 < var2;
	}

	private static void fillConstants() {
		constants4 = new int[5];
		constants4[0] = "".length();
		constants4[1] = " ".length();
		constants4[2] = 126 + 133 - 194 + 95;
		constants4[3] = 137 + 165 - 290 + 178 ^ 92 + 56 - 101 + 93;
		constants4[4] = 129 + 48 - 130 + 116 + (0xb8 ^ 0x81) - (0xf0 ^ 0x95) + (0x7d ^ 0x4e);
	}

	public final void addText(String line) {
		int atEnd = constants4[0];
		// The flush flag is set only when Settings is enabled, this object is the one
		// PageSource.getPages().getPageIndex() returns, and Settings.limit equals the token count
		// minus one, checked before anything is added.
		if (isNonZero(Settings.enabled ? 1 : 0)
				&& isSame(PageSource.getPages().getPageIndex(), this)
				&& isEqual(Settings.limit, tokens.size() - constants4[1])) {
			atEnd = constants4[1];
		}

		TokenList parts = LineSplitterFactory.splitter.split(line, constants4[4]);
		int index = constants4[0];
		while (isLess(index, parts.size())) {
			tokens.addElement(parts.elementAt(index));
			index++;
				}

		if (isNonZero(atEnd)) {
			Settings.getOwner().flush();
		}

		this.trimTokens();
	}

	private static boolean isEqual(int param1, int param2) {
		return param1 == param2 ;
	}

	public LineSplitter(String text, int cursor) {
		this.text = text;
		this.cursor = cursor;
	}

	public final void addPair(String header, String body) {
		int atEnd = constants4[0];
		if (isNonZero(Settings.enabled ? 1 : 0)
				&& isSame(PageSource.getPages().getPageIndex(), this)
				&& isEqual(Settings.limit, tokens.size() - constants4[1])) {
			atEnd = constants4[1];
		}

		// Headers get the "c3@" prefix and body pieces "c0", so both kinds can share one list.
		tokens.addElement(new StringBuilder().append("c3@").append(header).toString());
		TokenList parts = LineSplitterFactory.splitter.split(body, constants4[2]);
		int index = constants4[0];
		while (isLess(index, parts.size())) {
			tokens.addElement(new StringBuilder().append("c0").append(parts.elementAt(index)).toString());
			index++;
				}
		if (isNonZero(atEnd)) {
			Settings.getOwner().flush();
		}

		this.trimTokens();
	}

	/**
	 * After this call constants4 is null, and every add or trim throws NullPointerException until
	 * cinitclone refills it.
	 */
	public static void clears() {
		constants4 = null;
	}

}
