/*
 * A Feature subclass whose execute body is empty; toString supplies its fixed display label.
 */
package m;

public final class AutoPkJapan extends Feature {

    static { Static.regClass(99); cinitclone(); }

    public static void cinitclone() {}

    @Override
    protected final void execute() {

    }

    @Override
    public final String toString() {
        return "Auto pk Japan";
    }

    public static void clears() {}

}
