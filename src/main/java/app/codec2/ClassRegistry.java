/*
 * Holds one shared registry of chat tabs with a selected index, a separate list of name strings,
 * and a single popup message shown at the top centre of the screen. Tabs come from the
 * constructor, which adds four fixed tabs with seeded lines, and from addMessage, which creates a
 * tab when no tab with that name exists. The popup state is static: showMessage fills it,
 * tickMessage counts it down once per call and hides it at zero, and drawMessage renders it. reset
 * and clears wipe the statics and drop the instance, so the next getInstance call builds a fresh
 * registry.
 */
package app.codec2;

public class ClassRegistry {
    public static boolean messageVisible;
    private static String messageSender;
    public int selectedIndex;
    public Vector vecEntries;
    public static int messageTimer;
    private static ClassRegistry instance;
    private static String messageText;
    public Vector tabs = new Vector();
    public static boolean hasUnread;
    public static boolean hasHighlight;
    public static boolean messageTimed;
    public static boolean hasPrivate;
    public static boolean needsRedraw;

    static {
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Wraps forward: with four tabs, index 3 becomes 4, which is past the last index 3, so it
     * returns to 0.
     */
    public final void nextTab() {
        selectedIndex += 1;
        if (selectedIndex > tabs.size() - 1) {
            selectedIndex = 0;
        }
    }

    public static void reset() {
        instance = null;
        hasHighlight = false;
        hasUnread = false;
        needsRedraw = false;
        hasPrivate = false;
        messageVisible = false;
        messageText = null;
        messageSender = null;
        messageTimer = 0;
        messageTimed = false;
    }

    /**
     * A missing tab is created by addEntry and appended at the end, so the message always lands in
     * some tab.
     */
    public final void addMessage(String tabName, String sender, String text) {
        ChatTab tab;
        if ((tab = findTab(tabName)) == null) {
            tab = addEntry(tabName);
        }
        tab.addMessage(sender, text);
    }

    /**
     * Removes only the first match and stops; addName never stores two entries with the same hash
     * code.
     */
    public final void removeElementFromVector(String name) {
        for (int i = 0; i < vecEntries.size(); i++) {
            String entry = (String) vecEntries.elementAt(i);
            // entries are matched by hash code only
            if (name.hashCode() == entry.hashCode()) {
                vecEntries.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * Expects selectedIndex to be a valid position in tabs, since Vector.elementAt throws
     * otherwise.
     */
    public final ChatTab getCurrentTab() {
        return (ChatTab) tabs.elementAt(selectedIndex);
    }

    /**
     * A null text is ignored and leaves any current message as it was; duration is the number of
     * tickMessage calls before the message hides.
     */
    public static void showMessage(String text, String sender, int duration) {
        if (text != null) {
            messageVisible = true;
            messageText = text;
            messageSender = sender;
            messageTimer = duration;
        }
    }

    /**
     * drawMessage holds timed messages back until the timer has dropped from 5000 to 4990, so they
     * appear after ten ticks.
     */
    public static void showTimedMessage(String text) {
        showMessage(text, (String) null, 5000);
        messageTimed = true;
    }

    public static void showSystemMessage() {
        showMessage(ChatTexts.systemMessage, (String) null, 5000);
        messageTimed = true;
    }

    /**
     * The intro line is added only when GameView.muted is false.
     */
    public final ChatTab addEntry(String name) {
        ChatTab tab = new ChatTab(name, 2);
        if (!GameView.muted) {
            tab.addLine("c2" + ChatTexts.newTabText);
        }
        tabs.addElement(tab);
        return tab;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void cinitclone() {
        Resources.init(48);
        initStatics();
    }

    /**
     * Lazy creation: after reset, clears or clearInstance, the next call builds a new registry
     * with four fresh tabs and an empty name list.
     */
    public static ClassRegistry getInstance() {
        if (instance == null) {
            instance = new ClassRegistry();
        }
        return instance;
    }

    public static void initStatics() {}

    /**
     * Wraps backward to the last tab; the constructor always adds four tabs, so the list is never
     * empty here.
     */
    public final void previousTab() {
        selectedIndex -= 1;
        if (selectedIndex < 0) {
            selectedIndex = tabs.size() - 1;
        }
    }

    /**
     * Unlike reset and clears, this sets the text to an empty string rather than null.
     */
    public static void hideMessage() {
        messageText = "";
        messageSender = null;
        messageTimed = false;
        messageTimer = 0;
        messageVisible = false;
    }

    /**
     * findTab locates each tab by the first string of its text array, so those strings must differ
     * in hash code; the third tab gets three seeded lines and each other tab gets one.
     */
    public ClassRegistry() {
        vecEntries = new Vector();
        tabs.addElement(new ChatTab(ChatTexts.firstTabTexts[0], 0));
        tabs.addElement(new ChatTab(ChatTexts.secondTabTexts[0], 1));
        tabs.addElement(new ChatTab(ChatTexts.thirdTabTexts[0], 3));
        tabs.addElement(new ChatTab(ChatTexts.fourthTabTexts[0], 4));
        ChatTab tab;
        (tab = findTab(ChatTexts.thirdTabTexts[0])).addLine("c8" + ChatTexts.thirdTabTexts[1]);
        tab.addLine("c8" + ChatTexts.thirdTabTexts[2]);
        tab.addLine("c8" + ChatTexts.thirdTabTexts[3]);
        findTab(ChatTexts.secondTabTexts[0]).addLine("c8" + ChatTexts.secondTabTexts[1]);
        findTab(ChatTexts.fourthTabTexts[0]).addLine("c8" + ChatTexts.fourthTabTexts[1]);
        findTab(ChatTexts.firstTabTexts[0]).addLine("c8" + ChatTexts.firstTabTexts[1]);
    }

    public final void selectLastTab() {
        selectedIndex = tabs.size() - 1;
    }

    /**
     * Appends only when no stored entry has the same hash code, so each hash appears at most once.
     */
    public final void addName(String name) {
        for (int i = 0; i < vecEntries.size(); i++) {
            String entry = (String) vecEntries.elementAt(i);
            // already present (matched by hash code)
            if (name.hashCode() == entry.hashCode()) {
                return;
            }
        }
        vecEntries.addElement(name);
    }

    /**
     * Vector.indexOf gives -1 when the tab is not in the list.
     */
    public final void selectTab(ChatTab tab) {
        selectedIndex = tabs.indexOf(tab);
    }

    public final void selectTab(int index) {
        selectedIndex = index;
    }

    // counts the message timer down and hides the message when it runs out
    public static void tickMessage() {
        // Decrements only while positive and hides exactly on reaching 0, so a timer of 1 hides on
        // the next call, and a timer of 0 is left alone.
        if (messageTimer > 0 && (messageTimer -= 1) == 0) {
            hideMessage();
        }
    }

    public final ChatTab findTab(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            ChatTab tab;
            String tabName = (tab = (ChatTab) tabs.elementAt(i)).name;
            if (name.hashCode() == tabName.hashCode()) {
                return tab;
            }
        }
        return null;
    }

    /**
     * A non-null StatusLine.text replaces the message text, but it is drawn only while
     * messageVisible is true.
     */
    public static void drawMessage(DrawContext context) {
        String text = messageText;
        if (StatusLine.text != null) {
            text = StatusLine.text;
        }
        if (messageVisible
                && (!messageTimed || messageTimer <= 4990)
                && !UiState.hidden) {
            BoxPainter painter = GameView.painter;
            BoxPainter.draw(GameView.centerX - 64, 10, 128, 40, context);
            if (messageTimed) {
                GameView.drawIcon(GameView.centerX - TextRenderer.normal.stringWidth(text) / 2 - 10, 30, context);
                TextRenderer.normal.drawString(context, text, GameView.centerX + 5, 23, 2);
            } else if (messageSender != null) {
                TextRenderer.normal.drawString(context, text, GameView.centerX, 18, 2);
                TextRenderer.small.drawString(context, messageSender, GameView.centerX, 32, 2);
            } else {
                TextRenderer.normal.drawString(context, text, GameView.centerX, 23, 2);
            }
        }
    }

    /**
     * Leaves the same state as reset.
     */
    public static void clears() {
        messageVisible = false;
        messageSender = null;
        messageTimer = 0;
        instance = null;
        messageText = null;
        hasUnread = false;
        hasHighlight = false;
        messageTimed = false;
        hasPrivate = false;
        needsRedraw = false;
    }
}
