/*
 * Holds one item's public fields, all seven of which the constructor sets, and any caller may
 * change them later.
 */
package m;

public final class Item {
    public int level;
    public int kind;
    public int code;
    public int index;
    public int count;

    public String name;
    public String title;

    static { Static.regClass(20); cinitclone(); }

    public static void cinitclone() {}

    // Per-Item Object Structure
    public Item(byte t, int row, int col, String id, String title, int code, int count) {
        this.index = row;
        this.level = col;
        this.kind = t;
        this.name = id;
        this.title = title;
        this.code = code;
        this.count = count;
    }

    public static void clears() {}
}
