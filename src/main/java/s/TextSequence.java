/*
 * Holds the display lines of one text sequence. It wraps incoming text into lines and trims the
 * list after each append. Both append methods follow the same steps: check whether the view was
 * following the end, add the wrapped lines, scroll to the end if so, then trim. Their limits come
 * from a static int table that cinitclone fills and clears empties, so the table must be filled
 * before any append.
 */
package s;

public final class TextSequence {
    public String text;
    public int offset;
    public ElementList lines = new ElementList();

    public TextSequence(String text, int offset) {
        this.text = text;
        this.offset = offset;
    }

    // Keeps at most 50 lines, always dropping the second one so the first line stays in place.
    private void trimElements() {
        while (isGreater(lines.size(), constants4[3])) {
            lines.removeElementAt(constants4[1]);
        }
    }

    public final void appendPrefixed(String text, String body) {
        // The flag is 0 or 1. It is set before any lines are added, because after adding, the list
        // size no longer matches the scroll line.
        int i = constants4[0];
        // Follow the new lines only when this sequence is shown and scrolled to its last line.
        if (isNonZero(ChatWindow.visible ? 1 : 0)
                && isSame(ChatController.getInstance().getActiveSequence(), this)
                && isEqual(ChatWindow.scrollLine, lines.size() - constants4[1])) {
            i = constants4[1];
        }
        // The header line gets the "c3@" prefix and each wrapped body line gets "c0". appendText
        // adds its lines with no prefix.
        lines.addElement(String.valueOf(new StringBuilder().append("c3@").append(text)));
        // constants4[2] is 126+133-194+95 = 160, passed as the second argument to wrap.
        ElementList wrapped = TextWrapper.instance.wrap(body, constants4[2]);
        int j = constants4[0];
        while (isLess(j, wrapped.size())) {
            lines.addElement(String.valueOf(new StringBuilder().append("c0").append(wrapped.elementAt(j))));
            j++;
        }
        // Scrolling happens before trimming, so the end it reaches is that of the untrimmed list.
        if (isNonZero(i)) {
            ChatWindow.getTextArea().scrollToEnd();
        }
        trimElements();
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    public final void appendText(String text) {
        int i = constants4[0];
        // Follow the new lines only when this sequence is shown and scrolled to its last line.
        if (isNonZero(ChatWindow.visible ? 1 : 0)
                && isSame(ChatController.getInstance().getActiveSequence(), this)
                && isEqual(ChatWindow.scrollLine, lines.size() - constants4[1])) {
            i = constants4[1];
        }
        // constants4[4] works out to 170, larger than the 160 used for prefixed bodies.
        ElementList wrapped = TextWrapper.instance.wrap(text, constants4[4]);
        int j = constants4[0];
        while (isLess(j, wrapped.size())) {
            lines.addElement(wrapped.elementAt(j));
            j++;
        }
        if (isNonZero(i)) {
            ChatWindow.getTextArea().scrollToEnd();
        }
        trimElements();
    }

    private static void initConstants() {
        constants4 = new int[5];
        constants4[0] = 0;
        constants4[1] = 1;
        constants4[2] = 126 + 133 - 194 + 95;
        // Since + binds tighter than ^, this is (137+165-290+178) ^ (92+56-101+93) = 190 ^ 140 =
        // 50, the cap used by trimElements.
        constants4[3] = 137 + 165 - 290 + 178 ^ 92 + 56 - 101 + 93;
        constants4[4] = 129 + 48 - 130 + 116 + (0xb8 ^ 0x81) - (0xf0 ^ 0x95) + (0x7d ^ 0x4e);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // After this call, any append throws NullPointerException until cinitclone runs again.
        constants4 = null;
    }

    static {
        Static.regClass(0x41);
        cinitclone();
    }

    private static int[] constants4;
    /**
     * Set to 0 by the instance initializer and not read in this class.
     */
    public long position;

    {
        position = 0L;
    }

}
