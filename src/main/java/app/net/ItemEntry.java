/*
 * Carries no state: class loading registers id 90 with Static.
 */
package app.net;

public class ItemEntry {
    static {
        Static.regClass(90);
        cinitclone();
    }

    public ItemEntry() {
    }

    /**
     * Ignores all four arguments and runs the no-argument constructor, so both constructors build
     * the same empty object.
     */
    ItemEntry(ItemBox itemBox, ItemHolder itemHolder, int i, int i2) {
        this();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
