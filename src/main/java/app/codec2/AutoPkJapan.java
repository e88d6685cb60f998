/*
 * A Feature subtype that gives a fixed display label and whose reset does nothing.
 */
package app.codec2;

public final class AutoPkJapan extends Feature {

    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {}

    @Override
    public final String toString()
    {
            return "Auto pk Japan";
    }

    @Override
    protected final void reset()
    {
    }

    public static void clears() {}
}
