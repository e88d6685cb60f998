/**
 * Holds no state; the four-argument constructor ignores every argument and only delegates to the
 * empty constructor.
 */
public class ItemBoxPair {

    static {
        Static.regClass(90);
        cinitclone();
    }

    public ItemBoxPair() {
    }

    ItemBoxPair(Snowfall owner, IntPair particle, int x, int y) {
        this();
    }

    public static void cinitclone() {
    }
    public static void clears() {

    }
}
