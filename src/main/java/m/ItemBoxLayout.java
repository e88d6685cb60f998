/*
 * Holds no state; the four-argument constructor ignores its box, view and coordinates and only
 * runs the default constructor.
 */
package m;

public class ItemBoxLayout {
    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ItemBoxLayout() {
    }

    ItemBoxLayout(ItemBox box, ItemView view, int x, int y) {
        this();
    }

    public static void clears() {
    }
}
