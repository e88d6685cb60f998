/*
 * Keeps an ordered list of menu entries with a wrapping selected index, a separate list of name
 * strings, and one static on-screen message with an optional second line and a countdown. Every
 * constant comes from a small int table that the static initializer builds, so the table must
 * exist before any other method runs. The constructor builds four default sections; finding
 * entries and checking for duplicate names compare string hash codes, not text. Messages are set
 * by showMessage or showBanner, counted down by updateMessage on each call, painted by draw, and
 * cleared by hideMessage or resetAll.
 */
package p;

public class StringTable2
{
    public static boolean messageShown;
    private static String subMessage;
    public int selectedIndex;
    public ObjectVector names;
    /**
     * Constant table filled by initTable; clears() sets it to null, and after that every method
     * that reads it throws until cinitclone runs again.
     */
    private static int[] table;
    public static int messageTimer;
    /**
     * Created lazily by getInstance; resetAll, clearInstance and clears drop it, so the next
     * getInstance builds a fresh object with the four default sections.
     */
    private static StringTable2 instance;
    private static String message;
    public ObjectVector items = new ObjectVector();
    public static boolean dialogActive;
    public static boolean confirmPending;
    public static boolean bannerMode;
    public static boolean messageAcknowledged;
    public static boolean hidePending;

    static {
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Steps forward by one and wraps to index 0 past the end; with 4 items, index 3 becomes 4,
     * which is greater than 3, so it goes back to 0.
     */
    public final void next() {
        selectedIndex += table[1];
        if (greaterThan(selectedIndex, items.size() - table[1])) {
            selectedIndex = table[0];
        }
    }

    /**
     * Unlike clears(), this keeps the constant table, so the class stays usable afterwards.
     */
    public static void resetAll() {
        instance = null;
        confirmPending = table[0] != 0;
        dialogActive = table[0] != 0;
        hidePending = table[0] != 0;
        messageAcknowledged = table[0] != 0;
        messageShown = table[0] != 0;
        message = null;
        subMessage = null;
        messageTimer = table[0];
        bannerMode = table[0] != 0;
    }

    /**
     * Appends the row to the entry whose name hash matches s, first creating one at the end of
     * items if none matches.
     */
    public final void addToItem(String s, String s1, String s2) {
        MenuEntry entry;
        if (isNull(entry = findItem(s))) {
            entry = createItem(s);
        }
        entry.addRow(s1, s2);
    }

    /**
     * Removes only the first name whose hash code equals that of s and does nothing if none
     * matches; a different string with the same hash would also be removed.
     */
    public final void removeName(String s) {
        int i = table[0];
        while (lessThan(i, names.size())) {
            String s1 = (String) names.elementAt(i);
            if (isTrue(Integer.valueOf(s.hashCode()).equals(s1.hashCode()) ? 1 : 0)) {
                names.removeElementAt(i);
                return;
            }
            i++;
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public final MenuEntry getSelected() {
        return (MenuEntry) items.elementAt(selectedIndex);
    }

    /**
     * A null s leaves the current message as it was. The timer is counted down by updateMessage,
     * and a timer of 0 or less keeps the message up until hideMessage. bannerMode is not reset
     * here, so a plain message shown over a banner keeps the banner layout.
     */
    public static void showMessage(String s, String s1, int i) {
        if (isNotNull(s)) {
            messageShown = table[1] != 0;
            message = s;
            subMessage = s1;
            messageTimer = i;
        }
    }

    /**
     * The banner timer starts at 5000, and draw shows banners only at 4990 or below, so the banner
     * appears after ten updateMessage calls.
     */
    public static void showBanner(String s) {
        showMessage(s, (String) null, table[5]);
        bannerMode = table[1] != 0;
    }

    public static void showDefaultBanner() {
        showMessage(Texts.bannerText, (String) null, table[5]);
        bannerMode = table[1] != 0;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static void initTable() {
        table = new int[17];
        table[0] = 0;
        table[1] = 1;
        table[2] = 3;
        table[3] = 4;
        table[4] = 2;
        table[5] = 5000;
        table[6] = 4990;
        table[7] = 64;
        table[8] = 10;
        table[9] = 128;
        table[10] = 40;
        table[11] = 30;
        table[12] = 5;
        table[13] = 23;
        table[14] = 18;
        table[15] = 32;
        table[16] = 48;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    /**
     * Does not check for an existing entry of the same name, so callers that want one entry per
     * name go through findItem first, as addToItem does.
     */
    public final MenuEntry createItem(String s) {
        MenuEntry entry = new MenuEntry(s, table[4]);
        if (isFalse(Screen.compactEntries ? 1 : 0)) {
            entry.addLine(String.valueOf(new StringBuilder()
                    .append("c2")
                    .append(Texts.entryFooter)));
        }
        items.addElement(entry);
        return entry;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * The table must be built first because Loader.prepare receives table[16], which is 48.
     */
    public static void cinitclone() {
        initTable();
        Loader.prepare(table[16]);
        initStatics();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static StringTable2 getInstance() {
        StringTable2 result;
        if (isNull(instance)) {
            result = instance = new StringTable2();
            "".length();
            if ("".length() > 0) {
                return null;
            }
        } else {
            result = instance;
        }
        return result;
    }

    public static void initStatics() {}

    /**
     * Stepping back from index 0 gives -1, which wraps to the last index; with 4 items that is 3.
     */
    public final void previous() {
        selectedIndex -= table[1];
        if (isNegative(selectedIndex)) {
            selectedIndex = items.size() - table[1];
        }
    }

    /**
     * message becomes an empty string rather than null, unlike in resetAll.
     */
    public static void hideMessage() {
        message = "";
        subMessage = null;
        bannerMode = table[0] != 0;
        messageTimer = table[0];
        messageShown = table[0] != 0;
    }

    /**
     * Each section's title is element 0 of its text array, and its lines come from later elements.
     * The third section gets elements 1, 2 and 3 in that order, and each other section gets
     * element 1. The lines are attached by looking the titles up again with findItem, so two
     * titles with equal hash codes would send lines to the first of them.
     */
    public StringTable2() {
        names = new ObjectVector();
        items.addElement(new MenuEntry(Texts.firstSection[table[0]], table[0]));
        items.addElement(new MenuEntry(Texts.secondSection[table[0]], table[1]));
        items.addElement(new MenuEntry(Texts.thirdSection[table[0]], table[2]));
        items.addElement(new MenuEntry(Texts.fourthSection[table[0]], table[3]));
        MenuEntry entry;
        (entry = findItem(Texts.thirdSection[table[0]])).addLine(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.thirdSection[table[1]])));
        entry.addLine(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.thirdSection[table[4]])));
        entry.addLine(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.thirdSection[table[2]])));
        findItem(Texts.secondSection[table[0]]).addLine(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.secondSection[table[1]])));
        findItem(Texts.fourthSection[table[0]]).addLine(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.fourthSection[table[1]])));
        findItem(Texts.firstSection[table[0]]).addLine(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.firstSection[table[1]])));
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isFalse(int i) {
        return i == 0;
    }

    /**
     * With no items this gives -1.
     */
    public final void selectLast() {
        selectedIndex = items.size() - table[1];
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public final void addName(String s) {
        int i = table[0];
        while (lessThan(i, names.size())) {
            String s1 = (String) names.elementAt(i);
            if (isTrue(Integer.valueOf(s.hashCode()).equals(s1.hashCode()) ? 1 : 0)) {
                return;
            }
            i++;
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        }
        names.addElement(s);
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    public final void select(MenuEntry entry) {
        selectedIndex = items.indexOf(entry);
    }

    /**
     * No range check is made here; getSelected reads the list at whatever index is stored.
     */
    public final void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    // Counts the message timer down and hides the message when it reaches zero.
    public static void updateMessage() {
        // The && only decrements while the timer is positive, so a timer of 1 reaches 0 and hides
        // the message, while a timer of 0 stays at 0 and never hides it.
        if (isPositive(messageTimer)
                && isFalse(messageTimer -= table[1])) {
            hideMessage();
        }
    }

    // Items are matched by the hash code of their name.
    public final MenuEntry findItem(String s) {
        int i = table[0];
        while (lessThan(i, items.size())) {
            MenuEntry entry;
            // A null s throws on hashCode before any comparison is made.
            String s1 = (entry = (MenuEntry) items.elementAt(i)).name;
            if (isTrue(Integer.valueOf(s.hashCode()).equals(s1.hashCode()) ? 1 : 0)) {
                return entry;
            }
            i++;
            "".length();
            if (-(0xa9 ^ 0xad) > 0) {
                return null;
            }
        }
        return null;
    }

    // A banner is only drawn once its timer has run down past the initial delay.
    public static void draw(GraphicsContext g) {
        String s = message;
        // The override text replaces only what is drawn, not the conditions for drawing it.
        if (isNotNull(Notice.overrideText)) {
            s = Notice.overrideText;
        }
        // Drawing needs the message shown and the menu closed; a banner also needs its timer at
        // 4990 or below.
        if (isTrue(messageShown ? 1 : 0)
                && (!isTrue(bannerMode ? 1 : 0)
                || lessOrEqual(messageTimer, table[6]))
                && isFalse(GameState.menuOpen ? 1 : 0)) {
            // One 128-wide panel, starting 64 left of the screen centre, is drawn for every
            // layout.
            Painter.drawPanel(Screen.centerX - table[7], table[8], table[9], table[10], g);
            if (isTrue(bannerMode ? 1 : 0)) {
                // The icon is placed left of the centred text at centerX minus half the text width
                // minus 10, and the text is drawn 5 right of centre at y 23.
                Screen.drawIcon(Screen.centerX - Fonts.mainFont.stringWidth(s) / table[4] - table[8], table[11], g);
                Fonts.mainFont.drawString(g, s, Screen.centerX + table[12], table[13], table[4]);
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            } else if (isNotNull(subMessage)) {
                // With a second line, the main text moves up to y 18 and the sub-line is drawn at
                // y 32; a single line stays at y 23.
                Fonts.mainFont.drawString(g, s, Screen.centerX, table[14], table[4]);
                Fonts.subFont.drawString(g, subMessage, Screen.centerX, table[15], table[4]);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                Fonts.mainFont.drawString(g, s, Screen.centerX, table[13], table[4]);
            }
        }
    }

    /**
     * Unlike resetAll, this also sets the constant table to null, so static methods that read it
     * fail until cinitclone rebuilds it.
     */
    public static void clears() {
        messageShown = false;
        subMessage = null;
        table = null;
        messageTimer = 0;
        instance = null;
        message = null;
        dialogActive = false;
        confirmPending = false;
        bannerMode = false;
        messageAcknowledged = false;
        hidePending = false;
    }
}
