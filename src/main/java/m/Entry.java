/*
 * Holds one record in nine public fields, all set by the constructor without checks. Loading the
 * class passes 131 to Static.regClass and then calls cinitclone, which, like clears, does nothing.
 */
package m;

public final class Entry {
    public boolean enabled;
    public byte level;

    public short id;
    public short size;
    public byte tag;
    public String name;
    public String label;
    public byte kind;
    public short code;

    static {
        Static.regClass(131);
        cinitclone();
    }

    public Entry(short id, byte kind, byte level, String label, String name, byte tag, short code, short size, boolean enabled) {
        this.id = id;
        this.kind = kind;
        this.level = level;
        this.label = label;
        this.name = name;
        this.tag = tag;
        this.code = code;
        this.size = size;
        this.enabled = enabled;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
