/*
 * Mutable holder for a kind byte, limit, offset, label, names, items and size, registered through
 * Static.regClass on class load.
 */
package s;

public final class Descriptor {
    public byte kind;
    public int limit;
    public int offset;
    public String label;
    public String[] names;
    public Item[] items;
    public int size;

    static {
        Static.regClass(74);
        Descriptor.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }


}
