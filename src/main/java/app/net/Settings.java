/*
 * Holds one settings entry: an id, kind, group, title, summary, mode, weight, offset and enabled
 * flag, all assigned once by the constructor and left public for direct reading.
 */
package app.net;

public final class Settings {
    public short weight;
    public short offset;
    public String title;
    public short id;
    public byte kind;
    public boolean enabled;
    public byte mode;
    public byte group;
    public String summary;
    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Settings(short id, byte kind, byte group, String title, String summary, byte mode, short weight, short offset, boolean enabled) {
        // Each mask and cast returns the same width, so every field keeps exactly the value
        // passed.
        this.id = (short) (id & '\uffff');
        this.kind = (byte) (kind & 0xFF);
        this.group = (byte) (group & 0xFF);
        this.title = title;
        this.summary = summary;
        this.mode = (byte) (mode & 0xFF);
        this.weight = (short) (weight & '\uffff');
        this.offset = (short) (offset & '\uffff');
        this.enabled = enabled;
    }

    public static void clears() {
    }
}
