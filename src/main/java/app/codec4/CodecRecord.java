package app.codec4;

public final class CodecRecord {

    static {
        Static.regClass(35);
        cinitclone();
    }

    public CodecKind kind;
    public CodecSlot slot;
    public CodecMode mode;
    public boolean enabled;
    public int count;

    public CodecRecord() {
    }

    // Reads the value of the mode entry selected by count.
    public final int getCount() {
        // Throws if mode is null or count is outside mode.entries; neither is checked.
        return mode.entries[count].valueD;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
