/*
 * Holds table counters, a flags byte, Slot entries, names and a title in public fields; its init
 * and clear hooks do nothing.
 */
package app.codec16;

public final class ResourceTable {
    public int capacity;
    public int size;
    public int version;
    public byte flags;
    public Slot[] entries;
    public String[] names;
    public String title;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
