package g;

public final class TagExtractor {
    private static int[] notFound = null;
    static {
        Static.regClass(52);
        TagExtractor.cinitclone();
    }

    private static void initNotFound() {
        // Must stay -1, the value String.indexOf returns when nothing matches.
        TagExtractor.notFound = (new int[] { -1 });
    }

    public static void cinitclone() {
        TagExtractor.initNotFound();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Returns the text between [tag] and [/tag], or an empty string if either is missing.
    public static String extractTag(String content, String tag) {
        if (!isNotNull(content)
            || !isNotNull(tag)
            || !isNotNull(content)
            || !isNotNull(tag))
            return "";
        // Only the first "[tag]" and first "[/tag]" are used. For "a[b]x[/b]" and tag "b", begin
        // is 1+3=4 and end is 5, giving "x". If a closing tag appears before the opening tag ends,
        // the result is "".
        return (isNotEqual(content.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), notFound[0])
                && isNotEqual(content.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), notFound[0]))
               ? (isNotEqual(content.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), notFound[0])
                  && isNotEqual(content.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), notFound[0])
                  && content.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= content.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length())
                 ? content.substring(content.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(), content.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))))
                 : ""
               : "";
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    public static void clears() {
        TagExtractor.notFound = null;
    }
}
