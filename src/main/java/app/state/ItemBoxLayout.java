/*
 * Layout placeholder whose four-argument constructor discards parent, slot, mode and option, only
 * running the no-arg constructor.
 */
package app.state;

public class ItemBoxLayout {

    static {
        Static.regClass(90);
        cinitclone();
    }

    public ItemBoxLayout() {
    }

    ItemBoxLayout(ItemBoxOwner parent, ItemBoxSlot slot, int mode, int option) {
        this();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
