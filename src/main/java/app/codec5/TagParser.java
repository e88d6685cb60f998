package app.codec5;

public final class TagParser {
    private static int[] codes;

    static {
        Static.regClass(52);
        cinitclone();
    }

    private static void initConstants() {
        TagParser.codes = new int[1];
        TagParser.codes[0] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    // Returns the text between "[tag]" and "[/tag]" in s, or an empty string if either is missing
    public static String getTagContent(final String s, final String s2) {
        // -1 is what indexOf returns for an absent tag; a null text or tag name also gives an
        // empty string.
        if (isNotNull(s) && isNotNull(s2) && isNotNull(s) && isNotNull(s2) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))), TagParser.codes[0]) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))), TagParser.codes[0])) {
            String substring;
            if (isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))), TagParser.codes[0]) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))), TagParser.codes[0]) && s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))) >= s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))) + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length()) {
                // Uses the first opening and closing tags: for "a[b]xy[/b]" and "b", content runs
                // from 1 + 3 = 4 to 6, giving "xy". A closing tag before the opening one gives an
                // empty string.
                substring = s.substring(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))) + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length(), s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))));
                "".length();
                if ("  ".length() > ((0x7C ^ 0x77) & ~(0x5F ^ 0x5A))) {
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

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void clears() {
        TagParser.codes = null;
    }
}
