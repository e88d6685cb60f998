package x;

public final class TagExtractor
{
    private static int[] ints;
    
    // Returns the text between [tag] and [/tag], or an empty string when either marker is missing.
    public static String extract(final String text, final String tag) {
        // ints[0] is -1, the result indexOf gives when a marker is absent; null text or tag also
        // returns "".
        if (nonNull(text) && nonNull(tag) && nonNull(text) && nonNull(tag) && notEqualInts(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), TagExtractor.ints[0]) && notEqualInts(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), TagExtractor.ints[0])) {
            String substring;
            if (notEqualInts(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), TagExtractor.ints[0]) && notEqualInts(text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), TagExtractor.ints[0]) && text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) {
                // For text "a[b]xy[/b]" and tag "b", start is 1 + 3 = 4 and end is 6, giving "xy".
                // Only the first marker of each kind counts, and a closing marker before the
                // opening one gives an empty string.
                substring = text.substring(text.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(), text.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))));
                "".length();
                if ("  ".length() > "   ".length()) {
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
    
    private static boolean nonNull(final Object o) {
        return o != null;
    }
    
    public static void cinitclone() {
        initInts();
    }
    
    private static void initInts() {
        (TagExtractor.ints = new int[1])[0] = -" ".length();
    }
    
    private static boolean notEqualInts(final int n, final int n2) {
        return n != n2;
    }
    
    public static void clears() {
        // Until cinitclone runs again, extract with non-null arguments throws
        // NullPointerException.
        TagExtractor.ints = null;
    }
    
    static {
        Static.regClass(52);
        initInts();
    }
}
