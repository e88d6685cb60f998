/*
 * Keeps a capped list of display lines: appendPair adds a prefixed header line plus the body
 * wrapped into prefixed lines, while appendText adds wrapped lines as they are. Both scroll the
 * chat view to the end only when it is showing this list at its last line, then trim to 50 lines.
 * Every method reads the shared static constant table, so calls after clears throw until
 * cinitclone refills it.
 */
package app.codec5;

public final class TextListBuilder {

	public TextListBuilder(String s, int i) {
		buffer = new PacketBuffer();
		serial = 0L;
		text = s;
		notice = i;
	}

	public final void appendPair(String s, String s1) {
		// follow the newest line only if the visible list was already at its end
		int i = constants4[0];
		if (isNonZero(ChatScreen.visible ? 1 : 0)
				&& isSame(Screens.getCurrent().getTextList(), this)
				&& isEqual(ChatScreen.scrollLine, buffer.size() - constants4[1])) {
			i = constants4[1];
		}
		buffer.addElement(String.valueOf((new StringBuilder()).append("c3@")
				.append(s)));
		PacketBuffer packetbuffer;
		int l = constants4[0];
		// The body wraps at width 160, narrower than appendText's 170, and each piece gets the
		// "c0" prefix.
		for (packetbuffer = Fonts.regular.wrapLines(s1, constants4[2]); isLess(l, packetbuffer.size()); l++) {
			buffer.addElement(String.valueOf((new StringBuilder()).append("c0")
					.append(packetbuffer.elementAt(l))));
		}

		if (isNonZero(i)) {
			ChatScreen.getView().scrollToEnd();
		}
		trimList();
	}

	public final void appendText(String s) {
		// follow the newest line only if the visible list was already at its end
		int i = constants4[0];
		if (isNonZero(ChatScreen.visible ? 1 : 0)
				&& isSame(Screens.getCurrent().getTextList(), this)
				&& isEqual(ChatScreen.scrollLine, buffer.size() - constants4[1])) {
			i = constants4[1];
		}
		PacketBuffer packetbuffer;
		int l = constants4[0];
		for (packetbuffer = Fonts.regular.wrapLines(s, constants4[4]); isLess(l, packetbuffer.size()); l++) {
			buffer.addElement(packetbuffer.elementAt(l));
		}

		if (isNonZero(i)) {
			ChatScreen.getView().scrollToEnd();
		}
		trimList();
	}

	// drops the oldest lines after the first until the list fits its limit
	private void trimList() {
		// Index 0 is never removed, so the first line stays; 53 lines take three removals to reach
		// 50.
		for (; isGreater(buffer.size(), constants4[3]); buffer
				.removeElementAt(constants4[1]))
			;
	}

	private static void initConstants() {
		constants4 = new int[5];
		constants4[0] = 0;
		constants4[1] = 1;
		constants4[2] = 160;
		constants4[3] = 50;
		constants4[4] = 170;
	}

	private static final boolean isEqual(int i, int j) {
		return i == j;
	}

	private static final boolean isLess(int i, int j) {
		return i < j;
	}

	private static final boolean isGreater(int i, int j) {
		return i > j;
	}

	private static final boolean isNonZero(int i) {
		return i != 0;
	}

	private static final boolean isSame(Object obj, Object obj1) {
		return obj == obj1;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants4 = null;
	}

	private static int[] constants4;
	public int notice;
	public PacketBuffer buffer;
	public String text;
	public long serial;

	static {
		Static.regClass(65);
		// Class registration runs before the constant table is filled.
		cinitclone();
	}
}
