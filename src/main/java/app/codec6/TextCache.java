/*
 * Builds a display string by passing keys.template, "#" and the formatted tick to
 * StringConstants.build, once on the first getText call, then returns the cached result. Whether
 * tick is shown as a whole number or divided by 1000 depends on keys.tick matching one of three
 * constants that the static initializer sets.
 */
package app.codec6;

public final class TextCache {
    private String cachedText;
    public int tick;
    public TextKeys keys;

    // keys.tick values for which tick is formatted divided by 1000
    private static int[] CHECKS;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initChecks();
    }

    public TextCache() {
    }

    private static boolean notEqual(final int x, final int y) {
        return x != y;
    }

    /**
     * cinitclone calls this on class load, and clears throws the table away again.
     */
    private static void initChecks() {
        CHECKS = new int[3];
        CHECKS[0] = 0x67 ^ 0x59;
        CHECKS[1] = 0x69 ^ 0x29;
        CHECKS[2] = (192 + 55 - 108 + 56) ^ (116 + 87 - 202 + 132);
    }

    private static boolean isNull(final Object x) {
        return x == null;
    }

    public final String getText() {
        // The cache is never reset, so changing tick or keys after the first call does not change
        // the returned text.
        if (isNull(this.cachedText)) {
            // keys must be set before the first call, or reading keys.tick throws a
            // NullPointerException.
            if (notEqual(this.keys.tick, CHECKS[0]) && notEqual(this.keys.tick, CHECKS[1]) && notEqual(this.keys.tick, CHECKS[2])) {
                this.cachedText = StringConstants.build(this.keys.template, "#", "" + this.tick);
            } else {
                // Float division keeps fractions, e.g. tick 2500 becomes "2.5" and tick 1000
                // becomes "1.0".
                this.cachedText = StringConstants.build(this.keys.template, "#", "" + (this.tick / 1000.0f));
            }
        }

        return this.cachedText;
    }

    public static void clears() {
        // After this, a getText call that still has to build its text fails on CHECKS until
        // cinitclone runs again.
        CHECKS = null;
    }
}
