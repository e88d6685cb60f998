/*
 * Registers under id 90 on load; the four-argument constructor ignores its box, owner and
 * coordinates.
 */
package app.codec;

public class ItemSlot {
    public ItemSlot() {
    }

    ItemSlot(final ItemBox box, final ItemOwner owner, final int x, final int y) {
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
