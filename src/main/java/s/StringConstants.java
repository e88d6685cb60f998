/*
 * Builds and caches display text by putting stringIndex in place of '#' in strings.prefix through
 * TextUtil.replace. When strings.count equals one of the three keys that cinitclone sets up, the
 * index appears as a float divided by 1000; otherwise it appears as an integer.
 */
package s;

public final class StringConstants {

    public Strings strings;
    private String cachedText;
    public int stringIndex;

    // Kinds whose index is shown divided by 1000
    private static int[] keys;

    public static void cinitclone() {
        initKeys();
    }

    private static void initKeys() {
        keys = new int[3];
        keys[0] = 0x59 ^ 0x67;
        keys[1] = 0x69 ^ 0x29;
        keys[2] = 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132;
    }

    /**
     * An uncached instance cannot run getText after this until cinitclone runs again, because
     * keys[0] would be read from a null array.
     */
    public static void clears() {
        keys = null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * The text is built on the first call and then reused, so later changes to stringIndex or
     * strings do not change it; strings must be non-null on that first call.
     */
    public final String getText() {
        if (isNull(this.cachedText)) {
            if (notEqual(this.strings.count, keys[0])
                    && notEqual(this.strings.count, keys[1])
                    && notEqual(this.strings.count, keys[2])) {

                // Example: stringIndex 42 puts "42" in place of '#'.
                this.cachedText =
                        TextUtil.replace(
                                this.strings.prefix,
                                "#",
                                String.valueOf(
                                        new StringBuilder()
                                                .append("")
                                                .append(this.stringIndex).toString()));
                "".length();
                if (-(0x8c ^ 0x88) >= 0) {
                    return null;
                }
            } else {

                // Example: stringIndex 2500 gives 2.5f, so the prefix "v#" becomes "v2.5".
                this.cachedText =
                        TextUtil.replace(
                                this.strings.prefix,
                                "#",
                                String.valueOf(
                                        new StringBuilder()
                                                .append("")
                                                .append((float) this.stringIndex / 1000.0F).toString()));
            }
        }

        return this.cachedText;
    }

    static {
        Static.regClass(112);
        cinitclone();
    }
}
