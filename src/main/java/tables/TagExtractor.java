/*
 * Extracts the text between a bracketed opening tag and its matching closing tag. Both markers are
 * rebuilt and searched with indexOf at each use. Each search result is compared with a sentinel of
 * -1, held in a static table that the static block fills after registering with Static. After
 * clears() nulls that table, any call with non-null text and tag throws NullPointerException.
 */
package tables;

public final class TagExtractor
{
    private static int[] notFound;
    
    public static void cinitclone() {
        initSentinel();
    }
    
    private static void initSentinel() {
        (TagExtractor.notFound = new int[1])[0] = -" ".length();
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    // Returns the text between [tag] and [/tag], or "" when either marker is missing
    public static String extractTag(final String text, final String tag) {
        // A null text or tag, or a missing marker, gives an empty string; only the first
        // occurrence of each marker counts.
        if (isNotNull(text) && isNotNull(tag) && isNotNull(text) && isNotNull(tag) && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), TagExtractor.notFound[0]) && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), TagExtractor.notFound[0])) {
            String substring;
            // For text "a[b]xy[/b]" and tag "b", the opening marker starts at 1 and is 3 long, so
            // the content runs from 4 up to the closing marker at 6, giving "xy".
            if (isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), TagExtractor.notFound[0]) && isNotEqual(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), TagExtractor.notFound[0]) && text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) {
                // If the closing marker comes before the end of the opening one, the result is "".
                substring = text.substring(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(), text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))));
                "".length();
                // Never true
                if ("  ".length() > (0x52 ^ 0xA ^ (5 ^ 0x59))) {
                    return null;
                }
            }
            else {
                substring = "";
            }
            return substring;
        }
        return "";
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    
    public static void clears() {
        TagExtractor.notFound = null;
    }
    
    static {
        Static.regClass(52);
        cinitclone();
    }
}
