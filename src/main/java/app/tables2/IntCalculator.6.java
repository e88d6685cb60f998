/*
 * Builds the display text for offsetValue and caches it per instance. It passes helper.pattern,
 * the marker "#" and the value's text to StringConstants.wrap. Static setup fills the constants
 * array that getText compares helper.formatType against. clears() sets that array to null, so
 * cinitclone() must run again before an instance with no cached text calls getText.
 */
package app.tables2;

public final class IntCalculator {

    private static int[] constants;

    /**
     * Set on the first getText call and returned on later calls; nothing in this class resets it,
     * so later changes to offsetValue or helper do not show.
     */
    private String cachedTextI2;
    public int offsetValue;

    public ValueFormat helper;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0x67 ^ 0x59;
        constants[1] = 0x69 ^ 0x29;
        constants[2] = 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public final String getText() {
        if (isNull(cachedTextI2)) {
            String s;
            // Formats listed in constants show the value in thousandths
            if (notEqual(helper.formatType, constants[0])
                    && notEqual(helper.formatType, constants[1])
                    && notEqual(helper.formatType, constants[2])) {
                s = StringConstants.wrap(helper.pattern,
                        "#",
                        String.valueOf(new StringBuilder().append("")
                        .append(offsetValue)));
                "".length();
                if (-(0x8c ^ 0x88) >= 0) {
                    return null;
                }
            } else {
                // Float division, so 2500 gives "2.5" and 1000 gives "1.0".
                s = StringConstants.wrap(helper.pattern,
                        "#",
                        String.valueOf(new StringBuilder().append("")
                        .append(offsetValue
                        / 1000.0F)));
            }
            cachedTextI2 = s;
        }
        return cachedTextI2;
    }

    public static void clears() {
        constants = null;
    }
}
