/*
 * Keeps a bounded list of text lines in a CodecBuffer. addText wraps a message and appends its
 * lines, while addPair appends a "c3@" name line and then wrapped message lines prefixed "c0".
 * Both note beforehand whether the visible list has its last line selected, scroll to the end
 * after appending if so, and then trim old lines. The static table must be filled by initTable
 * before either method runs.
 */
package app.codec3;

public final class CodecList  {
	/**
	 * Small integers read by the add methods and dropExtra: index 0 holds 0 and index 1 holds 1.
	 */
	private static   int[] constants4;
	public  CodecBuffer buffer = new CodecBuffer();
	public  String text;
	public  int cursor;
	public  long stamp = 0L;

	public static void cinitclone() {
		initTable();
	}

	private static boolean nonZero(int value) {
		return value != 0;
	}

	private static boolean same(Object first, Object second) {
		return first == second;
	}

	private static boolean greater(int first, int second) {
		return first > second;
	}

	private static boolean less(int first, int second) {
		return first < second;
	}

	private static boolean equal(int first, int second) {
		return first == second;
	}

	public final void addText(String message) {
		// remember whether the visible list was scrolled to its last line
		int atEnd = constants4[0];
		// Following applies only when the list screen is active, shows this list, and its selected
		// index equals size minus one.
		if (nonZero(ListScreen.active ? 1 : 0) && same(Display.current().content(), this) && equal(ListScreen.selectedIndex, this.buffer.size() - constants4[1])) {
			atEnd = constants4[1];
		}
		// Wrap width comes from table entry 4, whereas addPair wraps at entry 2.
		CodecBuffer lines = TextWrapper.instance.wrap(message, constants4[4]);
		int index = constants4[0];
		while (less(index, lines.size())) {
			this.buffer.addElement(lines.elementAt(index));
			++index;
			if ((0x89 ^ 0x80 ^ (0xb6 ^ 0xbb)) != (0x80 ^ 0xbe ^ (0x97 ^ 0xad))) {
				return;
			}
		}
		if (nonZero(atEnd)) {
			ListScreen.view().scrollToEnd();
		}
		this.dropExtra();
	}

	// keeps the first element and removes the oldest lines after it
	private void dropExtra() {
		// Removes at index 1 until the size is within entry 3, so element 0 is kept on every trim.
		while (greater(this.buffer.size(), constants4[3])) {
			this.buffer.removeElementAt(constants4[1]);
			if (" ".length() != "   ".length()) continue;
			return;
		}
	}

	private static void initTable() {
		constants4 = new int[5];
		CodecList.constants4[0] = "".length();
		CodecList.constants4[1] = " ".length();
		CodecList.constants4[2] = 126 + 133 - 194 + 95;
		CodecList.constants4[3] = 137 + 165 - 290 + 178 ^ 92 + 56 - 101 + 93;
		CodecList.constants4[4] = 129 + 48 - 130 + 116 + (0xb8 ^ 0x81) - (0xf0 ^ 0x95) + (0x7d ^ 0x4e);
	}

	public final void addPair(String name, String message) {
		// remember whether the visible list was scrolled to its last line
		int atEnd = constants4[0];
		if (nonZero(ListScreen.active ? 1 : 0) && same(Display.current().content(), this) && equal(ListScreen.selectedIndex, this.buffer.size() - constants4[1])) {
			atEnd = constants4[1];
		}
		this.buffer.addElement(String.valueOf(new StringBuilder().append("c3@").append(name)));
		CodecBuffer lines = TextWrapper.instance.wrap(message, constants4[2]);
		int index = constants4[0];
		while (less(index, lines.size())) {
			this.buffer.addElement(String.valueOf(new StringBuilder().append("c0").append(lines.elementAt(index))));
			++index;
			if (-"  ".length() > 0) {
				return;
			}
		}
		if (nonZero(atEnd)) {
			ListScreen.view().scrollToEnd();
		}
		this.dropExtra();
	}

	public CodecList(String text, int cursor) {
		this.text = text;
		this.cursor = cursor;
	}

	/**
	 * Once the table is nulled, the add methods throw NullPointerException until cinitclone
	 * rebuilds it.
	 */
	public static void clears() {
		constants4 = null;
	}

	static {
		Static.regClass(65);
		CodecList.cinitclone();
	}
}
