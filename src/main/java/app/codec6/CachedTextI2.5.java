/*
 * Formats a stat line by putting an integer value into a shared template's text in place of "#".
 * For some template kinds, it also adds a "(low-high)" suffix. Each instance pairs a template,
 * taken from TemplateRegistry by index, with a value. A class-wide isGreater4 table, filled when
 * the class loads, gives getRangeText the kind codes and range widths it compares against. clears
 * drops the table and cinitclone rebuilds it, so getRangeText must not run between those two
 * calls.
 */
package app.codec6;

public final class CachedTextI2 {
    /**
     * Indexes 0 to 25 are kind codes tested by getRangeText. Index 0 (value 1) is also the +1 in
     * every lower bound, and indexes 13, 15, 16 and 26 (values 3, 5, 10 and 50) set the range
     * widths.
     */
    private static int[] isGreater4;
    public byte flags;
    public StatTemplate template;
    public int value;
    static {
        // Runs once on class load, so the table is ready before getRangeText, which indexes it
        // with no null check.
        Static.regClass(77);
        cinitclone();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }
    /**
     * Gives the same result as getPlainText, with value written in decimal. A template "+# Armor"
     * with value 7 becomes "+7 Armor".
     */
    public final String getText() {
        return TextUtils.replace(template.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
    }
    // Appends a "(low-high)" range whose width depends on the template kind.
    public final String getRangeText() {
        String result;
        // Kind 0, or a kind equal to isGreater4[0..6] (1 and 21 to 26), goes to the outermost else
        // and gets the widest range, low = value - 50 + 1, so value 60 gives "(11-60)".
        if (isNonZero(template.kind)
                && isNotEqual(template.kind, isGreater4[0])
                && isNotEqual(template.kind, isGreater4[1])
                && isNotEqual(template.kind, isGreater4[2])
                && isNotEqual(template.kind, isGreater4[3])
                && isNotEqual(template.kind, isGreater4[4])
                && isNotEqual(template.kind, isGreater4[5])
                && isNotEqual(template.kind, isGreater4[6])) {
            // Kinds 6, 7, 8, 9 and 19 go to this block's else with low = value - 10 + 1, so value
            // 20 gives "(11-20)".
            if (isNotEqual(template.kind, isGreater4[7])
                    && isNotEqual(template.kind, isGreater4[8])
                    && isNotEqual(template.kind, isGreater4[9])
                    && isNotEqual(template.kind, isGreater4[10])
                    && isNotEqual(template.kind, isGreater4[11])) {
                // Kinds 2 to 5, 10 to 15, 17, 18 and 20 get low = value - 5 + 1, so value 8 gives
                // "(4-8)".
                if (isNotEqual(template.kind, isGreater4[12])
                        && isNotEqual(template.kind, isGreater4[13])
                        && isNotEqual(template.kind, isGreater4[14])
                        && isNotEqual(template.kind, isGreater4[15])
                        && isNotEqual(template.kind, isGreater4[16])
                        && isNotEqual(template.kind, isGreater4[17])
                        && isNotEqual(template.kind, isGreater4[18])
                        && isNotEqual(template.kind, isGreater4[19])
                        && isNotEqual(template.kind, isGreater4[20])
                        && isNotEqual(template.kind, isGreater4[21])
                        && isNotEqual(template.kind, isGreater4[22])
                        && isNotEqual(template.kind, isGreater4[23])
                        && isNotEqual(template.kind, isGreater4[24])) {
                    // Only kind 16 gets the narrowest range, low = value - 3 + 1, so value 10
                    // gives "(8-10)". Every other kind, such as 27 or a negative code, returns the
                    // filled-in text with no suffix.
                    if (isEqual(template.kind, isGreater4[25])) {
                        int offset = value - isGreater4[13] + isGreater4[0];
                        result = String.valueOf(new StringBuilder()
                                .append(TextUtils.replace(template.text, "#",
                                        String.valueOf(new StringBuilder().append("").append(value))))
                                .append(" (").append(offset).append("-")
                                .append(value)
                                .append(")"));
                        "".length();
                        if (-" ".length() > " ".length()) {
                            return null;
                        }
                    } else {
                        result = TextUtils.replace(template.text, "#",
                                String.valueOf(new StringBuilder().append("").append(value)));
                        "".length();
                        if (-" ".length() >= 0) {
                            return null;
                        }
                    }
                } else {
                    int offset = value - isGreater4[15] + isGreater4[0];
                    result = TextUtils.replace(template.text, "#",
                            String.valueOf(new StringBuilder().append("").append(value)))
                            + " (" + offset + "-"
                            + value
                            + ")";
                    "".length();
                    if ("".length() != "".length()) {
                        return null;
                    }
                }
            } else {
                int offset = value - isGreater4[16] + isGreater4[0];
                result = TextUtils.replace(template.text, "#",
                        String.valueOf(new StringBuilder().append("").append(value)))
                        + " (" + offset + "-"
                        + value
                        + ")";
                "".length();
                if ((9 + 119 - 82 + 99 ^ 68 + 48 - 34 + 67) <= "  ".length()) {
                    return null;
                }
            }
        } else {
            int offset = value - isGreater4[26] + isGreater4[0];
            result = TextUtils.replace(template.text, "#",
                    String.valueOf(new StringBuilder().append("").append(value)))
                    + " (" + offset + "-"
                    + value
                    + ")";
        }
        // Lower bounds are not clamped: kind 16 with value 1 gives "(-1-1)".
        return result;
    }
    private static void initTable() {
        // Sized to 27 so that every index getRangeText reads, 0 to 26, is in range. The values are
        // fixed, so a rebuild after clears gives the same table.
        isGreater4 = new int[27];
        isGreater4[0] = " ".length();
        isGreater4[1] = 21;
        isGreater4[2] = 22;
        isGreater4[3] = 23;
        isGreater4[4] = 24;
        isGreater4[5] = 25;
        isGreater4[6] = 26;
        isGreater4[7] = 6;
        isGreater4[8] = 7;
        isGreater4[9] = 8;
        isGreater4[10] = 9;
        isGreater4[11] = 19;
        isGreater4[12] = "  ".length();
        isGreater4[13] = "   ".length();
        isGreater4[14] = 4;
        isGreater4[15] = 5;
        isGreater4[16] = 10;
        isGreater4[17] = 11;
        isGreater4[18] = 12;
        isGreater4[19] = 13;
        isGreater4[20] = 14;
        isGreater4[21] = 15;
        isGreater4[22] = 17;
        isGreater4[23] = 18;
        isGreater4[24] = 20;
        isGreater4[25] = 16;
        isGreater4[26] = 50;
    }

    /**
     * An index outside TemplateRegistry.templates throws ArrayIndexOutOfBoundsException. The
     * template is held by reference and shared with the registry.
     */
    public CachedTextI2(int index,
            int value) {
        this.value = value;
        template = TemplateRegistry.templates[index];
    }
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }
    public static void cinitclone() {
        initTable();
    }

    /**
     * Leaves template null and value 0, so every text method throws NullPointerException until
     * template is set through the public field.
     */
    public CachedTextI2() {
    }

    public final String getPlainText() {
        return TextUtils.replace(template.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
    }

    /**
     * After this call, getRangeText throws NullPointerException until cinitclone runs again.
     * getText and getPlainText never read the table.
     */
    public static void clears() {
        isGreater4 = null;
    }

}
