/*
 * Builds a display label by passing the token's name and elapsed to StringUtil.replace for "#";
 * codes must be filled by cinitclone first, since clears sets it to null.
 */
package app;

public final class TimeFormatter {

    public Token token;

    public int elapsed;

    private String label;

    private static int[] codes; public static void clears() {codes = null;}

    static {Static.regClass(112); cinitclone();}

    public static void cinitclone() {

        initCodes();
    }

    private static boolean notEqual(int i, int i1) {

        return i != i1;
    }

    private static void initCodes() {

        codes = new int[] {0x67 ^ 0x59, 0x69 ^ 0x29, 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132};
    }

    private static boolean isNull(Object o) {

        return o == null;
    }

    // Builds the label once: the value is shown as is, or in thousandths for the listed codes.
    public final String format() {

        // Cached after the first call, so later changes to token or elapsed do not change the
        // returned label.
        if (isNull(label)) {

            String s;

            // Example: elapsed 2500 with a token code not in codes gives "2500"; with a listed
            // code, 2500 / 1000F gives "2.5".
            if (notEqual(token.elapsed, codes[0]) && notEqual(token.elapsed, codes[1]) && notEqual(token.elapsed, codes[2])) {

                s = StringUtil.replace(token.name, "#", "" + elapsed);

            }
            else {

                s = StringUtil.replace(token.name, "#", "" + (elapsed / 1000F));
            }

            label = s;
        }

        return label;
    }

}
