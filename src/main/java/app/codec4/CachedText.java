/*
 * Builds a label from a source's name, "#" and a number, and caches it on first request; the
 * number is the raw state, or state divided by 1000 when the source's state matches one of three
 * codes in a static table.
 */
package app.codec4;

public final class CachedText {

    private static int[] checks;
    private String cachedText;
    public TextSource source;
    public int state;

    public CachedText() { }

    public String getText() {
        // Built once only: later changes to state or source are not reflected, and source and
        // checks must be set before the first call.
        if (cachedText == null) {
            if (source.state != checks[0]
                    && source.state != checks[1]
                    && source.state != checks[2]) {
                // State 2500 gives 2500 here but 2.5 in the scaled branch when source.state is 62,
                // 64 or 70.
                cachedText = StringConstants.join(source.name, "#", String.valueOf(new StringBuilder().append("").append(state)))
                        ;
            } else {
                // For these source states the value is shown scaled down by 1000
                cachedText = StringConstants.join(source.name, "#", String.valueOf(new StringBuilder().append("").append(state / 1000.0F)))
                        ;
            }
        }

        return cachedText;
    }

    public static void clears() {
        checks = null;
    }

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initChecks();
    }

    private static void initChecks() {
        checks = new int[3];
        checks[0] = 62;
        checks[1] = 64;
        checks[2] = 70;
    }
}
