/*
 * Returns the text between the first [tag] and the first [/tag] of a string, comparing indexOf
 * results against a sentinel of -1 kept in a static array.
 */
package app.codec3;

public final class BbCodeUtil {
    static { Static.regClass(52); cinitclone(); }
    /**
     * Its only slot holds -1; extractBetween needs it, so extractBetween must not run after
     * clears() until cinitclone() refills the array.
     */
    private static int[] indices;
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    public static String extractBetween(String s, String tag) {
        // A null argument or a missing marker yields an empty string; for s = "a[b]xy[/b]" and tag
        // "b", the opening marker ends at 4 and the closing one starts at 6, giving "xy".
        if (isNotNull(s) && isNotNull(tag) && isNotNull(s) && isNotNull(tag) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), indices[0]) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), indices[0])) {
            // If [/tag] starts before [tag] ends, the result is an empty string.
            return (isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))), indices[0]) && isNotEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))), indices[0]) && s.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]"))) >= s.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length()) ? s.substring(s.indexOf(String.valueOf(new StringBuilder().append("[").append(tag).append("]"))) + String.valueOf(new StringBuilder().append("[").append(tag).append("]")).length(), s.indexOf(String.valueOf(new StringBuilder().append("[/").append(tag).append("]")))) : "";
        }
        return "";
    }

    public static void cinitclone() {
        initIndices();
    }

    private static void initIndices() {
        indices = new int[1];
        // Negating the length of a one-space string gives -1.
        indices[0] = -" ".length();
    }

    public static void clears() {
        indices = null;
    }

}
