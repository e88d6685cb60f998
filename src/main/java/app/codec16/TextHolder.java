/*
 * Holds a numeric value with a template from TextTables.templates and renders it as text by
 * replacing "#" in the template text with the value. label() also uses the template's kind to pick
 * an offset from a static lookup table and appends a " (start-value)" range; kinds outside the
 * listed groups get no suffix. All instances share the table. The static initializer fills it
 * through cinitclone() and clears() empties it, so cinitclone() must run again after clears()
 * before label() is used.
 */
package app.codec16;

public final class TextHolder {
    /**
     * Table of 27 ints read by label(): entries 0 to 25 are compared with the template kind, and
     * entries 0, 13, 15, 16 and 26 also serve as offsets.
     */
    private static int[] isGreater4;

    public byte tag;
    public TextTemplate prefix;
    public int value;


@SuppressWarnings("empty-statement")
private static boolean isEqual(int check1, int check2) {
    return check1 == check2;
}

/**
 * label() reads these entries by index, so moving a value changes which kinds land in which
 * branch.
 */
@SuppressWarnings("empty-statement")
private static void initValues() {
    TextHolder.isGreater4 = new int[27];
    TextHolder.isGreater4[0] = 1;
    TextHolder.isGreater4[1] = 21;
    TextHolder.isGreater4[2] = 22;
    TextHolder.isGreater4[3] = 23;
    TextHolder.isGreater4[4] = 24;
    TextHolder.isGreater4[5] = 25;
    TextHolder.isGreater4[6] = 26;
    TextHolder.isGreater4[7] = 6;
    TextHolder.isGreater4[8] = 7;
    TextHolder.isGreater4[9] = 8;
    TextHolder.isGreater4[10] = 9;
    TextHolder.isGreater4[11] = 19;
    TextHolder.isGreater4[12] = 2;
    TextHolder.isGreater4[13] = 3;
    TextHolder.isGreater4[14] = 4;
    TextHolder.isGreater4[15] = 5;

    TextHolder.isGreater4[16] = 10;
    TextHolder.isGreater4[17] = 11;
    TextHolder.isGreater4[18] = 12;
    TextHolder.isGreater4[19] = 13;
    TextHolder.isGreater4[20] = 14;
    TextHolder.isGreater4[21] = 15;
    TextHolder.isGreater4[22] = 17;
    TextHolder.isGreater4[23] = 18;
    TextHolder.isGreater4[24] = 20;
    TextHolder.isGreater4[25] = 16;
    TextHolder.isGreater4[26] = 50;
}


@SuppressWarnings({"empty-statement",
    "unchecked"})
private static boolean isNonZero(int check) {
    // True for every nonzero value, so kind 0 fails the first test in label().
    return check != 0 & check != 0;
}

@SuppressWarnings("empty-statement")
private static boolean isNotEqual(int check1, int check2) {
    return check1 != check2;
}

static {
    // Runs once at class load, so the table is filled before any label() call unless clears()
    // empties it later.
    Static.regClass(77);
    TextHolder.cinitclone();
}

public static void cinitclone() {
    TextHolder.initValues();
}

/**
 * prefix1 indexes TextTables.templates directly, so an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
 */
public TextHolder(int prefix1, int value1) {
    value = value1;
    prefix = TextTables.templates[prefix1];
}

/**
 * Leaves prefix null; assign it before calling any text method, since each dereferences prefix.
 */
public TextHolder() {}
    
    public final String describe() {
        return TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
    }
    
    // Depending on the template kind, a range suffix " (start-value)" is appended.
    public final String label() {
        // Kind 0, kind 1 and kinds 21 to 26 skip this block and reach the last branch, start =
        // value - 50 + 1; for example value 60 gives " (11-60)".
        if (isNonZero(prefix.kind)
                && isNotEqual(prefix.kind, isGreater4[0])
                && isNotEqual(prefix.kind, isGreater4[1])
                && isNotEqual(prefix.kind, isGreater4[2])
                && isNotEqual(prefix.kind, isGreater4[3])
                && isNotEqual(prefix.kind, isGreater4[4])
                && isNotEqual(prefix.kind, isGreater4[5])
                && isNotEqual(prefix.kind, isGreater4[6])) {
            // Kinds 6 to 9 and 19 fall to the branch with start = value - 10 + 1, so value 12
            // gives " (3-12)".
            if (isNotEqual(prefix.kind, isGreater4[7])
                    && isNotEqual(prefix.kind, isGreater4[8])
                    && isNotEqual(prefix.kind, isGreater4[9])
                    && isNotEqual(prefix.kind, isGreater4[10])
                    && isNotEqual(prefix.kind, isGreater4[11])) {
                // Kinds 2 to 5, 10 to 15, 17, 18 and 20 fall to start = value - 5 + 1, so value 7
                // gives " (3-7)".
                if (isNotEqual(prefix.kind, isGreater4[12])
                        && isNotEqual(prefix.kind, isGreater4[13])
                        && isNotEqual(prefix.kind, isGreater4[14])
                        && isNotEqual(prefix.kind, isGreater4[15])
                        && isNotEqual(prefix.kind, isGreater4[16])
                        && isNotEqual(prefix.kind, isGreater4[17])
                        && isNotEqual(prefix.kind, isGreater4[18])
                        && isNotEqual(prefix.kind, isGreater4[19])
                        && isNotEqual(prefix.kind, isGreater4[20])
                        && isNotEqual(prefix.kind, isGreater4[21])
                        && isNotEqual(prefix.kind, isGreater4[22])
                        && isNotEqual(prefix.kind, isGreater4[23])
                        && isNotEqual(prefix.kind, isGreater4[24])) {
                    // Of the remaining kinds only 16 gets a suffix, start = value - 3 + 1, so
                    // value 10 gives " (8-10)"; any other kind returns the filled text alone.
                    if (isEqual(prefix.kind, isGreater4[25])) {
                        int realVal = value - isGreater4[13] + isGreater4[0];
                        return String.valueOf(new StringBuilder().append(TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)))).append(" (").append(realVal).append("-").append(value).append(")"));
                    }
                    return TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
                }
                int realVal = value - isGreater4[15] + isGreater4[0];
                return String.valueOf(new StringBuilder().append(TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)))).append(" (").append(realVal).append("-").append(value).append(")"));
            }
            int realVal = value - isGreater4[16] + isGreater4[0];
            return String.valueOf(new StringBuilder().append(TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)))).append(" (").append(realVal).append("-").append(value).append(")"));
        }
        int realVal = value - isGreater4[26] + isGreater4[0];
        return String.valueOf(new StringBuilder().append(TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)))).append(" (").append(realVal).append("-").append(value).append(")"));
    }
    
    /**
     * Returns the same text as describe(): "#" replaced by the decimal value, with no range
     * suffix.
     */
    public final String plainText() {
        return TextUtils.replace(prefix.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
    }
    
    /**
     * After this, label() throws NullPointerException until cinitclone() rebuilds the table;
     * describe() and plainText() do not read it.
     */
    public static void clears() {
        TextHolder.isGreater4 = null;
    }
}
