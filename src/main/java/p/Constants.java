/*
 * Builds a Panel sized from the Display dimensions, using a static int table for its offsets.
 * cinitclone fills the table, registers entry 29 with Registry, then completes setup; the
 * constructor reads the table, so it needs cinitclone to have run first.
 */
package p;

public final class Constants {
    private static int[] constants28;

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public static void cinitclone() {
        // constants28 has no initializer, so it must be filled here before entry 29 is read on the
        // next line.
        initConstants();
        Registry.register(constants28[29]);
        completeInit();
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public Constants() {
        Panel result;
        // The panel only exists while the display is visible.
        if (isSet(Display.visible ? 1 : 0)) {
            // Width and height are the Display size shifted by table entries; height also
            // subtracts Layout.margin.
            result = new Panel(Styles.defaultStyle,
                    constants28[1],
                    Display.width - constants28[2],
                    Display.height - Layout.margin + constants28[3]);
            "".length();
            if ("".length() > "   ".length()) {
                throw null;
            }
        } else {
            result = null;
        }
        panel = result;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
