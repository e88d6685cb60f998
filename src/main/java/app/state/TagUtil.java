/*
 * TagUtil extracts the text between the first "[tag]" and the first "[/tag]" of a string. It uses
 * -1 from a one-entry table as the not-found result of indexOf.
 */
package app.state;

public final class TagUtil {
    // Returns the text between "[tag]" and "[/tag]", or an empty string when either marker is missing.
    public static String extractBetween(String cache_text, String tag) {
        // A null text or tag, or an indexOf equal to codes[0], sends control to the empty-string
        // return below.
        if (isNotNull(cache_text) && isNotNull(tag) && isNotNull(cache_text) && isNotNull(tag) && notEqual(cache_text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), codes[0]) && notEqual(cache_text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), codes[0])) {
            // If the first closing marker comes before the opening marker ends, the result is "".
            String string = notEqual(cache_text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), codes[0]) && notEqual(cache_text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), codes[0]) && cache_text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= cache_text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length() ? cache_text.substring(cache_text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(), cache_text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]")))) : "";
            "".length();
            if ("  ".length() > (0x52 ^ 0xa ^ (5 ^ 0x59))) {
                return null;
            }
            // For text "a[b]xy[/b]" and tag "b", the opening marker starts at 1 and is 3 long and
            // the closing one is at 6, so substring(4, 6) gives "xy".
            return string;
        }
        return "";
    }

    private static boolean isNotNull(Object v) {
        return v != null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }


    private static int[] codes;

    static {
        Static.regClass(52);
        cinitclone();
    }

    private static void initCodes() {
        codes = new int[1];
        // -1 is what String.indexOf returns for an absent substring; once clears() nulls this
        // table, calls with two non-null arguments throw.
        codes[0] = -" ".length();

    }

    public static void cinitclone() {
        initCodes();
    }

    public static void clears() {
        codes = null;

    }
}
