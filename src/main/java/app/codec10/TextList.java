/*
 * Holds the wrapped display lines of one text list and caps their number. Both append methods
 * split incoming text with the default font, add the pieces to elements, then trim the list. If
 * the viewer was showing this list's last line before the add, they call toText on the panel
 * afterwards.
 */
package app.codec10;

public final class TextList {
	public String text;
	public int index;
	public long stamp = 0;
	public PacketReader elements = new PacketReader();

	public TextList(String text, int i) {
		this.text = text;
		this.index = i;
	}

	public final void append(String text) {
		// keep the view scrolled to the end if it currently shows the last line of this list
		boolean follow = Viewer.active && (Screens.current().getTextList() == this && Viewer
				.selectedIndex == (elements.size() - constants4[1]));

		PacketReader il = Fonts.defaultFont.split(text, constants4[4]);

		for (int i = constants4[0]; i < il.size() ; i++)
			elements.addElement(il.elementAt(i));

		if (follow)
			Viewer.getPanel().toText();

		trimElements();
	}

	public final void appendPair(String title, String text) {
		boolean follow = Viewer.active && (Screens.current().getTextList() == this && Viewer
				.selectedIndex == (elements.size() - constants4[1]));

		// The title line gets "c3@" and each wrapped piece "c0", split at 160 rather than append's
		// 170.
		elements.addElement(
				"c3@" + title);
		PacketReader il = Fonts.defaultFont.split(text, constants4[2]);

		for (int i = constants4[0]; i < il.size(); i++)
			elements.addElement("c0" + il.elementAt(i));

		if (follow)
			Viewer.getPanel().toText();

		trimElements();
	}

	// drops the oldest lines, always keeping the first element
	private void trimElements() {
		// With 51 elements, index 1 is removed once, leaving 50.
		while (elements.size() > constants4[3])
			elements.removeElementAt(constants4[1]);
	}

	// Class Constants

	private static void initConstants() {
		// clears nulls this array, so both appends throw NullPointerException until cinitclone
		// runs again.
		constants4 = new int[5];
		constants4[0] = 0;
		constants4[1] = 1;
		constants4[2] = 160;
		constants4[3] = 50;
		constants4[4] = 170;
	}

	private static int[] constants4;

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants4 = null;
	}

	static {
		Static.regClass(65);
		cinitclone();
	}

}
