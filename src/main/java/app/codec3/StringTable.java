/*
 * Formats a numbered text entry by passing the value, as decimal text, to StringConstants.replace
 * in place of "#" in the entry's text, and getText may add a "(start-value)" range. The range
 * start comes from a static constants table filled when the class loads, through cinitclone and
 * then initConstants. clears drops that table, so cinitclone must run again before getText is
 * called. The two-argument constructor takes the text from TextEntries.entries; describe and
 * getDescription give the same string as getText's plain case.
 */
package app.codec3;

public final class StringTable {
    /**
     * Holds group members and offsets that only getText reads; it is null after clears.
     */
    private static int[] constants;
    /**
     * Holds the entry whose text carries the "#" placeholder; the no-argument constructor leaves
     * it null, so every formatting method fails until it is set.
     */
    public TextEntry next;
    public byte flag;
    public int value;

    static {
        Static.regClass(77);
        cinitclone();
    }

    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    public final String describe() {
        return StringConstants.replace(next.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
    }

    // Appends a "(start-value)" range whose start depends on the group the value belongs to.
    public final String getText() {
        String s;
        // Value 0, 1 or 21 to 26 goes to the last branch, where the start is the value minus 49;
        // 21 gives -28, so the suffix reads " (-28-21)".
        if (isNonZero(value)
                && notEqual(value, constants[0])
                && notEqual(value, constants[1])
                && notEqual(value, constants[2])
                && notEqual(value, constants[3])
                && notEqual(value, constants[4])
                && notEqual(value, constants[5])
                && notEqual(value, constants[6])) {
            // Values 6 to 9 and 19 use a start of the value minus 9, so 9 gives " (0-9)".
            if (notEqual(value, constants[7])
                    && notEqual(value, constants[8])
                    && notEqual(value, constants[9])
                    && notEqual(value, constants[10])
                    && notEqual(value, constants[11])) {
                // Values 2 to 5, 10 to 15, 17, 18 and 20 use a start of the value minus 4, so 5
                // gives " (1-5)".
                if (notEqual(value, constants[12])
                        && notEqual(value, constants[13])
                        && notEqual(value, constants[14])
                        && notEqual(value, constants[15])
                        && notEqual(value, constants[16])
                        && notEqual(value, constants[17])
                        && notEqual(value, constants[18])
                        && notEqual(value, constants[19])
                        && notEqual(value, constants[20])
                        && notEqual(value, constants[21])
                        && notEqual(value, constants[22])
                        && notEqual(value, constants[23])
                        && notEqual(value, constants[24])) {
                    // Only 16 still gets a range here, starting at the value minus 2, which gives
                    // " (14-16)"; any other value, such as 27 or a negative number, gets no range.
                    if (equalInts(value, constants[25])) {
                        int start = value - constants[13] + constants[0];
                        s = String.valueOf(new StringBuilder()
                                .append(StringConstants.replace(next.text, "#",
                                        String.valueOf(new StringBuilder().append("").append(value))))
                                .append(" (").append(start).append("-")
                                .append(value)
                                .append(")"));
                    } else {
                        s = StringConstants.replace(next.text, "#",
                                String.valueOf(new StringBuilder().append("").append(value)));
                    }
                } else {
                    int start = value - constants[15] + constants[0];
                    s = String.valueOf(new StringBuilder()
                            .append(StringConstants.replace(next.text, "#",
                                    String.valueOf(new StringBuilder().append("").append(value))))
                            .append(" (").append(start).append("-")
                            .append(value)
                            .append(")"));
                }
            } else {
                int start = value - constants[16] + constants[0];
                s = String.valueOf(new StringBuilder()
                        .append(StringConstants.replace(next.text, "#",
                                String.valueOf(new StringBuilder().append("").append(value))))
                        .append(" (").append(start).append("-")
                        .append(value)
                        .append(")"));
            }
        } else {
            int start = value - constants[26] + constants[0];
            s = String.valueOf(new StringBuilder()
                    .append(StringConstants.replace(next.text, "#",
                            String.valueOf(new StringBuilder().append("").append(value))))
                    .append(" (").append(start).append("-")
                    .append(value)
                    .append(")"));
        }
        return s;
    }

    /**
     * The order of entries matters because getText reads them by index: index 0 (1) is added to
     * every start, and indices 13, 15, 16 and 26 (3, 5, 10, 50) are the offsets its four branches
     * subtract.
     */
    private static void initConstants() {
        constants = new int[27];
        constants[0] = 1;
        constants[1] = 21;
        constants[2] = 22;
        constants[3] = 23;
        constants[4] = 24;
        constants[5] = 25;
        constants[6] = 26;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 19;
        constants[12] = 2;
        constants[13] = 3;
        constants[14] = 4;
        constants[15] = 5;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 15;
        constants[22] = 17;
        constants[23] = 18;
        constants[24] = 20;
        constants[25] = 16;
        constants[26] = 50;
    }

    /**
     * The index must be a valid position in TextEntries.entries, or the array access throws.
     */
    public StringTable(int index, int initialValue) {
        value = initialValue;
        next = TextEntries.entries[index];
    }

    private static boolean isNonZero(int number) {
        return number != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Gives the same result as describe; neither reads constants, so both still work after clears.
     */
    public final String getDescription() {
        return StringConstants.replace(next.text, "#", String.valueOf(new StringBuilder().append("").append(value)));
    }

    public StringTable() {
    }

    /**
     * After this, getText throws NullPointerException on every value until cinitclone runs again,
     * because each branch reads constants, even the one for 0.
     */
    public static void clears() {
        constants = null;
    }
}
