/*
 * Formats a number against a Source as text and caches it. The static checks table is filled when
 * the class loads and lists the source kinds that change the format. getText reads the cache, the
 * checks and the source. clears releases the table.
 */
package app.state;

public final class CachedText {
    private String cachedText;
    public Source source;
    private static int[] checks;
    public int value;
    static {
        Static.regClass(112);
        CachedText.cinitclone();
    }

    public static void cinitclone() {
        initChecks();
    }

    private static void initChecks() {
        // Three kinds are compared in getText; this array must be filled before the first uncached
        // call.
        checks = new int[3];
        checks[0] = 0x67 ^ 0x59;
        checks[1] = 0x69 ^ 0x29;
        checks[2] = (192 + 55 - 108 + 56) ^ (116 + 87 - 202 + 132);
    }

    // Built once: the value is shown as a whole number unless the source kind matches one of the checks,
    // in which case it is shown in thousandths.
    public final String getText() {
        // Once the text is built, later calls return it unchanged, even if value or source has
        // since changed.
        if (CachedText.isNull(cachedText)) {
            String s;
            // For example, value 2500 gives "2500" when the kind matches none of the checks, and
            // "2.5" when it matches one, because the division is done in float.
            if (differs(source.kind, checks[0])
                    && differs(source.kind, checks[1]) && differs(source.kind, checks[2])) {
                s = StringConstants.join(source.template, "#", String
                        .valueOf(new StringBuilder().append("").append(value)));
                "".length();
                if (-(0x8C ^ 0x88) >= 0) return null;
            } else s = StringConstants.join(source.template, "#",
                    String.valueOf(new StringBuilder().append("").append(
                            value / 1000.0F)));
            // Only a non-null result is stored, so an empty cache is rebuilt on the next call.
            cachedText = s;
        }
        return cachedText;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void clears() {
        // Any later getText call with an empty cache then throws NullPointerException when it
        // reads checks.
        checks = null;
    }

}
