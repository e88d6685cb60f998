/*
 * Holds no state; the four-argument constructor ignores its box, slot, row and column arguments.
 */
package v;

public class ItemBoxPair {

    public ItemBoxPair() {
    }

    ItemBoxPair(ItemBox box, ItemSlot slot, int row, int col) {
        this();
    }

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
