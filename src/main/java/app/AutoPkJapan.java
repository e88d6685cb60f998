/*
 * Module subclass that does nothing on initialization and gives "Auto pk Japan" as its display
 * name. Its static block passes 0x63 to Static.regClass.
 */
package app;

public final class AutoPkJapan extends Module {

    @Override
    protected final void onInit() {
    }

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }

    static {
        Static.regClass(0x63);
        cinitclone();
    }
}
