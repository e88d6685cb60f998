package app.codec;

// Scrollable list or grid that turns pointer drags into scrolling, flings and cell selection.
public final class CodecHelpers {
    private static int[] constants;

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * initConstants must run first. constants has no value until then, and Startup.prepare reads
     * constants[15].
     */
    public static void cinitclone() {
        initConstants();
        Startup.prepare(constants[15]);
        afterInit();
    }

    public static void afterInit() {}

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean nonNegative(int value) {
        return value >= 0;
    }
}
