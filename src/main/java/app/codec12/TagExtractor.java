package app.codec12;

public final class TagExtractor {
    private static int[] indices;

    private static void initIndices() {
        indices = new int[1];
        // -1 is what String.indexOf returns when a marker is absent.
        indices[0] = -1;
    }

    public static void cinitclone() {
        initIndices();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Returns the text between "[tag]" and "[/tag]", or "" when either marker is missing.
    public static String extractBetween(final String text, final String tag) {
        // Null text or tag also yields the empty string, without any search.
        if (isNotNull(text) && isNotNull(tag)
                && isNotNull(text) && isNotNull(tag) &&
                isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))),
                        indices[0]) && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))),
                        indices[0])) {
            String substring;
            if (isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), indices[0]) &&
                    isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), indices[0]) && text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) {
                // Uses the first opening and the first closing marker. For example, "a[b]x[/b]"
                // with tag "b" gives start 1 + 3 = 4 and end 5, so "x". A closing marker before
                // the end of the opening one gives the empty string.
                substring = text.substring(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(), text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))));
                "".length();
                if (" ".length() > ((0x7A ^ 0x20) - (0x11 ^ 0x4E) + (22 + 57 - 63 + 155) ^ (0x6E ^ 0x33) - (0x4A ^ 0x49) + (0x36 ^ 0x4C))) {
                    return null;
                }
            } else {
                substring = "";
            }
            return substring;
        }
        return "";
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    public static void clears() {
        indices = null;
    }

    static {
        Static.regClass(52);
        cinitclone();
    }
}
