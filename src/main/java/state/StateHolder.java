/*
 * Keeps a static integer table and a current Region. cinitclone fills the table, passes entry 29
 * to RuntimeSetup.configure, then sets up further state. The constructor reads the table, so
 * cinitclone must run before any instance is made.
 */
package state;

public final class StateHolder {
    private static int[] constants28;

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    /** Deferred static initialization: fills the constant table, then configures dependent state. */
    public static void cinitclone() {
        // The table must be filled first because the configure call reads entry 29.
        initTables();
        RuntimeSetup.configure(constants28[29]);
        initState();
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public StateHolder() {
        Region region;
        // When Settings.visible is false, currentRegion is set to null.
        if (isNonZero(Settings.visible
                ? 1 : 0)) {
            // Width is Settings.width minus entry 2, and height is Settings.height minus
            // Panel.height plus entry 3.
            region = new Region(Anchor.DEFAULT,
                    constants28[1],
                    Settings.width
                    - constants28[2],
                    Settings.height
                    - Panel.height
                    + constants28[3]);
            "".length();
            if ("".length() > "   ".length()) {
                throw null;
            }
        } else {
            region = null;
        }
        currentRegion = region;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
