/*
 * Flag holder whose defaults come from a static table filled at class load.
 */
package app.codec11;

public final class NotEqualFlag {
    private static int[] isNotEqual;
    public boolean nonZero;
    /**
     * Initializers run before the constructor body; slot 0 is -1.
     */
    public int minusOne = isNotEqual[0];
    public boolean enabled;

    static {
        Static.regClass(38);
        cinitclone();
    }

    private static void initIsNotEqual() {
        isNotEqual = new int[]{-" ".length(), "".length()};
    }

    public NotEqualFlag() {
        // Slot 1 is zero, so this is false.
        this.nonZero = isNotEqual[1] != 0;
    }

    public static void cinitclone() {
        initIsNotEqual();
    }

    public static void clears() {
        isNotEqual = null;
    }
}
