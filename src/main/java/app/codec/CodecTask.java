/*
 * Loads one Codec page for a stored offset on whatever thread runs this Runnable, then refreshes
 * the current screen if the settings ask for it and marks Loader as finished. The static
 * initializer registers the class and fills the shared constants array that run reads; clears sets
 * that array to null, so it must not be called before a pending run.
 */
package app.codec;

public final class CodecTask implements Runnable {
    // constants[0] holds zero
    private static int[] constants;
    private final int offset;

    static {
        Static.regClass(59);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "".length();
    }

    CodecTask(int offset) {
        this.offset = offset;
    }

    @Override
    public final void run() {
        try {
            int index;
            if (isNegative(index = this.offset)) {
                index = constants[0];
            }
            if (isAtLeast(index, Codec.pages.size())) {
                Codec.pages.size();
            }

            // A failed load is printed and swallowed here, so the refresh and finish steps below
            // still run.
            Codec.loadPage(this.offset);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isNonZero(Settings.get().autoRefresh ? 1 : 0)) {
            Screen.getCurrent().refresh();
        }

        // This runs after both success and failure.
        Loader.finish();
        Loader.busy = constants[0] != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public static void clears() {
        constants = null;
    }
}
