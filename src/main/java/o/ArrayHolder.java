package o;

/**
 * Holder for an entry array
 */
public final class ArrayHolder {
    /**
     * Entries
     */
    public ListEntry[] items;
    /**
     * Array elements count
     */
    public int count;

    static {
        // Runs once at class load; registration precedes cinitclone, which sets nothing.
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
