/*
 * Public-field record set by its constructor; loading passes 20 to Static.regClass.
 */
package app.codec15;

public final class Item {
    public int kind;
    public String name;
    public int count;
    public String label;
    public int offset;
    public int limit;
    public int flag;

    /**
     * Parameters land under other names: size goes to count, and the byte index widens into flag,
     * keeping its sign.
     */
    public Item(byte index, int size, int offset, String name, String label, int kind, int limit) {
        this.count = size;
        this.offset = offset;
        this.flag = index;
        this.name = name;
        this.label = label;
        this.kind = kind;
        this.limit = limit;
    }

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
