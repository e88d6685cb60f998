/*
 * Holds a capped list of wrapped display lines for a text view. loadText appends plain text
 * wrapped at width 170, and loadMessage appends one "c3@"-prefixed line followed by the tag
 * wrapped at width 160, each piece prefixed "c0". Both methods first check whether the reader is
 * following the last line, then append, scroll to the end if so, and trim the list to 50 lines.
 * constants2 holds every numeric limit, so it must be filled before any method runs.
 */
package app.codec15;

public final class TextBuffer {
	
	public int offset;
	public PacketReader elements = new PacketReader();
	public String label;
	public long stamp = 0L;
	
	static {
		Static.regClass(65);
		// Must run before any instance method, since each reads constants2.
		cinitclone();
	}

	// Drops lines from index 1 onward until at most 50 remain; the first line is kept.
	private void trimElements() {
		// With 52 lines, index 1 is removed twice, leaving 50.
		while (greater(elements.size(), constants2[3])) {
			elements.removeElementAt(constants2[1]);
		}
	}

	private static void initConstants() {
		constants2 = new int[5];
		constants2[0] = 0;
		constants2[1] = 1;
		constants2[2] = 160;
		constants2[3] = 50;
		constants2[4] = 170;
	}
	private static int[] constants2;

	public TextBuffer(String tag, int offset) {
		label = tag;
		this.offset = offset;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void loadText(String text) {

		// Set when this buffer is on screen and its last line is the current position.
		int deficit = constants2[0];
		// Checked before appending, because appending changes size: with 10 lines and selectedLine
		// 9 the view scrolls to the end.
		if (isNonZero(TextPanel.shown ? 1 : 0)
				&& sameRef(Screens.getCurrent().getTextBuffer(), this)
				&& equal(TextPanel.selectedLine, elements.size() - constants2[1])) {
			deficit = constants2[1];
		}
		PacketReader pkt = Fonts.main.wrap(text, constants2[4]);
		for (int i = constants2[0]; less(i, pkt.size()); i++) {
			elements.addElement(pkt.elementAt(i));
		}
		if (isNonZero(deficit)) {
			TextPanel.getScroller().scrollToEnd();
		}
		trimElements();
	}

	public final void loadMessage(String text, String tag) {

		// Set when this buffer is on screen and its last line is the current position.
		int deficit = constants2[0];
		if (isNonZero(TextPanel.shown ? 1 : 0)
				&& sameRef(Screens.getCurrent().getTextBuffer(), this)
				&& equal(TextPanel.selectedLine, elements.size() - constants2[1])) {
			deficit = constants2[1];
		}
		elements.addElement(String.valueOf((new StringBuilder()).append("c3@").append(text)));
		// The tag is wrapped 10 narrower than plain text (160 vs 170).
		PacketReader pkt = Fonts.main.wrap(tag, constants2[2]);
		for (int i = constants2[0]; less(i, pkt.size()); i++) {
			elements.addElement(String.valueOf((new StringBuilder()).append("c0").append(pkt.elementAt(i))));
		}
		if (isNonZero(deficit)) {
			TextPanel.getScroller().scrollToEnd();
		}
		trimElements();
	}

	private static boolean greater(int left, int right) {
		return left > right;
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	private static boolean less(int left, int right) {
		return left < right;
	}

	private static boolean sameRef(Object cachedTextO2, Object other) {
		return cachedTextO2 == other;
	}

	private static boolean isNonZero(int x) {
		return x != 0;
	}

	public static void clears() {
		// Afterwards every method that reads constants2 throws NullPointerException until
		// cinitclone runs again.
		constants2 = null;
	}
}
