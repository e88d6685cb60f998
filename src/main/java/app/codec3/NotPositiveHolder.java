package app.codec3;

public final class NotPositiveHolder extends BaseComponent {
    public NotPositiveHolder() {
        Tracker.track(isNotPositive2[0]);
        "".length();
        super.init();
    }

    private static int[] isNotPositive2;

    @Override
    public final void update() {
    }

    static {
        Static.regClass(68);
        cinitclone();
    }

    public static void cinitclone() {
        initIsNotPositive2();
    }

    private static void initIsNotPositive2() {
        NotPositiveHolder.isNotPositive2 = new int['\u0001'];
        NotPositiveHolder.isNotPositive2[0x0] = "".length();
    }

    public static void clears() {
        NotPositiveHolder.isNotPositive2 = null;
    }
}
