/*
 * Lazily builds and caches one label per instance; three static codes, set when the class loads,
 * decide between integer and thousandths formatting.
 */
package app.tables;

public final class StringCache {
    private static int[] codes;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[3];
        codes[0] = (0x67 ^ 0x59);
        codes[1] = (0x69 ^ 0x29);
        codes[2] = ((0x37 + 0xc0 - 0x6c + 0x38) ^ (0x57 + 0x74 - 0xca + 0x84));
    }

    public LabelSet labels;
    public int cacheVersion;
    private String cachedText;

    // Fills the "#" placeholder of the label template with the version; the listed codes are shown divided by 1000.
    public final String getText() {
        // Built only once: nothing shown resets cachedText, so later changes to labels or
        // cacheVersion are not reflected.
        if (cachedText == null) {
            if (cacheVersion != codes[0] && cacheVersion != codes[1] && cacheVersion != codes[2]) {
                cachedText = StringConstants.join(labels.template, "#", String.valueOf(cacheVersion));
            } else {
                cachedText = StringConstants.join(labels.template, "#",
                        String.valueOf(((float) cacheVersion) / ((float) 1000)));
            }
        }
        return cachedText;
    }

    public static void clears() {
        // A later getText call with nothing cached would throw NullPointerException on codes[0].
        codes = null;
    }

}
