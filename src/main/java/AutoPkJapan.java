/**
 * Variant of {@link AutoTask} whose display name is "Auto pk Japan".
 */
public final class AutoPkJapan extends AutoTask {

    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {}

    @Override
    protected final void onReset() {}
    /**
     * The display name is a fixed literal, the same for every instance and never null.
     */
    @Override
public final String toString() {
        return "Auto pk Japan";
    }

    public static void clears() {}
}
