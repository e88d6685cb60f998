package app.codec2;

public final class TagExtractor {
    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        // This is -1, the result indexOf gives when a tag is not found.
        constants[0] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object that) {
        return that != null;
    }

    // Returns the text between [tag] and [/tag], or an empty string when either tag is missing.
    public static String extractBetweenTags(final String inputText, final String tag) {
        // Null text, a null tag or a missing tag gives an empty string, never null. These cases
        // return before constants is read.
        if (
                !isNotNull(inputText)
                        || !isNotNull(tag)
                        || !isNotNull(inputText)
                        || !isNotNull(tag)
                        || !isNotEqual(inputText.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), constants[0])
                        || !isNotEqual(inputText.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), constants[0])
        )
            return "";

        final String extracted;

        // Only the first occurrence of each tag counts. "[b]hi[/b]" with tag "b" gives start 0+3=3
        // and end 5, so the result is "hi". With "[/b]x[b]", start 8 is past end 0, so the result
        // is an empty string.
        if (isNotEqual(inputText.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), constants[0])
                && isNotEqual(inputText.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))),
                constants[0])
                && inputText.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]")))
                        + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()
                        <= inputText.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))))
            extracted = inputText.substring(
                    inputText.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]")))
                            + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(),
                    inputText.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))));
        else
            extracted = "";
        return extracted;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    public static void clears() {
        // After this, calls with non-null text and tag throw NullPointerException until cinitclone
        // runs again.
        constants = null;
    }

}
