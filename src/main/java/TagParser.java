/**
 * Extracts the text between the first opening and closing bracket markers for a tag, returning an
 * empty string when input is null, a marker is absent or the markers are out of order.
 */
public final class TagParser {

    static {Static.regClass(52);cinitclone();}


    private static boolean isNotNull(Object reference) {
        return null != reference;
    }

    /** Returns the text between "[tag]" and "[/tag]" in source, or "" if either marker is missing. */
    public static String between(String source, String tag) {
        String value = "";
        // Both null checks come before any indexOf call, and constants[0] is -1, the value indexOf
        // returns when a marker is absent.
        if(isNotNull(source) && isNotNull(tag) && isNotNull(source) && isNotNull(tag)
                && isNotEqual(source.indexOf(String.valueOf(new StringBuilder().append("["
        ).append(tag).append("]"))), constants[0]) && isNotEqual(source.indexOf(String.valueOf(new StringBuilder(
        ).append("[/").append(tag).append("]"))), constants[0])) {
            // Requiring the closing index to be at least the opening index plus its length keeps
            // substring's begin no greater than its end; for "[b][/b]" both are 3, giving an empty
            // string.
            if(isNotEqual(source.indexOf(String.valueOf(new StringBuilder().append("["
            ).append(tag).append("]"))), constants[0]) && isNotEqual(source.indexOf(String.valueOf(new StringBuilder(
            ).append("[/").append(tag).append("]"))), constants[0]) && source.indexOf(String.valueOf(new StringBuilder(
            ).append("[/").append(tag).append("]"))) >= source.indexOf(String.valueOf(new StringBuilder().append("["
            ).append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) {
                // Takes the first occurrence of each marker: source "a[b]xy[/b]" with tag "b"
                // gives "xy". A closing marker starting before the opening marker ends gives "".
                value = source.substring(source.indexOf(String.valueOf(new StringBuilder().append("["
                ).append(tag).append("]"))) + String.valueOf(new StringBuilder().append("["
                ).append(tag).append("]")).length(), source.indexOf(String.valueOf(new StringBuilder(
                ).append("[/").append(tag).append("]"))));
            }
        }
        return value;
    }

    private static int[]constants;

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static void initConstants() {
        constants = new int[1];
        // Holds -1 to match String.indexOf's not-found result.
        constants[0] = -" ".length();
    }

    public static void cinitclone() {initConstants();}

    /**
     * After this, between throws NullPointerException for non-null arguments until cinitclone runs
     * again.
     */
    public static void clears() {constants = null;}
}
