/*
 * Builds display text from a Codes record's template, passing "#" and the index text to
 * StringConstants.encode. For three kind codes held in keys, the index is divided by 1000 first.
 */
package x;

public final class TextHolder {
    private static int[] keys;
    private String cachedText;
    public int index;
    public Codes codes;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initKeys();
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static void initKeys() {
        keys = new int[]{0x67 ^ 0x59, 0x69 ^ 0x29, 195 ^ 133};
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public final String getText() {
        // The text is built once, so later changes to index or codes do not update it.
        if (isNull(cachedText)) {
            // these kinds show the value in thousandths
            if (notEquals(codes.kind, keys[0]) && notEquals(codes.kind, keys[1]) && notEquals(codes.kind, keys[2])) {
                this.cachedText = StringConstants.encode(this.codes.template, "#", "" + this.index);
            } else {
                // For example, an index of 1500 becomes "1.5".
                this.cachedText = StringConstants.encode(this.codes.template, "#", "" + (((float) this.index) / 1000.0f));
            }
        }
        return this.cachedText;
    }

    public static void clears() {
        keys = null;
    }
}
