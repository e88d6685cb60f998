/*
 * A BaseMode subclass with empty hooks and fixed display text; loading the class passes 99 to
 * Static.regClass.
 */
package app.codec;

public final class AutoPkJapan extends BaseMode {
    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {}

    @Override
    protected final void initialize() {}

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }

    public static void clears() {}
}
