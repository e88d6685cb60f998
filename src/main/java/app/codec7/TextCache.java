/*
 * Builds display text once by substituting textIndex for # in the source pattern, then keeps
 * returning that cached string. The number appears as a plain integer, or divided by 1000 as a
 * float for source kinds held in keys.
 */
package app.codec7;

public final class TextCache {

    private static int[] keys;

    public TextSource source;
    private String cachedText;
    public int textIndex;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initKeys();
    }

    private static boolean differs(int a, int b) {
        return 0 != (a ^ b);
    }

    private static void initKeys() {
        keys = new int[3];
        keys[0] = 0x67 ^ 0x59;
        keys[1] = 0x69 ^ 0x29;
        keys[2] = 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132;
    }

    private static boolean isNull(Object o) {
        return null == o;
    }

    /**
     * Once cached, later changes to textIndex or source no longer alter the returned text.
     */
    public final String text() {
        if (isNull(cachedText)) {
            String str;
            // Sources of the kinds listed in keys show the value in thousandths.
            if (differs(source.kind, keys[0])
                    && differs(source.kind, keys[1])
                    && differs(source.kind, keys[2])) {
                str = Strings.replace(source.pattern, "#", "" + textIndex);
            } else {
                // For example, textIndex 1500 becomes "1.5".
                str = Strings.replace(source.pattern, "#", "" + (textIndex / 1000f));
            }
            cachedText = str;
        }
        return cachedText;
    }

    public static void clears() {
        // An uncached text() call needs keys refilled by cinitclone first.
        keys = null;
    }
}
