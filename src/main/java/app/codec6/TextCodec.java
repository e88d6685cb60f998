/*
 * Keeps a list of named tabs with a selection index, a set of remembered names, and one shared
 * on-screen notice held in static fields. The static initializer fills the constant table before
 * anything else reads it. getInstance lazily builds one shared instance whose constructor creates
 * four starting tabs. The showNotice methods set the notice text and a countdown, tick counts it
 * down to hideNotice, and draw paints it while it is active. Tabs and names are matched by string
 * hash code.
 */
package app.codec6;

public class TextCodec {
    public static boolean booleanA;
    private static String strA;
    public int cachedIndex;
    public MyVector cachedReader;
    private static int[] intArray;
    public static int noticeTimer;
    private static TextCodec codec;
    private static String strB;
    public MyVector items = new MyVector();
    public static boolean booleanB;
    public static boolean booleanC;
    public static boolean booleanD;
    public static boolean booleanE;
    public static boolean booleanF;

    static {
        Static.regClass(22);
        // This must run before any constructor or method, because every one of them reads
        // intArray; after clears() sets it to null they would fail until this runs again.
        cinitclone();
    }

    // Moves to the next tab, wrapping around to the first one.
    public final void resetIndex() {
        // Adds intArray[1], which is 1; with four tabs, index 3 becomes 4, which exceeds 3, so it
        // wraps to 0.
        cachedIndex += intArray[1];
        if (cachedIndex > items.size() - intArray[1]) {
            cachedIndex = intArray[0];
        }

    }

    public static void clears() {
        booleanA = false;
        strA = null;
        intArray = null;
        noticeTimer = 0;
        codec = null;
        strB = null;
        booleanB = false;
        booleanC = false;
        booleanD = false;
        booleanE = false;
        booleanF = false;
    }

    public static void cinitclone() {
        // The table is allocated and filled before Loader.init reads intArray[16] (48).
        intArray = new int[17];

        initConstants();
        Loader.init(intArray[16]);
        initStatics();
    }
    private static void initConstants() {
        intArray[0] = 0;
        intArray[1] = 1;
        intArray[2] = 3;
        intArray[3] = 4;
        intArray[4] = 2;
        intArray[5] = 5000;
        intArray[6] = 4990;
        intArray[7] = 64;
        intArray[8] = 10;
        intArray[9] = 128;

        intArray[10] = 40;
        intArray[11] = 30;
        intArray[12] = 5;
        intArray[13] = 23;
        intArray[14] = 18;
        intArray[15] = 32;
        intArray[16] = 48;
    }

    public static void reset() {
        // Dropping the shared instance makes the next getInstance build a fresh one with only the
        // four starting tabs.
        codec = null;
        // intArray[0] is 0, so each of these flags becomes false.
        booleanC = intArray[0] != 0;
        booleanB = intArray[0] != 0;
        booleanF = intArray[0] != 0;
        booleanE = intArray[0] != 0;
        booleanA = intArray[0] != 0;
        strB = null;
        strA = null;
        noticeTimer = intArray[0];
        booleanD = intArray[0] != 0;
    }

    // Adds an entry to the tab with the given name, creating the tab if needed.
    public final void addMessage(String tabName, String first, String second) {
        Tab tab;
        // The tab lookup goes through findTab's hash-code match, so an existing tab is reused
        // instead of duplicated.
        if ((tab = findTab(tabName)) == null) {
            tab = createTab(tabName);
        }
        tab.addEntry(first, second);
    }

    public final void removeName(String s) {
        int i = intArray[0];
        while (i < cachedReader.size()) {
            String name = (String) cachedReader.elementAt(i);
            // Only the first stored name with an equal hash code is removed, and the scan then
            // returns; if none matches, nothing changes.
            if (Integer.valueOf(s.hashCode()).equals(name.hashCode())) {
                cachedReader.removeElementAt(i);
                return;
            }
            i++;
        }
    }

    public final Tab currentTab() {
        // Reads whatever position cachedIndex holds, so callers rely on the index being kept
        // within the list by the navigation methods.
        return (Tab) items.elementAt(cachedIndex);
    }

    public static void showNotice(String text, String detail, int duration) {
        // A null text leaves the current notice, flags and timer untouched.
        if (text != null) {
            booleanA = intArray[1] != 0;
            strB = text;
            strA = detail;
            noticeTimer = duration;
        }
    }

    public static void showIconNotice(String text) {
        showNotice(text, (String) null, intArray[5]);
        // Set after showNotice so this notice draws in the icon layout; draw holds it back until
        // the timer falls to 4990, i.e. ten ticks after the start at 5000.
        booleanD = intArray[1] != 0;
    }

    public static void showDefaultNotice() {
        showNotice(Texts.defaultNotice, (String) null, intArray[5]);
        booleanD = intArray[1] != 0;
    }

    public final Tab createTab(String name) {
        // New tabs get id intArray[4] (2), which none of the four starting tabs use (0, 1, 3, 4).
        Tab tab = new Tab(name, intArray[4]);
        if (!Screen.quiet) {
            tab.addLine("c2" + Texts.newTabText);
        }
        items.addElement(tab);
        return tab;
    }

    public static void releaseInstance() {
        codec = null;
    }

    public static TextCodec getInstance() {
        TextCodec instance;
        if (codec == null) {
            // The new instance is stored in the static field so later calls return the same object
            // until releaseInstance or reset clears it.
            instance = codec = new TextCodec();
        } else {
            instance = codec;
        }
        return instance;
    }

    public static void initStatics() {}

    // Moves to the previous tab, wrapping around to the last one.
    public final void decrementIndex() {
        cachedIndex -= intArray[1];
        // From index 0 this gives -1, which wraps to size - 1, the last tab.
        if (cachedIndex < 0) {
            cachedIndex = items.size() - intArray[1];
        }
    }

    public static void hideNotice() {
        // The text becomes an empty string, not null, so draw still has a string if it runs.
        strB = "";
        strA = null;
        booleanD = intArray[0] != 0;
        noticeTimer = intArray[0];
        booleanA = intArray[0] != 0;
    }

    public TextCodec() {
        cachedReader = new MyVector();
        // Each starting tab is named by element 0 of its text array; the constructor then looks
        // the tabs up by those names to add their first lines.
        items.addElement(new Tab(Texts.firstTabTexts[intArray[0]], intArray[0]));
        items.addElement(new Tab(Texts.secondTabTexts[intArray[0]], intArray[1]));
        items.addElement(new Tab(Texts.thirdTabTexts[intArray[0]], intArray[2]));
        items.addElement(new Tab(Texts.fourthTabTexts[intArray[0]], intArray[3]));
        Tab tab;
        (tab = findTab(Texts.thirdTabTexts[intArray[0]])).addLine("c8" + Texts.thirdTabTexts[intArray[1]]);
        tab.addLine("c8" + Texts.thirdTabTexts[intArray[4]]);
        tab.addLine("c8" + Texts.thirdTabTexts[intArray[2]]);
        findTab(Texts.secondTabTexts[intArray[0]]).addLine("c8" + Texts.secondTabTexts[intArray[1]]);
        findTab(Texts.fourthTabTexts[intArray[0]]).addLine("c8" + Texts.fourthTabTexts[intArray[1]]);
        findTab(Texts.firstTabTexts[intArray[0]]).addLine("c8" + Texts.firstTabTexts[intArray[1]]);
    }

    public final void selectLast() {
        // With four tabs this sets the index to 3.
        cachedIndex = items.size() - intArray[1];
    }

    // Remembers a name once; names are compared by hash code.
    public final void addName(String s) {
        int i = intArray[0];
        while (i < cachedReader.size()) {
            String name = (String) cachedReader.elementAt(i);
            // Only hash codes are compared, so a name is not added when any stored name has the
            // same hash code.
            if (Integer.valueOf(s.hashCode()).equals(name.hashCode())) {
                return;
            }
            i++;
        }
        cachedReader.addElement(s);
    }

    public final void select(Tab tab) {
        // The index comes from the tab's position in items.
        cachedIndex = items.indexOf(tab);
    }

    public final void setIndex(int index) {
        cachedIndex = index;
    }

    // Counts the notice down and hides it when the time runs out.
    public static void tick() {
        // The countdown runs only while the timer is positive; a timer of 0 never triggers
        // hideNotice. From 5000 it reaches 0 on the 5000th call.
        if (noticeTimer > 0 && (noticeTimer -= intArray[1]) == 0) {
            hideNotice();
        }
    }

    public final Tab findTab(String s) {
        int i = intArray[0];
        while (i < items.size()) {
            Tab tab;
            String name = (tab = (Tab) items.elementAt(i)).name;
            // Returns the first tab in list order whose name has the same hash code; null when
            // there is none.
            if (Integer.valueOf(s.hashCode()).equals(name.hashCode())) {
                return tab;
            }
            i++;
        }
        return null;
    }

    public static void draw(GfxContext g) {
        String s = strB;
        // A non-null Hints.overrideText replaces the notice text in every layout.
        if (Hints.overrideText != null) {
            s = Hints.overrideText;
        }
        // Painting needs an active notice and no active popup; icon notices also wait until
        // noticeTimer is at or below 4990.
        if (booleanA
                && (!booleanD || noticeTimer <= intArray[6])
                && !Popup.active) {
            Surface surface = Screen.surface;
            Screen.drawPanel(Screen.centerX - intArray[7], intArray[8], intArray[9], intArray[10], g);
            // The layout is chosen in order: the icon layout first, then a large line with the
            // detail below in the small font, else one large line.
            if (booleanD) {
                Screen.drawIcon(Screen.centerX - Fonts.large.stringWidth(s) / intArray[4] - intArray[8], intArray[11], g);
                Fonts.large.drawString(g, s, Screen.centerX + intArray[12], intArray[13], intArray[4]);
            } else if (strA != null) {
                Fonts.large.drawString(g, s, Screen.centerX, intArray[14], intArray[4]);
                Fonts.small.drawString(g, strA, Screen.centerX, intArray[15], intArray[4]);
            } else {
                Fonts.large.drawString(g, s, Screen.centerX, intArray[13], intArray[4]);
            }
        }
    }
}
