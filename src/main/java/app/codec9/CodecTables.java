/*
 * Holds a list of named entries with a wrapping cursor (counter), a list of name strings kept
 * unique by hash code, and one static on-screen message with an optional countdown. Loading the
 * class fills consts and reserves slots before anything else reads consts. getInstance lazily
 * builds one shared instance and caches it in pending until resetFlags, loadDefaults or clears
 * drop it. A message is set through setEntry, registerEntry or showDefaultMessage, counted down by
 * tick, rendered by draw, and removed by hideMessage.
 */
package app.codec9;

public class CodecTables {

    // Integer constants, filled in by initConstants()
    private static int[] consts;
    private static CodecTables pending;
    /**
     * Holds ListEntry rows, and counter indexes into it.
     */
    public PacketReader list = new PacketReader();
    private static String message;
    private static String subMessage;
    public int counter;
    public static boolean showing;
    public static boolean timed;
    public static int sizeLimit;
    /**
     * Holds plain name strings managed by addName and removeEntry.
     */
    public PacketReader reader;
    public static boolean dismissed;
    public static boolean confirmed;
    public static boolean pinned;
    public static boolean waiting;

    static {
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Adds four entries with ids 0, 1, 3 and 4, each named by element 0 of a Texts tab. It then
     * finds each entry again by name and loads "c8"-prefixed resources into it. The lookup matches
     * by hash code, so the first entry with a matching hash wins.
     */
    public CodecTables() {
        reader = new PacketReader();
        list.addElement(new ListEntry(Texts.firstTab[consts[0]], consts[0]));
        list.addElement(new ListEntry(Texts.secondTab[consts[0]], consts[1]));
        list.addElement(new ListEntry(Texts.thirdTab[consts[0]], consts[2]));
        list.addElement(new ListEntry(Texts.fourthTab[consts[0]], consts[3]));
        ListEntry entry;
        (entry = findEntry(Texts.thirdTab[consts[0]])).load("c8" + Texts.thirdTab[consts[1]]);
        entry.load("c8" + Texts.thirdTab[consts[4]]);
        entry.load("c8" + Texts.thirdTab[consts[2]]);
        findEntry(Texts.secondTab[consts[0]]).load("c8" + Texts.secondTab[consts[1]]);
        findEntry(Texts.fourthTab[consts[0]]).load("c8" + Texts.fourthTab[consts[1]]);
        findEntry(Texts.firstTab[consts[0]]).load("c8" + Texts.firstTab[consts[1]]);
    }

    /**
     * Moves forward one entry and wraps to 0 past the end; with a size of 4, counter 3 becomes 4,
     * which exceeds 3, so it resets to 0.
     */
    public final void clearReader() {
        counter += consts[1];
        if (counter > list.size() - consts[1]) {
            counter = consts[0];
        }
    }

    /**
     * Wraps to the last index; on an empty list this is -1.
     */
    public final void previousEntry() {
        counter -= consts[1];
        if (counter < 0) {
            counter = list.size() - consts[1];
        }
    }

    public final void selectLast() {
        counter = list.size() - consts[1];
    }

    public final void selectEntry(ListEntry entry) {
        counter = list.indexOf(entry);
    }

    public final void setCounter(int i) {
        counter = i;
    }

    /**
     * Clears pending, so the next getInstance builds a fresh instance.
     */
    public static void resetFlags() {
        pending = null;
        confirmed = consts[0] != 0;
        dismissed = consts[0] != 0;
        waiting = consts[0] != 0;
        pinned = consts[0] != 0;
        showing = consts[0] != 0;
        message = null;
        subMessage = null;
        sizeLimit = consts[0];
        timed = consts[0] != 0;
    }

    public final void addEntry(String s, String s1, String s2) {
        ListEntry entry;
        // Reuses an entry whose name has the same hash code; otherwise createEntry appends a new
        // one.
        if (isNull(entry = findEntry(s))) {
            entry = createEntry(s);
        }
        entry.setValue(s1, s2);
    }

    /**
     * Removes only the first string whose hash code equals that of s, so distinct strings with
     * equal hashes count as the same name.
     */
    public final void removeEntry(String s) {
        int index = consts[0];
        while (index < reader.size()) {
            String s1 = (String) reader.elementAt(index);
            if (s.hashCode() == s1.hashCode()) {
                reader.removeElementAt(index);
                return;
            }
            index++;
        }
    }

    // Adds the name unless one with the same hash code is already present
    public final void addName(String s) {
        int index = consts[0];
        while (index < reader.size()) {
            String s1 = (String) reader.elementAt(index);
            if (s.hashCode() == s1.hashCode()) {
                return;
            }
            index++;
        }
        reader.addElement(s);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * counter must be a valid index into list.
     */
    public final ListEntry getEntry() {
        return (ListEntry) list.elementAt(counter);
    }

    /**
     * A null message is ignored and leaves the current message state unchanged; i becomes the
     * countdown read by tick and draw.
     */
    public static void setEntry(String s, String s1, int i) {
        if (isNotNull(s)) {
            showing = consts[1] != 0;
            message = s;
            subMessage = s1;
            sizeLimit = i;
        }
    }

    public static void registerEntry(String s) {
        // Starts a timed message at 5000 ticks.
        setEntry(s, (String) null, consts[5]);
        timed = consts[1] != 0;
    }

    public static void showDefaultMessage() {
        setEntry(Texts.defaultMessage, (String) null, consts[5]);
        timed = consts[1] != 0;
    }

    // Counts the timer down and hides the message once it runs out
    public static void tick() {
        // A sizeLimit of 0 means no countdown and is left alone; at 1 it drops to 0 and the
        // message is hidden.
        if (sizeLimit > 0 && (sizeLimit -= consts[1]) == 0) {
            hideMessage();
        }
    }

    public static void hideMessage() {
        // Sets an empty string rather than null, unlike resetFlags.
        message = "";
        subMessage = null;
        timed = consts[0] != 0;
        sizeLimit = consts[0];
        showing = consts[0] != 0;
    }

    public static CodecTables getInstance() {
        CodecTables instance;
        if (isNull(pending)) {
            instance = pending = new CodecTables();
        } else {
            instance = pending;
        }
        return instance;
    }

    public static void cinitclone() {
        // consts must be filled first because the reserve size comes from consts[16], which is 48.
        initConstants();
        Slots.reserve(consts[16]);
        prepare();
    }

    public static void prepare() {}

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void draw(Painter g) {
        String s = message;
        // A non-null StatusText.current overrides the stored message.
        if (isNotNull(StatusText.current)) {
            s = StatusText.current;
        }
        // A timed message appears only once sizeLimit falls to 4990 or lower, that is, at least 10
        // ticks after a 5000 start; nothing is drawn while the menu is open.
        if (showing && (!timed || sizeLimit <= consts[6]) && !MenuState.open) {
            BoxPainter frame = MainView.box;
            // Draws a 128 by 40 box at x = centerX - 64, y = 10.
            BoxPainter.draw(MainView.centerX - consts[7], consts[8], consts[9], consts[10], g);
            if (timed) {
                // The icon sits left of the text: centerX - width/2 - 10 at y 30, and the text is
                // drawn at centerX + 5, y 23.
                MainView.drawIcon(MainView.centerX - Fonts.regular.getWidth(s) / consts[4] - consts[8], consts[11], g);
                Fonts.regular.drawString(g, s, MainView.centerX + consts[12], consts[13], consts[4]);
            } else if (isNotNull(subMessage)) {
                // With a sub-message, the two lines are drawn at y 18 and y 32.
                Fonts.regular.drawString(g, s, MainView.centerX, consts[14], consts[4]);
                Fonts.small.drawString(g, subMessage, MainView.centerX, consts[15], consts[4]);
            } else {
                Fonts.regular.drawString(g, s, MainView.centerX, consts[13], consts[4]);
            }
        }
    }

    public static void clears() {
        showing = false;
        subMessage = null;
        consts = null;
        sizeLimit = 0;
        pending = null;
        message = null;
        dismissed = false;
        confirmed = false;
        timed = false;
        pinned = false;
        waiting = false;
    }

    private static void initConstants() {
        consts = new int[17];
        consts[0] = 0;
        consts[1] = 1;
        consts[2] = 3;
        consts[3] = 4;
        consts[4] = 2;
        consts[5] = 5000;
        consts[6] = 4990;
        consts[7] = 64;
        consts[8] = 10;
        consts[9] = 128;
        consts[10] = 40;
        consts[11] = 30;
        consts[12] = 5;
        consts[13] = 23;
        consts[14] = 18;
        consts[15] = 32;
        consts[16] = 48;
    }

    public final ListEntry createEntry(String s) {
        // New entries get id 2 and load "c2" plus Texts.tag unless simpleMode is set.
        ListEntry entry = new ListEntry(s, consts[4]);
        if (!MainView.simpleMode) {
            entry.load(String.valueOf(new StringBuilder().append('c').append('2').append(Texts.tag)));
        }
        list.addElement(entry);
        return entry;
    }

    public static void loadDefaults() {
        pending = null;
    }

    public final ListEntry findEntry(String s) {
        int index = consts[0];
        // Returns the first entry whose name hash equals that of s, or null when there is no
        // match.
        while (index < list.size()) {
            ListEntry entry = (ListEntry) list.elementAt(index);
            if (s.hashCode() == entry.name.hashCode()) {
                return entry;
            }
            index++;
        }
        return null;
    }

}
