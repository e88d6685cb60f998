package app.net2;

public final class NumberConstants {
    /**
     * Shared table indexed by cinitclone and the constructor; it stays null until something
     * assigns it, and any read before then throws NullPointerException.
     */
    private static int[] intConstants;

    private Element element;

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    public static void cinitclone() {
        // Runs first so that intConstants can be indexed on the next line; finishInit then runs
        // only after StartupHooks.init returns.
        loadConstants();
        StartupHooks.init(intConstants[29]);
        finishInit();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public NumberConstants() {
        Element created;
        // The element is only built while the settings flag is on.
        if (isPositive(Settings.enabled
                ? 1 : 0)) {
            // The width is reduced by intConstants[2], and the height subtracts Layout.offset
            // before adding intConstants[3].
            created = new Element(Defaults.source,
                    intConstants[1],
                    Settings.width
                    - intConstants[2],
                    Settings.height
                    - Layout.offset
                    + intConstants[3]);
            "".length();
            if ("".length() > "   ".length()) {
                throw null;
            }
        } else {
            // With the flag off, element is left null.
            created = null;
        }
        element = created;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }
}
