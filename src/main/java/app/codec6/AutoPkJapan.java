/*
 * A final AutoMode subclass with an empty reset, whose toString returns a fixed display name.
 */
package app.codec6;

public final class AutoPkJapan extends AutoMode {
    /*
     * INTERFACE
     */
    static {
        // Runs once when the class is first initialised, before any instance exists.
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    @Override
    protected final void reset() {
    }

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }
}
