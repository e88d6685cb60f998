/*
 * Mutable record of a named table with an entry array, labels, a flags byte, and count, offset and
 * limit ints; loading it calls Static.regClass(74), and its cinitclone and clears hooks are empty.
 */
package app.codec2;

public final class SearchTable {
    public SearchEntry[] entries;
    public byte flags;
    public int count;
    public String[] labels;
    public int offset;
    public String name;
    public int limit;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
