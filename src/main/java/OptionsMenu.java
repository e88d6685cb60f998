/**
 * Keeps one shared menu of text-list items with a wrapping selection cursor, plus a static timed
 * notice drawn over the screen. getInstance builds the menu lazily; its constructor fills eight
 * items, and put, findItem and addItem look items up by name hash code or append new ones at the
 * end. The notice state is static and shared: show or showTitle set the title, message and timer,
 * tick counts the timer down and calls hide at zero, and draw reads the same fields. Nearly every
 * method reads the constants table, which the static initializer fills through cinitclone before
 * any use and clears discards.
 */
public class OptionsMenu {
    public static boolean shown;
    private static String message;
    public int index;
    public SyncVector names;
    private static int[] numbers;
    public static int timer;
    private static OptionsMenu instance;
    private static String title;
    public SyncVector items = new SyncVector();
    public static boolean modal;
    public static boolean waiting;
    public static boolean titleOnly;
    public static boolean pending;
    public static boolean locked;

    static {
        Static.regClass(22);
        // Must run before any other member is used, because nearly every method reads the
        // constants table that initConstants fills here.
        cinitclone();
    }

    /**
     * Moves the selection to the next item, wrapping to the first one.
     */
    public final void next() {
        // Steps by one; once index passes the last slot it wraps to zero, so with eight items
        // index 7 becomes 8, which exceeds 7, and resets to 0.
        index += numbers[1];
        if (index > items.size() - numbers[1]) {
            index = numbers[0];
        }
    }

    /**
     * Sets every flag to false and the timer to zero, and drops the shared menu. Unlike hide,
     * title ends up null rather than empty.
     */
    public static void reset() {
        instance = null;
        waiting = numbers[0] != 0;
        modal = numbers[0] != 0;
        locked = numbers[0] != 0;
        pending = numbers[0] != 0;
        shown = numbers[0] != 0;
        title = null;
        message = null;
        timer = numbers[0];
        titleOnly = numbers[0] != 0;
    }

    /**
     * Sets a value on the item with the given name, creating the item if needed.
     */
    public final void put(String name, String key, String value) {
        TextList item;
        if ((item = findItem(name)) == null) {
            item = addItem(name);
        }
        // Matching is by hash code, so an existing item whose text hashes like name receives the
        // pair instead of a new item being created.
        item.addPair(key, value);
    }

    public final void removeName(String name) {
        for (int i = numbers[0]; i < names.size(); i++) {
            String other = (String) names.elementAt(i);
            // Compares hash codes only, so a different name with an equal hash is removed in its
            // place; only the first match is removed.
            if (Integer.valueOf(name.hashCode()).equals(other.hashCode())) {
                names.removeElementAt(i);
                return;
            }
        }
    }

    public final TextList currentItem() {
        return (TextList) items.elementAt(index);
    }

    /**
     * Shows a notice with the given title and message for the given time.
     */
    public static void show(String title, String message, int frames) {
        if (title != null) {
            // Shows the notice in full mode at once. A null title leaves all notice state
            // unchanged.
            shown = numbers[1] != 0;
            titleOnly = numbers[0] != 0;
            OptionsMenu.title = title;
            OptionsMenu.message = message;
            timer = frames;
        }
    }

    public static void showTitle(String title) {
        show(title, null, numbers[5]);
        // Set after show, which would otherwise clear it. With the timer starting at 5000, draw
        // shows nothing until tick has run ten times and brought it to 4990.
        titleOnly = numbers[1] != 0;
    }

    public static void showDefault() {
        show(StringCache.noticeText, null, numbers[5]);
        titleOnly = numbers[1] != 0;
    }

    private static void initConstants() {
        numbers = new int[17];
        numbers[0] = 0;
        numbers[1] = 1;
        numbers[2] = 3;
        numbers[3] = 4;
        numbers[4] = 2;
        numbers[5] = 5000;
        numbers[6] = 4990;
        numbers[7] = 64;
        numbers[8] = 10;
        numbers[9] = 128;
        numbers[10] = 40;
        numbers[11] = 30;
        numbers[12] = 5;
        numbers[13] = 23;
        numbers[14] = 18;
        numbers[15] = 32;
        numbers[16] = 48;
    }

    public final TextList addItem(String name) {
        // New items get type 2 and go at the end of the list, after the four typed entries the
        // constructor adds first.
        TextList item = new TextList(name, numbers[4]);
        // Outside simple mode each added item starts with a line prefixed "c2" that carries the
        // header text, or nothing after the prefix when that text is null.
        if (!Controller.simpleMode) {
            item.add(String.valueOf(new StringBuilder()
                    .append("c2")
                    .append(StringCache.headerText != null ? StringCache.headerText : "")));
        }
        items.addElement(item);
        return item;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void cinitclone() {
        initConstants();
        Placeholder.ignore(numbers[16]);
        prepare();
    }

    public static OptionsMenu getInstance() {
        OptionsMenu menu;
        if (instance == null) {
            // The instance lives until clearInstance, reset or clears nulls it; the next call then
            // builds a new menu and runs the constructor again.
            menu = instance = new OptionsMenu();
        } else {
            menu = instance;
        }
        return menu;
    }

    public static void prepare() {}

    /**
     * Moves the selection to the previous item, wrapping to the last one.
     */
    public final void previous() {
        index -= numbers[1];
        // Stepping back from zero wraps to the last slot, so with eight items index 0 becomes 7.
        if (index < 0) {
            index = items.size() - numbers[1];
        }
    }

    public static void hide() {
        title = "";
        message = null;
        titleOnly = numbers[0] != 0;
        timer = numbers[0];
        shown = numbers[0] != 0;
    }

    public OptionsMenu() {
        names = new SyncVector();
        // Entries 0 to 3 are built directly with types 0, 1, 3 and 4; the addItem calls below
        // append entries 4 to 7 with type 2.
        items.addElement(new TextList(text(StringCache.headerTexts, numbers[0]), numbers[0]));
        items.addElement(new TextList(text(StringCache.menuTexts, numbers[0]), numbers[1]));
        items.addElement(new TextList(text(StringCache.labelTexts, numbers[0]), numbers[2]));
        items.addElement(new TextList(text(StringCache.lineTexts, numbers[0]), numbers[3]));
        TextList item;
        (item = addItem(text(StringCache.labelTexts, numbers[0])))
                .add(String.valueOf(new StringBuilder()
                .append("c8")
                .append(text(StringCache.labelTexts, numbers[1]))));
        item.add(String.valueOf(new StringBuilder()
                .append("c8")
                .append(text(StringCache.labelTexts, numbers[4]))));
        item.add(String.valueOf(new StringBuilder()
                .append("c8")
                .append(text(StringCache.labelTexts, numbers[2]))));
        addItem(text(StringCache.menuTexts, numbers[0]))
                .add(String.valueOf(new StringBuilder()
                .append("c8")
                .append(text(StringCache.menuTexts, numbers[1]))));
        addItem(text(StringCache.lineTexts, numbers[0]))
                .add(String.valueOf(new StringBuilder()
                .append("c8")
                .append(text(StringCache.lineTexts, numbers[1]))));
        addItem(text(StringCache.headerTexts, numbers[0]))
                .add(String.valueOf(new StringBuilder()
                .append("c8")
                .append(text(StringCache.headerTexts, numbers[1]))));
    }

    /** A tab's name from the hidden text store; empty while the store is unfilled (as Texts gives the other labels). */
    private static String text(String[] store, int i) {
        return store != null ? store[i] : "";
    }

    public final void selectLast() {
        index = items.size() - numbers[1];
    }

    public final void addName(String name) {
        for (int i = numbers[0]; i < names.size(); i++) {
            String other = (String) names.elementAt(i);
            // Duplicates are detected by hash code, so a name whose hash equals one already stored
            // is silently skipped.
            if (Integer.valueOf(name.hashCode()).equals(other.hashCode())) {
                return;
            }
        }
        names.addElement(name);
    }

    public final void select(TextList item) {
        index = items.indexOf(item);
    }

    public final void setIndex(int i) {
        index = i;
    }

    /**
     * Counts the notice timer down and hides the notice when it runs out.
     */
    public static void tick() {
        // Only a positive timer counts down, and hide runs on the tick that brings it to exactly
        // zero. A notice shown with zero or fewer frames stays until hide is called.
        if (timer > 0 && (timer -= numbers[1]) == 0) {
            hide();
        }
    }

    public final TextList findItem(String name) {
        for (int i = numbers[0]; i < items.size(); i++) {
            TextList item;
            String text = (item = (TextList) items.elementAt(i)).text;
            // Returns the earliest item whose text hashes like name, so the constructor's typed
            // entries win over later ones with the same text. Name must not be null.
            if (Integer.valueOf(name.hashCode()).equals(text.hashCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Draws the current notice, if any.
     */
    public static void draw(GraphicsHelper g) {
        String text = title;
        // A non-null GameState.noticeTitle takes precedence over the title passed to show().
        if (GameState.noticeTitle != null) {
            text = GameState.noticeTitle;
        }
        // In title-only mode drawing waits until the timer drops to 4990 or below; a pause hides
        // the notice without stopping the timer.
        if (shown
                && (!titleOnly || timer <= numbers[6])
                && !GameState.paused) {
            TextLayout.drawFrame(Controller.halfWidth - numbers[7], numbers[8], numbers[9], numbers[10], g);
            if (titleOnly) {
                // The marker sits left of the centred title: with halfWidth 120 and a title 60
                // wide, x is 120 - 30 - 10 = 80.
                Controller.drawMarker(Controller.halfWidth
                        - Fonts.title.stringWidth(text)
                        / numbers[4] - numbers[8], numbers[11], g);
                Fonts.title.drawString(g,
                        text,
                        Controller.halfWidth + numbers[12], numbers[13], numbers[4]);
            } else if (message != null) {
                Fonts.title.drawString(g,
                        text,
                        Controller.halfWidth,
                        numbers[14], numbers[4]);
                Fonts.regular.drawString(g,
                        message,
                        Controller.halfWidth,
                        numbers[15], numbers[4]);
            } else {
                Fonts.title.drawString(g,
                        text,
                        Controller.halfWidth,
                        numbers[13], numbers[4]);
            }
        }
    }

    public static void clears() {
        shown = false;
        message = null;
        // Besides resetting the notice and the menu, this discards the constants table, so
        // cinitclone must run again before the methods that read it are used.
        numbers = null;
        timer = 0;
        instance = null;
        title = null;
        modal = false;
        waiting = false;
        titleOnly = false;
        pending = false;
        locked = false;
    }
}
