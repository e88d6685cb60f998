/*
 * Plain mutable record of three ints, a byte mode, Item and String arrays and a label, with no
 * logic.
 */
package cachedValue55;

public final class Settings {

    static {Static.regClass(74);cinitclone();}
    public static void cinitclone() {}

    public int count;
    public int limit;
    public int size;
    public byte mode;
    public Item[] items;
    public String[] names;
    public String label;

    public static void clears() {}
}
