/*
 * Renders a value into the template of a text entry, with the template and the "#" marker handed
 * to TextUtil.replace along with the value as decimal text. formatText also appends a
 * "(start-value)" range when the entry's type falls in certain groups of the static lookup table;
 * the group sets how many values the range spans. The static initializer builds that table, so it
 * is filled before any instance is used. After clears() runs, formatText throws a
 * NullPointerException until initStatics() is called again, because every branch of formatText
 * reads lookup.
 */
package app.codec;

public final class TextTable {
    /**
     * Type codes and range widths read by formatText, built by initLookup; index 0 holds 1 and is
     * added back to turn a width into an inclusive start.
     */
    private static int[] lookup;
    /**
     * Never read in this class.
     */
    public byte flag;
    public TextEntry entry;
    public int value;

     static {
        Static.regClass(77);
        // Runs after regClass so the lookup table exists before formatText can be reached.
        initStatics();
    }   

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Gives the same result as label(); neither consults entry.type, so neither ever adds a range.
     */
    public final String text() {
        return TextUtil.replace( entry.template,
                "#",
                String.valueOf( new StringBuilder().append( "" ).append( value ) ) );
    }

    /**
     * Chooses a range width by the first group entry.type falls in. Zero or any of lookup[0..6]
     * uses lookup[26], lookup[7..11] uses lookup[16], lookup[12..24] uses lookup[15], and
     * lookup[25] uses lookup[13]. Any other type gets the plain rendered template.
     */
    public final String formatText() {
        String s;
        if(isNonZero(entry.type)
                && isNotEqual(entry.type, lookup[0])
                && isNotEqual(entry.type, lookup[1])
                && isNotEqual(entry.type, lookup[2])
                && isNotEqual(entry.type, lookup[3])
                && isNotEqual(entry.type, lookup[4])
                && isNotEqual(entry.type, lookup[5])
                && isNotEqual(entry.type, lookup[6])) {
            if (isNotEqual(entry.type, lookup[7])
                    && isNotEqual(entry.type, lookup[8])
                    && isNotEqual(entry.type, lookup[9])
                    && isNotEqual(entry.type, lookup[10])
                    && isNotEqual(entry.type, lookup[11])) {
                if (isNotEqual(entry.type, lookup[12])
                        && isNotEqual(entry.type, lookup[13])
                        && isNotEqual(entry.type, lookup[14])
                        && isNotEqual(entry.type, lookup[15])
                        && isNotEqual(entry.type, lookup[16])
                        && isNotEqual(entry.type, lookup[17])
                        && isNotEqual(entry.type, lookup[18])
                        && isNotEqual(entry.type, lookup[19])
                        && isNotEqual(entry.type, lookup[20])
                        && isNotEqual(entry.type, lookup[21])
                        && isNotEqual(entry.type, lookup[22])
                        && isNotEqual(entry.type, lookup[23])
                        && isNotEqual(entry.type, lookup[24])) {
                    if (isEqual(entry.type, lookup[25])) {
                        // The start is value minus width plus one, so the range holds exactly
                        // width values ending at value. For example, the width here is 3, so a
                        // value of 10 with template "Level #" gives "Level 10 (8-10)".
                        int i = value - lookup[13] + lookup[0];
                        s = String.valueOf(new StringBuilder()
                                .append(TextUtil.replace(entry.template,
                                "#",
                                String.valueOf(new StringBuilder().append("").append(value))))
                                .append(" (").append(i).append("-")
                                .append(value)
                                .append(")"));
                        "".length();
                        if (-" ".length() > " ".length()) {
                            return null;
                        }
                    } else {
                        // These types get no range suffix, matching text().
                        s = TextUtil.replace(entry.template,
                                "#",
                                String.valueOf(new StringBuilder().append("").append(value)));
                        "".length();
                        if (-" ".length() >= 0) {
                            return null;
                        }
                    }
                } else {
                    int i = value - lookup[15] + lookup[0];
                    s = String.valueOf(new StringBuilder()
                            .append(TextUtil.replace(entry.template,
                            "#",
                            String.valueOf(new StringBuilder().append("").append(value))))
                            .append(" (").append(i).append("-")
                            .append(value)
                            .append(")"));
                    "".length();
                    if ("".length() != "".length()) {
                        return null;
                    }
                }
            } else {
                int i = value - lookup[16] + lookup[0];
                s = String.valueOf(new StringBuilder()
                        .append(TextUtil.replace(entry.template,
                        "#",
                        String.valueOf(new StringBuilder().append("").append(value))))
                        .append(" (").append(i).append("-")
                        .append(value)
                        .append(")"));
                "".length();
                if ((9 + 119 - 82 + 99 ^ 68 + 48 - 34 + 67) <= "  ".length()) {
                    return null;
                }
            }
        } else {
            int i = value - lookup[26] + lookup[0];
            s = String.valueOf(new StringBuilder()
                    .append(TextUtil.replace(entry.template,
                    "#",
                    String.valueOf(new StringBuilder().append("").append(value))))
                    .append(" (").append(i).append("-")
                    .append(value)
                    .append(")"));
        }
        return s;
    }

    private static void initLookup() {
        // The size 27 matches the highest index, 26, that formatText reads.
        lookup = new int[27];
        lookup[0] = " ".length();
        lookup[1] = 0x6b ^ 0x7e;
        lookup[2] = 0x37 ^ 0x21;
        lookup[3] = 27 + 64 - -12 + 74 ^ 29 + 53 - -39 + 45;
        lookup[4] = 104 + 65 - 38 + 0 ^ 58 + 30 - 33 + 100;
        lookup[5] = 0xca ^ 0xc2 ^ (0x1a ^ 0xb);
        lookup[6] = 0x9c ^ 0x86;
        lookup[7] = 0x45 ^ 0x1f ^ (0x67 ^ 0x3b);
        lookup[8] = 0x9f ^ 0x98;
        lookup[9] = 102 + 40 - 86 + 78 ^ 111 + 42 - 128 + 117;
        lookup[10] = 0x2a ^ 0x23;
        lookup[11] = 0x6d ^ 0x3d ^ (0xc8 ^ 0x8b);
        // Holds 2, from the length of a two-space string.
        lookup[12] = "  ".length();
        // Holds 3, the range width used for the lookup[25] type.
        lookup[13] = "   ".length();
        lookup[14] = 0x4f ^ 0x33 ^ (0x15 ^ 0x6d);
        lookup[15] = 0x22 ^ 0x27;
        lookup[16] = 0x8f ^ 0x85;
        lookup[17] = 0x43 ^ 0x3a ^ (0xe5 ^ 0x97);
        lookup[18] = 0xd6 ^ 0xa8 ^ (0xd4 ^ 0xa6);
        lookup[19] = 0x3d ^ 0x30 ^ "".length();
        lookup[20] = 0x3d ^ 0x48 ^ (0xcb ^ 0xb0);
        lookup[21] = 0x5f ^ 0x50;
        lookup[22] = 0x8c ^ 0x83 ^ (0x4c ^ 0x52);
        lookup[23] = 0xf ^ 0x1d;
        lookup[24] = 0x74 ^ 0x60;
        lookup[25] = 0x50 ^ 0x40;
        lookup[26] = 0xf4 ^ 0xc6;
    }

    /**
     * The index must be within TextEntries.entries, or the array access throws. The entry is
     * shared by reference, so changes to it show up in later renders.
     */
    public TextTable(int index, int value) {
        this.value = value;
        entry = TextEntries.entries[index];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    public static void initStatics() {
        TextTable.initLookup();
    }

    /**
     * Leaves entry null, so each render method throws until entry is assigned.
     */
    public TextTable() {}

    public final String label() {
        return TextUtil.replace( entry.template,
                "#",
                String.valueOf( new StringBuilder().append( "" ).append( value ) ) );
    }

    /**
     * Frees the table; formatText fails until initStatics() rebuilds it, while text() and label()
     * keep working.
     */
    public static void clears() {
        lookup=null;
    }
}
