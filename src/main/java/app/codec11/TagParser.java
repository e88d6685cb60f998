package app.codec11;

public final class TagParser {
    private static int[] table;
    
    static {
        Static.regClass(52);
        cinitclone();
    }
    
    private static void initTable() {
        (TagParser.table = new int[1])[0] = -" ".length();
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    // Returns the text between [tag] and [/tag] in s, or "" when an argument is null or a tag is missing.
    public static String between(final String s, final String s2) {
        if (isNotNull(s) && isNotNull(s2) && isNotNull(s) && isNotNull(s2) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))), TagParser.table[0]) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))), TagParser.table[0])) {
            String substring;
            if (isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))), TagParser.table[0]) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))), TagParser.table[0]) && s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))) >= s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))) + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length()) {
                // Uses the first [tag] and first [/tag]: between("a[b]xy[/b]", "b") starts at
                // 1+3=4 and ends at 6, giving "xy". If [/tag] comes before the end of [tag],
                // the result is an empty string.
                substring = s.substring(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))) + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length(), s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))));
                "".length();
                if ("  ".length() > (0x52 ^ 0xA ^ (0x5 ^ 0x59))) {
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
    
    public static void clears() {
        // Afterwards between throws NullPointerException for two non-null arguments until
        // cinitclone runs again.
        TagParser.table = null;
    }
}
