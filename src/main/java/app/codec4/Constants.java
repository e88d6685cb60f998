/*
 * Fills a shared int table, passes one of its entries to Bootstrap.start and then sets up fields,
 * so the table is read only after it has been filled. The constructor builds a Widget from table
 * entries and Settings positions when the settings flag is on, and stores null otherwise.
 */
package app.codec4;

public final class Constants {
    private static int[] constants28;

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    public static void cinitclone() {
        initConstants();
        // initConstants must run first, since this reads entry 29 of the table.
        Bootstrap.start(constants28[29]);
        initFields();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public Constants() {
        Widget created;
        // The widget only exists while the settings flag allows it
        if (testFlag(Settings.enabled
                ? 1 : 0)) {
            // The x coordinate is posX minus entry 2, so posX 100 with an entry of 10 gives 90.
            // The y coordinate is posY minus Metrics.offset plus entry 3.
            created = new Widget(Registry.primary,
                    constants28[1],
                    Settings.posX
                    - constants28[2],
                    Settings.posY
                    - Metrics.offset
                    + constants28[3]);
            "".length();
            if ("".length() > "   ".length()) {
                throw null;
            }
        } else {
            // With the flag off, widget is left null.
            created = null;
        }
        widget = created;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
