/*
 * Plain record of one text entry, holding code, kind, level, texts, mode, a start and end pair and
 * a flag.
 */
package app;

public final class TextEntry {
    public short start;
    public short end;
    public short code;
    public byte mode;
    public String title;
    public String body;
    public byte level;
    public boolean enabled;
    public byte kind;

    static {
        Static.regClass(131);
        cinitclone();
    }

    /**
     * Parameters come as code, kind, level, title, body, then mode, start, end and enabled.
     */
    public TextEntry(short c, byte k,byte l, String t, String b, byte mode, short start, short end, boolean enabled) {
        this.code = c;
        this.kind = k;
        this.level = l;
        this.title = t;
        this.body = b;
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }



    public static void cinitclone() {

    }

    public static void clears() {
    }

}
