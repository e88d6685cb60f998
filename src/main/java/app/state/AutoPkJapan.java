/*
 * Defines a module with fixed display text and an update hook that does nothing.
 */
package app.state;

public final class AutoPkJapan extends Module {
    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {}

    @Override
    protected final  void onUpdate() {}

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }

    public static void clears() {}
}
