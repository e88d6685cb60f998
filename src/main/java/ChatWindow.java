/**
 * The chat window: the chat (TextList) it shows and where its line list stands. Its line list is
 * a Layout scrolled by lines of Fonts.lineHeight.
 */
public final class ChatWindow {
    /** True while the window is open. */
    public static boolean visible;
    /** The selected line of the shown chat, or -1 for none. */
    public static int selectedIndex = -1;
    private static ChatWindow instance;
    /** The chat shown, or null. */
    public TextList channel;
    public final Layout list = new Layout();

    public static ChatWindow getInstance() {
        if (instance == null) {
            instance = new ChatWindow();
        }
        return instance;
    }

    public final TextList getActiveList() {
        return channel;
    }

    /** The window's line list. */
    public static ChatWindow getListBox() {
        return getInstance();
    }

    /** Selects the last line of the shown chat and scrolls the list to it. */
    public final void scrollToEnd() {
        int count = channel.items.size();
        selectedIndex = count - 1;
        list.configure(count, Fonts.lineHeight, list.primaryValue, list.secondaryValue,
                list.normalInset, list.alternateInset, true, 1);
        list.scrollTo(selectedIndex * Fonts.lineHeight);
    }
}
