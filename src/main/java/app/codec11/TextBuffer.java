/*
 * Keeps a labelled, bounded list of text lines. Each add splits its input through TextLayout and
 * appends the pieces, then drops older entries once the list passes the limit in slot 3 of the
 * constants table. Before appending, each add checks whether this buffer is the one on screen with
 * its view on the last entry; if so, the view is scrolled to the end afterward. The static
 * initializer fills the table, and nothing here may run after clears() nulls it.
 */
package app.codec11;

public final class TextBuffer {

	private static int[] constants4;
	public PacketReader entries;
	public int mode;

	public static void cinitclone() {
		fillConstants();
	}

	static {
		Static.regClass(65);
		cinitclone();
	}

	public String label;
	public long stamp;

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	// Drops the line after the first one until the buffer is back within its limit.
	private void trimToLimit() {
		// Size is re-read on each pass, so a large add removes as many entries as needed, not just
		// one.
		while (greaterThan(entries.size(), constants4[3])) {
			entries.removeElementAt(constants4[1]);
		}
	}

	private static boolean greaterThan(final int a, final int b) {
		return a > b;
	}

	private static boolean lessThan(final int a, final int b) {
		return a < b;
	}

	/**
	 * Slots 2 and 4 are the split widths passed to readEntries, slot 3 is the size limit, and
	 * slots 0 and 1 serve as start values and offsets.
	 */
	private static void fillConstants() {
		constants4 = new int[5];
		constants4[0] = "".length();
		constants4[1] = " ".length();
		constants4[2] = 126 + 133 - 194 + 95;
		constants4[3] = 137 + 165 - 290 + 178 ^ 92 + 56 - 101 + 93;
		constants4[4] = 129 + 48 - 130 + 116 + (0xB8 ^ 0x81) - (0xF0 ^ 0x95) + (0x7D ^ 0x4E);
	}

	public static void clears() {
		constants4 = null;
	}

	public final void add(final String text) {
		// When this buffer is shown with its last line selected, keep following new lines.
		final int followEnd = isNonZero(TextView.shown ? 1 : 0) && isSame(Screens.current().buffer(), this)
				&& equal(TextView.position, entries.size() - constants4[1]) ? constants4[1] : constants4[0];
		// followEnd is taken before appending because the added entries would move the last index
		// away from TextView.position.
		final PacketReader parts = TextLayout.cachedTextO2.readEntries(text, constants4[4]);

		for (int i = constants4[0]; lessThan(i, parts.size()); i++) {
			entries.addElement(parts.elementAt(i));
		}

		if (isNonZero(followEnd)) {
			TextView.list().scrollToEnd();
		}

		trimToLimit();
	}

	public TextBuffer(final String label, final int mode) {
		this.entries = new PacketReader();
		this.stamp = 0L;
		this.label = label;
		this.mode = mode;
	}

	public final void add(final String text, final String value) {
		// When this buffer is shown with its last line selected, keep following new lines.
		final int followEnd = isNonZero(TextView.shown ? 1 : 0) && isSame(Screens.current().buffer(), this)
				&& equal(TextView.position, entries.size() - constants4[1]) ? constants4[1] : constants4[0];
		// The first argument becomes one header entry, and each piece of the second gets its own
		// prefix, using width slot 2 rather than slot 4.
		entries.addElement("c3@" + text);
		final PacketReader parts = TextLayout.cachedTextO2.readEntries(value, constants4[2]);

		for (int i = constants4[0]; lessThan(i, parts.size()); i++) {
			entries.addElement("c0" + parts.elementAt(i));
		}

		if (isNonZero(followEnd)) {
			TextView.list().scrollToEnd();
		}

		// Trimming runs after scrolling, so the view reaches the end before early entries are
		// removed.
		trimToLimit();
	}

	private static boolean equal(final int a, final int b) {
		return a == b;
	}
}
