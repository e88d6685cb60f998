/**
 * The chat view: whether it is open, the selected line of the chat tab shown
 * (OptionsMenu.currentItem()), and its line list, a Layout scrolled by lines of Fonts.lineHeight.
 */
public final class ChatWindow {
    /** True while the view is open. */
    public static boolean visible;
    /** The selected line of the shown chat, or -1 for none. */
    public static int selectedIndex = -1;
    private static ChatWindow instance;
    public final Layout list = new Layout();

    /** The view's line list. */
    public static ChatWindow getListBox() {
        if (instance == null) {
            instance = new ChatWindow();
        }
        return instance;
    }

    /** Selects the last line of the shown chat and scrolls the list to it. */
    public final void scrollToEnd() {
        int count = OptionsMenu.getInstance().currentItem().items.size();
        selectedIndex = count - 1;
        list.configure(count, Fonts.lineHeight, list.primaryValue, list.secondaryValue,
                list.normalInset, list.alternateInset, true, 1);
        list.scrollTo(selectedIndex * Fonts.lineHeight);
    }
}
