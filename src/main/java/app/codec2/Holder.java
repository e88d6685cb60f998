/*
 * Mutable record of an index, handle, size, title and flags, all exposed as public fields.
 */
package app.codec2;

public final class Holder {

    public int index;
    public Handle handle;
    public int size;
    public String title;
    public int flags;

    static {
        Static.regClass(91);
        cinitclone();
    }
    
    public Holder()
    {
        // Title starts empty, not null; the other fields keep Java defaults (0 or null).
        this.title = "";
    }

    public static void cinitclone() {}

    public static void clears() {}
}
