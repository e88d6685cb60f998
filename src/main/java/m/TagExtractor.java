/*
 * Extracts the text enclosed by a bracketed tag pair, rebuilding the opening "[tag]" and closing
 * "[/tag]" markers with StringBuilder at each use and locating them with String.indexOf. indices
 * holds -1, the result indexOf gives for a missing marker. cinitclone fills it from the static
 * initializer, and clears() sets it to null, after which any call with two non-null arguments
 * throws NullPointerException. Matching is case-sensitive and the tag is inserted as given, so an
 * empty tag looks for "[]" and "[/]".
 */
package m;

public final class TagExtractor {

    private static int[] indices;

    static {
        Static.regClass(52);
        TagExtractor.cinitclone();
    }

    private static void initIndices() {
        indices = new int[1];
        // -1 here; comparing an index against it lets a marker found at position 0 still count as
        // present.
        indices[0] = -" ".length();
    }

    public static void cinitclone() {
        TagExtractor.initIndices();
    }

    /**
     * Used only on the two arguments. Both checks run before any marker is built, so a null
     * argument returns "" without building either marker.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Both markers must differ from -1, and the substring is taken only when the closing index is
     * at least the end of the opening marker: for "[b][/b]" the start and end are both 3, giving
     * "". The closing search begins at 0, not after the opening tag, so "[/b][b]x[/b]" also gives
     * "", since "[/b]" at 0 lies before 4 + 3 = 7.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    // Returns the text between "[tag]" and "[/tag]", or an empty string when either is missing.
    public static String extractBetweenTags(String s1, String s2) {
        // Null inputs give "" before indices is read. Only first occurrences count, and a
        // closing tag before the end of the opening one gives "". For s1 "a[b]xy[/b]"
        // and s2 "b", "[b]" sits at 1, so the start is 1 + 3 = 4; "[/b]" sits at 6, giving "xy".
        return (isNotNull(s1)
                && isNotNull(s2)
                && isNotNull(s1)
                && isNotNull(s2)
                && isNotEqual(
                        s1.indexOf(
                                String.valueOf(new StringBuilder().append("[")
                                        .append(s2)
                                        .append("]"))),
                        indices[0])
                && isNotEqual(
                        s1.indexOf(
                                String.valueOf(new StringBuilder().append("[/")
                                        .append(s2)
                                        .append("]"))),
                        indices[0]))
                ? (((isNotEqual(
                        s1.indexOf(
                                String.valueOf(new StringBuilder().append("[")
                                        .append(s2)
                                        .append("]"))),
                        indices[0])
                        && isNotEqual(
                                s1.indexOf(
                                        String.valueOf(new StringBuilder().append("[/")
                                                .append(s2)
                                                .append("]"))),
                                indices[0])
                        && s1.indexOf(
                                String.valueOf(new StringBuilder().append("[/")
                                        .append(s2)
                                        .append("]")))
                                >= s1.indexOf(
                                        String.valueOf(new StringBuilder().append("[")
                                                .append(s2)
                                                .append("]")))
                                        + String.valueOf(new StringBuilder().append("[")
                                                .append(s2)
                                                .append("]"))
                                                .length())
                                ? s1.substring(
                                        s1.indexOf(
                                                String.valueOf(new StringBuilder().append("[")
                                                        .append(s2)
                                                        .append("]")))
                                        + String.valueOf(new StringBuilder().append("[")
                                                .append(s2)
                                                .append("]"))
                                                .length(),
                                        s1.indexOf(
                                                String.valueOf(new StringBuilder().append("[/")
                                                        .append(s2)
                                                        .append("]")))) : ""))
                : "";
    }

    public static void clears() {
        indices = null;
    }
}
