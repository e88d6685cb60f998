package g;

/**
 * Holds the lines of one channel's messages; only the newest lines are kept.
 */
public final class ChannelMessageBuilder {

    public String text;
    public int index;
    public ChannelSegmentList buffer = new ChannelSegmentList();
    public long sequence = 0;

    public ChannelMessageBuilder(final String text, final int index) {
        this.text = text;
        this.index = index;

    }

    /**
     * Adds a header line followed by the wrapped message text.
     *
     * @param cc   header line
     * @param text message text
     */
    public final void addEntry(final String cc, final String text) {

        // follow the new lines if this channel is shown and its last line is selected
        int spacer = constants4[0];
        // Checked before any line is added, because it compares the selection with the current
        // last index (size minus 1); afterwards the size has changed.
        if (isNonZero(MessageView.visible ? 1 : 0) && isSame(ChannelRegistry.getInstance().getActiveChannel(), this) && isEqual(MessageView.selectedIndex, buffer.size() - constants4[1])) {
            spacer = constants4[1];
        }

        buffer.addElement("c3@" + cc);
        // Header and message lines carry different prefixes; message text wraps at width 160.
        final ChannelSegmentList slElements = Fonts.chatFont.splitToLines(text, constants4[2]);

        // add messages
        int j = constants4[0];
        while (isLess(j, slElements.size())) {
            buffer.addElement("c0" + slElements.elementAt(j));
            ++j;
        }

        // Scrolling happens only after all new lines are in, so the view reaches the real end.
        if (isNonZero(spacer)) {
            MessageView.getListView().scrollToEnd();
        }

        trimBuffer();
    }

    /**
     * Adds the wrapped text as plain lines.
     *
     * @param str text to add
     */
    public final void addSegments(final String str) {

        // follow the new lines if this channel is shown and its last line is selected
        int spacer = constants4[0];

        if (isNonZero(MessageView.visible ? 1 : 0) && isSame(ChannelRegistry.getInstance().getActiveChannel(), this) && isEqual(MessageView.selectedIndex, buffer.size() - constants4[1])) {
            spacer = constants4[1];
        }

        // Plain lines get no prefix and wrap at width 170.
        final ChannelSegmentList slElements = Fonts.chatFont.splitToLines(str, constants4[4]);

        int i = constants4[0];
        while (isLess(i, slElements.size())) {
            buffer.addElement(slElements.elementAt(i));
            ++i;
        }

        if (isNonZero(spacer)) {
            MessageView.getListView().scrollToEnd();
        }

        trimBuffer();
    }

    /**
     * Removing index 1 rather than 0 keeps the first line; at most 50 lines remain.
     */
    private void trimBuffer() {
        // limit the number of kept lines; the first line stays
        while (isGreater(buffer.size(), constants4[3])) {
            buffer.removeElementAt(constants4[1]);
        }
    }

    static {
        Static.regClass(65);
        cinitclone();
    }

    private static int[] constants4;

    /**
     * After this, adding lines fails until cinitclone runs again.
     */
    public static void clears() {
        constants4 = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int o, int i) {
        return o == i;
    }

    private static boolean isGreater(int i, int b) {
        return i > b;
    }

    private static boolean isLess(int i, int b) {
        return i < b;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isSame(Object text1, Object o) {
        return text1 == o;
    }

    private static void initConstants() {
        constants4 = new int[5];
        constants4[0] = "".length();
        constants4[1] = " ".length();
        constants4[2] = 126 + 133 - 194 + 95;
        // Addition binds tighter than XOR: 190 ^ 140 = 50.
        constants4[3] = 137 + 165 - 290 + 178 ^ 92 + 56 - 101 + 93;
        constants4[4] = 129 + 48 - 130 + 116 + (0xb8 ^ 0x81) - (0xf0 ^ 0x95) + (0x7d ^ 0x4e);
    }
}
