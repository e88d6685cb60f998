/*
 * A Base subclass whose execute does nothing; when the class loads it is registered with Static
 * and a one-entry table holding 0 is built, and the constructor passes that 0 to Store.load.
 */
package app.util;

public final class NotPositive extends Base {
    private static int[] isNotPositive2;

    public static void cinitclone() {
        NotPositive.initNotPositive();
    }

    static {
        Static.regClass(68);
        NotPositive.cinitclone();
    }

    public NotPositive() {
        // Runs after the implicit Base constructor and before init(); it reads the table, so it
        // throws NullPointerException once clears() has run.
        Store.load(NotPositive.isNotPositive2[0]);
        "".length();
        super.init();
    }

    @Override
    public final void execute() {
    }

    private static void initNotPositive() {
        NotPositive.isNotPositive2 = new int[1];
        NotPositive.isNotPositive2[0] = "".length();
    }

    // Drops the constant table once it is no longer needed.
    public static void clears() {
        NotPositive.isNotPositive2 = null;
    }
}
