/*
 * Stateless class; loading it registers it under number 90, then runs an empty init hook.
 */
package app.codec9;

public class ItemBoxPair {
    public ItemBoxPair() {
    }

    /**
     * The arguments are discarded; this only delegates to the no-argument constructor.
     */
    ItemBoxPair(ItemContainer container, ItemView view, int x, int y) {
        this();
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(90);
        cinitclone();
    }
    public static void clears() {
    }
}
