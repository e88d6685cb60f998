/*
 * Plain mutable record whose constructor copies each of its nine arguments into the matching
 * public field without checks. Loading the class registers it through Static.regClass before
 * cinitclone, which, like clears, does nothing here.
 */
package app.codec14;

public final class TableEntry {
    public short code;
    public byte kind;
    public byte flags;
    public String name;
    public String description;
    public byte level;
    public short size;
    public short limit;
    public boolean enabled;

    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public TableEntry(short code,
        byte kind, byte flags, String name, String description, byte level, short size, short limit, boolean enabled) {
        this.code = code;
        this.kind = kind;
        this.flags = flags;
        // Strings are stored by reference, and null is accepted.
        this.name = name;
        this.description = description;
        this.level = level;
        this.size = size;
        this.limit = limit;
        this.enabled = enabled;
    }
}
