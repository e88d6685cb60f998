package app.util2;

public final class TagParser {

    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // -1 is what indexOf returns for an absent marker.
        constants[0] = -" ".length();
    }

    private static boolean isNotNull(final Object objectToCheck) {
        return objectToCheck != null;
    }

    // Returns the text between [tag] and [/tag], or an empty string when either marker is missing.
    public static String extractBetween(final String text, final String tag) {
        if (!isNotNull(text) || !isNotNull(tag) || !isNotNull(text) || !isNotNull(tag) || !isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), constants[0]) || !isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))),
        constants[0])) {
            return "";
        }
        final String substring;
        if (isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), constants[0]) && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), constants[0]) && text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) {
            // Uses the first open and first close marker, so "a[b]xy[/b]" with tag "b" gives "xy";
            // a close marker before the end of the open one gives an empty string.
            substring = text.substring(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(),
                text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))));
            "".length();
            if ("  ".length() > (0x52 ^ 0xa ^ (5 ^ 0x59))) {
                return null;
            }
        } else {
            substring = "";
        }
        return substring;
    }

    private static boolean isNotEqual(final int int1, final int int2) {
        return int1 != int2;
    }

    /**
     * Later calls with non-null text and tag throw NullPointerException until cinitclone() runs
     * again.
     */
    public static void clears() {
        constants = null;
    }

}
