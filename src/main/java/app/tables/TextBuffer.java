/*
 * Holds a capped list of display lines for one named, numbered buffer. addText wraps the text at
 * width 170 and appends the lines. addMessage appends a header line prefixed "c3@", then body
 * lines wrapped at width 160, each prefixed "c0". Both methods refresh the session view only if it
 * was showing this buffer's last line, then trim the list to 50 entries.
 */
package app.tables;

public final class    TextBuffer
{
    static
    {
        Static.regClass(65);
        // Fills the constants table before any instance can use it; clears empties it again, so it
        // must be re-run through cinitclone before later adds.
        cinitclone();
    }
    
    public               int                                                         id;
    /**
     * Each element is one already-wrapped display line; the cap from trim bounds its size.
     */
    public               ObjectList                                                  items      = new ObjectList();
    private static int[]                                                             constants4;
    public               String                                                      name;
    public               long                                                        stamp      = 0L;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    // Drops the oldest entries until at most constants4[3] remain.
    private void trim() {
        while (isGreater(this.items.size(), constants4[3])) {
            this.items.removeElementAt(constants4[1]);
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initConstants() {
        (TextBuffer.constants4 = new int[5])[0] = 0;
        TextBuffer.constants4[1] = 1;
        TextBuffer.constants4[2] = 160;
        TextBuffer.constants4[3] = 50;
        TextBuffer.constants4[4] = 170;
    }
    
    public final void addText(final String s) {
        int n = TextBuffer.constants4[0];
        // Remember whether the view was showing the last line of this buffer before adding.
        if (isNonZero(Session.active ? 1 : 0) && isSame(Screens.current().getBuffer(), this) && isEqual(Session.position, items.size() - constants4[1]) ) {
            n = TextBuffer.constants4[1];
        }
        // Wraps at width 170; each resulting line becomes its own item.
        ObjectList il = Fonts.main.splitLines(s, constants4[4]);
        int i = TextBuffer.constants4[0];
        while (isLess(i, il.size())) {
            this.items.addElement(il.elementAt(i));
            ++i;
        }
        // Refreshes only if the view was following the tail, e.g. position 9 with 10 items before
        // the add.
        if (isNonZero(n)) {
            Session.getView().refresh();
        }
        this.trim();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public TextBuffer(final String s, final int methodParam) {
        this.name = s;
        this.id = methodParam;
    }
    
    public final void addMessage(final String s, final String s2) {
        int n = TextBuffer.constants4[0];
        // Checked before the header is added, so items.size() is still the count before this
        // message.
        if (isNonZero(Session.active ? 1 : 0) && isSame(Screens.current().getBuffer(), this) && isEqual(Session.position, items.size() - constants4[1]) ) {
            n = TextBuffer.constants4[1];
        }
        this.items.addElement(String.valueOf(new StringBuilder().append("c3@").append(s)));
        // The body wraps at 160, narrower than the 170 used by addText.
        final ObjectList il2 = Fonts.main.splitLines(s2, constants4[2]);
        int j = TextBuffer.constants4[0];
        while (isLess(j, il2.size())) {
            // Each body line is tagged "c0", setting it apart from the "c3@" header line.
            this.items.addElement(String.valueOf(new StringBuilder().append("c0").append(il2.elementAt(j))));
            ++j;
        }
        if (isNonZero(n)) {
            Session.getView().refresh();
        }
        this.trim();
    }
    
    public static void clears() {
        TextBuffer.constants4 = null;
    }
}
