/*
 * Holds one text record's settings as public fields, each copied straight from the constructor's
 * arguments with no checks; its static hooks do nothing.
 */
package app.codec3;

public final class cachedTextZ2 {
    public short id;

    public byte kind;

    public byte mode;

    public String title;

    public String body;

    public byte level;

    public short limit;

    public short size;

    public boolean enabled;

    static {
        Static.regClass(131);
        cinitclone();
    }

    /**
     * Null title or body is stored as given, and limit and size are not range-checked.
     */
    public cachedTextZ2(short id, byte kind, byte mode, String title, String body, byte level, short limit, short size, boolean enabled) {
        this.id = id;
        this.kind = kind;
        this.mode = mode;
        this.title = title;
        this.body = body;
        this.level = level;
        this.limit = limit;
        this.size = size;
        this.enabled = enabled;
    }

    public static void cinitclone() {
    }

    public static void clears(){}
}
