/*
 * An empty slot type that passes 90 to Static.regClass on load.
 */
package app.codec2;

public class ItemSlot {

    public ItemSlot() {
    }

    /**
     * Ignores every argument.
     */
    ItemSlot(ItemBox itemBox,
            SlotData extra,
            int x, int y) {
        this();
    }

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
