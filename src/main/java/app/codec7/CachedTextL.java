/*
 * Keeps a per-instance list of Entry objects with a cursor that wraps at both ends, plus a
 * per-instance list of texts without hash-code duplicates. It also holds static message state that
 * paint draws as an overlay. One shared instance is created lazily by instance(), and reset or
 * clearAll drop it so the next call rebuilds the default entries. Most methods read the constants4
 * table, which the static initializer fills through cinitclone before any other code runs.
 */
package app.codec7;

public class CachedTextL {
    public static boolean flagSix;
    private static String textTwo;
    public int position;
    public ItemVector texts;
    /**
     * Filled once by init; slots 1, 2 and 4 are the lengths of one-, three- and two-space strings,
     * so they act as one, three and two.
     */
    private static int[] constants4;
    public static int count;
    /**
     * Lazily created shared instance; null means the next instance() call builds a fresh one.
     */
    private static CachedTextL current;
    private static String textOne;
    public ItemVector items = new ItemVector();
    public static boolean flagThree;
    public static boolean flagTwo;
    public static boolean flagOne;
    public static boolean flagFive;
    public static boolean flagFour;

    static {
        Static.regClass(22);
        // Must run inside the static block so constants4 exists before any field reset or method
        // call reads it.
        cinitclone();
    }

    /**
     * Steps forward by one and wraps past the last index; with four entries, position 3 becomes 4,
     * which exceeds 3, so it returns to the start value. With no entries the bound is -1, so any
     * position wraps.
     */
    public final void advance() {
        position += constants4[1];
        if (isGreater(position, items.size() - constants4[1])) {
            position = constants4[0]; // start again
        }
    }

    /**
     * Drops the shared instance and resets every message flag, the count and both texts, unlike
     * flush, which leaves flagTwo to flagFive untouched.
     */
    public static void reset() {
        current = null;
        flagTwo = constants4[0] != 0;
        flagThree = constants4[0] != 0;
        flagFour = constants4[0] != 0;
        flagFive = constants4[0] != 0;
        flagSix = constants4[0] != 0;
        textOne = null;
        textTwo = null;
        count = constants4[0];
        flagOne = constants4[0] != 0;
    }

    /**
     * Reuses the entry whose key matches by hash code, otherwise appends a new one, so repeated
     * keys add to one entry.
     */
    public final void addEntry(String key, String text, String description) {
        Entry entry;
        if (isNull(entry = find(key))) {
            entry = newEntry(key);
        }
        entry.put(text, description);
    }

    // Strings are matched by their hash codes
    public final void removeByText(String text) {
        int index = constants4[0];
        while (isLess(index, texts.size())) {
            String entryText = (String) texts.elementAt(index);
            if (isTrue(Integer.valueOf(text.hashCode()).equals(entryText.hashCode()) ? 1 : 0)) {
                texts.removeElementAt(index);
                return;
            }
            index++;
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final Entry getEntry() {
        return (Entry) items.elementAt(position);
    }

    /**
     * A null text leaves all message state unchanged; otherwise it turns on flagSix so paint will
     * draw, and value becomes the countdown used by done.
     */
    public static void setText(String text, String arg, int value) {
        if (isNotNull(text)) {
            flagSix = constants4[1] != 0;
            textOne = text;
            textTwo = arg;
            count = value;
        }
    }

    public static void setTextOnly(String text) {
        // Passes constants4[5] as the countdown and, through flagOne, selects the marker layout in
        // paint.
        setText(text, (String) null, constants4[5]);
        flagOne = constants4[1] != 0;
    }

    public static void initAll() {
        setText(Texts.initialText, (String) null, constants4[5]);
        flagOne = constants4[1] != 0;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    // Table of small constants used throughout the class
    private static void init() {
        // Must run before any other use of constants4; cinitclone calls it first.
        constants4 = new int[17];
        constants4[0] = "".length();
        constants4[1] = " ".length();
        constants4[2] = "   ".length();
        constants4[3] = (0xB4 ^ 0xA7) ^ (0x92 ^ 0x85);
        constants4[4] = "  ".length();
        constants4[5] = -(~0x4101 & 0x6133) & (~0x444 & 0x37FD);
        constants4[6] = -(~0x6258 & 0x6E5A) & (~0x4000 & 0x5F7F);
        constants4[7] = (1 ^ 0x53) ^ (0x3A ^ 0x28);
        constants4[8] = 0x7C ^ 0x76;
        constants4[9] = (0x22 ^ 0x74) + (0x29 ^ 0x78) - (0x9A ^ 0xAD) + (0x3B ^ 0x2B);
        constants4[10] = (143 + 59 - -13 + 24) ^ (61 + 43 - -69 + 26);
        constants4[11] = 0x20 ^ 0x3E;
        constants4[12] = 0x76 ^ 0x73;
        constants4[13] = 0x6F ^ 0x78;
        constants4[14] = (0x18 ^ 0x58) ^ (0xCC ^ 0x9E);
        constants4[15] = 0x6F ^ 0x4F;
        constants4[16] = 0x6E ^ 0x5E;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public final Entry newEntry(String key) {
        // New entries get type constants4[4], which is two, and go at the end of items, after the
        // four default sections.
        Entry entry = new Entry(key, constants4[4]);
        if (isZero(Display.compact ? 1 : 0)) {
            entry.addLine("c2" + Texts.extraText);
        }
        items.addElement(entry);
        return entry;
    }

    public static void clearAll() {
        current = null;
    }

    public static void cinitclone() {
        // Loader.load reads the table, so init has to come first.
        init();
        Loader.load(constants4[16]);
        noop();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static CachedTextL instance() {
        CachedTextL instance;
        if (isNull(current)) {
            // Assigns the field and the local in one step so later calls return the same object.
            instance = current = new CachedTextL();
        } else {
            instance = current;
        }
        return instance;
    }

    public static void noop() {}

    public final void rewind() {
        // Example: from position 0 it becomes -1, which is below zero, so it jumps to items.size()
        // - 1, the last entry.
        position -= constants4[1];
        if (isLessZero(position)) {
            position = items.size() - constants4[1]; // cycle back to end
        }
    }

    /**
     * Clears the text to an empty string rather than null, so paint still has a non-null fallback
     * string when no Notice text is set.
     */
    public static void flush() {
        textOne = "";
        textTwo = null;
        flagOne = constants4[0] != 0;
        count = constants4[0];
        flagSix = constants4[0] != 0;
    }

    public CachedTextL() {
        texts = new ItemVector();
        // Each default entry is keyed by element 0 of its section array; find later locates them
        // by that key.
        items.addElement(new Entry(Texts.firstSection[constants4[0]], constants4[0]));
        items.addElement(new Entry(Texts.secondSection[constants4[0]], constants4[1]));
        items.addElement(new Entry(Texts.thirdSection[constants4[0]], constants4[2]));
        items.addElement(new Entry(Texts.fourthSection[constants4[0]], constants4[3]));
        Entry entry;
        (entry = find(Texts.thirdSection[constants4[0]])).addLine("c8" + Texts.thirdSection[constants4[1]]);
        entry.addLine("c8" + Texts.thirdSection[constants4[4]]);
        entry.addLine("c8" + Texts.thirdSection[constants4[2]]);
        find(Texts.secondSection[constants4[0]]).addLine("c8" + Texts.secondSection[constants4[1]]);
        find(Texts.fourthSection[constants4[0]]).addLine("c8" + Texts.fourthSection[constants4[1]]);
        find(Texts.firstSection[constants4[0]]).addLine("c8" + Texts.firstSection[constants4[1]]);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void moveToLast() {
        // With an empty items list this sets position to -1.
        position = items.size() - constants4[1];
    }

    private static boolean isLessZero(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    // Adds the text unless one with the same hash code is already stored
    public final void addText(String text) {
        // A linear scan, so a single add costs time in proportion to the number of stored texts.
        int index = constants4[0];
        while (isLess(index, texts.size())) {
            String entryText = (String) texts.elementAt(index);
            if (isTrue(Integer.valueOf(text.hashCode()).equals(entryText.hashCode()) ? 1 : 0)) {
                return;
            }
            index++;
        }
        texts.addElement(text);
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    public final void select(Entry entry) {
        // Takes the index that items reports for this exact entry object.
        position = items.indexOf(entry);
    }

    public final void setPosition(int index) {
        position = index;
    }

    // Counts down and clears the message once the counter runs out
    public static void done() {
        // Example: with count 2, the first call leaves 1 and the second reaches 0 and calls flush;
        // a count of zero or below is never decremented, because the check short-circuits.
        if (isPositive(count) && isZero(count -= constants4[1])) {
            flush();
        }
    }

    /**
     * Returns the first entry whose key hash matches, or null; key must be non-null because
     * hashCode is called on it.
     */
    public final Entry find(String key) {
        int index = constants4[0];
        while (isLess(index, items.size())) {
            Entry entry;
            String entryKey = (entry = (Entry) items.elementAt(index)).key;
            if (isTrue(Integer.valueOf(key.hashCode()).equals(entryKey.hashCode()) ? 1 : 0)) {
                return entry;
            }
            index++;
        }
        return null;
    }

    public static void paint(GraphicsContext g) {
        String text = textOne;
        // A pending Notice text takes precedence over the stored message.
        if (isNotNull(Notice.text)) {
            text = Notice.text;
        }
        // Drawing requires flagSix and no UI block; with flagOne set, it also waits until count
        // falls to constants4[6] or below.
        if (isTrue(flagSix ? 1 : 0)
                && (!isTrue(flagOne ? 1 : 0) || isLessOrEqual(count, constants4[6]))
                && isZero(UiState.blocked ? 1 : 0)) {
            Frame frame = Display.frame;
            Frame.draw(Display.centerX - constants4[7], constants4[8], constants4[9], constants4[10], g);
            if (isTrue(flagOne ? 1 : 0)) {
                // Places the marker to the left of the centred text: half the text width, the
                // value divided by constants4[4] (two), plus the constants4[8] gap.
                Display.drawMarker(Display.centerX - Fonts.main.stringWidth(text) / constants4[4] - constants4[8],
                        constants4[11], g);
                Fonts.main.drawString(g, text, Display.centerX + constants4[12], constants4[13], constants4[4]);
            } else if (isNotNull(textTwo)) {
                // With a second text, the main line and a small-font line below it are both
                // centred on centerX.
                Fonts.main.drawString(g, text, Display.centerX, constants4[14], constants4[4]);
                Fonts.small.drawString(g, textTwo, Display.centerX, constants4[15], constants4[4]);
            } else {
                Fonts.main.drawString(g, text, Display.centerX, constants4[13], constants4[4]);
            }
        }
    }

    public static void clears() {
        flagSix = false;
        textTwo = null;
        // Also discards the constants table, so methods that index constants4 need init to run
        // again before use.
        constants4 = null;
        count = 0;
        current = null;
        textOne = null;
        flagThree = false;
        flagTwo = false;
        flagOne = false;
        flagFive = false;
        flagFour = false;
    }
}
