/*
 * Holds no state; the four-argument constructor ignores all its arguments and runs the empty
 * constructor.
 */
package app.util;

public class ItemPair {
    static {
        Static.regClass(90);
        cinitclone();
    }
    public ItemPair() {}

    ItemPair(final Entity entity, final Item item, final int n, final int n2) {
        this();
    }

    public static void cinitclone() {}
    public static void clears() {}
}
