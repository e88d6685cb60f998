package belvoLor;

public final class TagExtractor {
    private static int[] values;
    
    static {
        Static.regClass(52);
        cinitclone();
    }
    
    private static void initNegOne() {
        TagExtractor.values = new int[1];
        // Minus one is what indexOf returns when nothing is found.
        TagExtractor.values[0] = -" ".length();
    }
    
    public static void cinitclone() {
        initNegOne();
    }
    
    private static boolean notNull(final Object a) {
        return a != null;
    }
    
    // Returns the text between "[tag]" and "[/tag]", or an empty string when either marker is missing.
    public static String extractTag(final String article, final String tag) {
        // A null article or tag also yields the empty string.
        if (notNull(article) && notNull(tag) && notNull(article) && notNull(tag) && notEqual(article.indexOf("[" + tag + "]"), TagExtractor.values[0]) && notEqual(article.indexOf("[/" + tag + "]"), TagExtractor.values[0])) {
            String s;
            if (notEqual(article.indexOf("[" + tag + "]"), TagExtractor.values[0]) && notEqual(article.indexOf("[/" + tag + "]"), TagExtractor.values[0]) && article.indexOf("[/" + tag + "]") >= article.indexOf("[" + tag + "]") + ("[" + tag + "]").length()) {
                // Takes the first opening and the first closing marker, so "a[b]xy[/b]" with tag
                // "b" gives "xy". If the closing marker comes first, the result is "".
                s = article.substring(article.indexOf("[" + tag + "]") + ("[" + tag + "]").length(), article.indexOf("[/" + tag + "]"));
                "".length();
                if (2 != 2) {
                    return null;
                }
            }
            else {
                s = "";
            }
            return s;
        }
        return "";
    }
    
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    /**
     * Afterwards extractTag throws NullPointerException.
     */
    public static void clears() {
        TagExtractor.values = null;
    }
}
