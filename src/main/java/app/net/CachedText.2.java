/*
 * Builds a display string from a table's format and a numeric length, and computes it only once
 * per instance. The table's length chooses whether the raw integer or the value divided by 1000 is
 * inserted.
 */
package app.net;

public final class CachedText {

    private String cachedText;

    public int length;
    public TextTable table;

    /**
     * Once cachedText is set, later changes to length or table have no effect on the returned
     * text.
     */
    public final String getText() {
        if (isNull(cachedText)) {
            // tables of the listed types show the value divided by 1000
            cachedText = notEquals(table.length, constants[0]) && notEquals(table.length, constants[1]) && notEquals(table.length, constants[2])
                    ? TextUtil.replace(table.format, "#", "" + length)
                    : TextUtil.replace(table.format, "#", "" + length / 1000.0f);
        }
        return cachedText;
    }

    /**
     * Filled by initConstants, and read only while text is not yet cached.
     */
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }


    /**
     * After this, cinitclone must run again before getText formats uncached text.
     */
    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(0x70);
        cinitclone();
    }
}
