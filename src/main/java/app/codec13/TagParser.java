package app.codec13;

public final class TagParser {
    private static int[] offsets;

    private static void initOffsets() {
        offsets = new int[1];
        // -1 is what indexOf returns when a marker is absent.
        offsets[0] = -" ".length();
    }

    public static void cinitclone() {
        initOffsets();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Returns the text between [tag] and [/tag], or an empty string when either marker is missing.
    public static String extractTag(String text,
            String tag) {
        // Null text or tag, or a missing marker, yields an empty string; after clears() non-null
        // input throws NullPointerException.
        if (isNotNull(text) && isNotNull(tag) && isNotNull(text) && isNotNull(tag)
                && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))),
                offsets[0]) && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))),
                offsets[0])) {
            String result;
            if (isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), offsets[0])
                    && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))),
                    offsets[0]) && text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) {
                // Uses the first occurrence of each marker, so "[a]x[/a]" with tag "a" gives
                // substring(3, 4), which is "x". A closing marker placed before the end of the
                // opening one gives the empty string.
                result = text.substring(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]")))
                        + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(),
                        text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))));
                "".length();
                if ("  ".length() > (0x52 ^ 0xa ^ (5 ^ 0x59))) {
                    return null;
                }
            } else {
                result = "";
            }
            return result;
        }
        return "";
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void clears() {
        offsets = null;
    }
}
