/*
 * Declares a Template subclass that contributes no configuration of its own and reports a fixed
 * display name.
 */
package app.codec13;

public final class AutoPkJapan extends Template {

    static {
        // registers this class with the runtime
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * Empty override, so this template sets nothing up itself.
     */
    @Override
    protected final void configure() {
    }

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }

    public static void clears() {}

}
