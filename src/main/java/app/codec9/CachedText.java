/*
 * Builds and memoizes a display string that joins the source's label and the count with "#". The
 * count is shown divided by a thousand when the source value matches an entry in codes.
 */
package app.codec9;

public final class CachedText {

    public TextSource  source;
    private String cachedValue;

    public int         count;

    // Source values whose count is shown in thousandths
    private static int[] codes;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[] {
            0x67 ^ 0x59, 0x69 ^ 0x29,
            192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132
        };
    }

    public final String getText() {
        // The text is built only on the first call, so later changes to count or source do not
        // alter the returned string.
        if (cachedValue == null) {
            if (source.value == codes[0] || source.value == codes[1]
                    || source.value == codes[2]) {
                // Float division turns a count of 1500 into 1.5 in the text.
                cachedValue = Strings.join(source.label, "#",
                        String.valueOf(new StringBuilder().append("").append(
                                (float) count / 1000f)));
            } else {
                cachedValue = Strings.join(source.label, "#",
                        String.valueOf(new StringBuilder().append("").append(
                                count)));
            }
        }
        return cachedValue;
    }

    public static void clears() {
        // After this, getText can only succeed for instances whose text is already cached.
        codes = null;
    }

}
