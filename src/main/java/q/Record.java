package q;

/**
 * Mutable record of entries, names, a label, and several int and byte fields.
 */
public final class Record {
    public Entry[] entries;
    public int offset;
    public byte kind;
    public String[] names;
    public String label;
    public int length;
    public int index;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
