/*
 * Plain data holder for an item's numbers and text, set once by the constructor, then read or
 * changed through public fields.
 */
package app.codec2;

public final class Item
{
    public int id;
    public int level;
    public String name;
    public String description;
    public int kind;
    public int cost;
    public int count;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * kind arrives as a byte and is widened to int with its sign kept, so -1 is stored as -1, not
     * 255.
     */
    public Item(byte kind, int id, int level, String name, String description, int cost, int count)
    {
        this.id = id;
        this.level = level;
        this.kind = kind;
        this.name = name;
        this.description = description;
        this.cost = cost;
        this.count = count;
    }

    public static void clears() {}
}
