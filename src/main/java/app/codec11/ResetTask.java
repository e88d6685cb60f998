/*
 * Task that dispatches zero and then resets itself on construction, and does nothing on update.
 */
package app.codec11;

public final class ResetTask extends BaseTask {
    private static int[] isNotPositive2;

    static {
        Static.regClass(68);
        cinitclone();
    }

    public static void cinitclone() {
        initIsNotPositive2();
    }

    public ResetTask() {
        // Slot 0 holds zero, filled at class load; reset runs after this dispatch.
        Dispatcher.dispatch(isNotPositive2[0]);
        "".length();
        super.reset();
    }

    private static void initIsNotPositive2() {
        isNotPositive2 = new int[]{"".length()};
    }

    @Override
    public final void onUpdate() {
    }

    public static void clears() {
        isNotPositive2 = null;
    }
}
