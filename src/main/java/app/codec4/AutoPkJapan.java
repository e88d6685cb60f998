/*
 * An AutoTask with an empty reset and a fixed name returned by toString.
 */
package app.codec4;

public final class AutoPkJapan extends AutoTask {

    public static void clears() {
    }

    static {
        // Runs once when the class is initialized, before cinitclone.
        Static.regClass(99);
        cinitclone();
    }

    @Override
    protected final void reset() {}

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }

    public static void cinitclone() {
    }
}
