/*
 * Registers itself as class 90 when loaded; its constructors and static hooks otherwise take no
 * action.
 */
package app.tables;

public class ItemBoxFactory {

    static {
        Static.regClass(90);
        cinitclone();
    }

    public ItemBoxFactory() {
    }

    ItemBoxFactory(ItemBox box, ItemInfo info, int x, int y) {
        this();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
