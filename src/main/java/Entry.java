/**
 * Mutable record of a count, total, index, title and CodecEntry slot, whose class loading calls
 * Static.regClass(91).
 */
public final class Entry {
    public int count;
    public CodecEntry slot;
    public String title = "";
    public int total;
    public int index;


    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
