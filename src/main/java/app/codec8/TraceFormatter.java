/*
 * Turns a trace template and an index into display text. The template's text has each "#" replaced
 * by the index, and describe() may also append the span of indices that ends at that index. The
 * constructor looks up the owning template by id in TraceTemplates.templates. The static block
 * fills a shared int table that describe() reads. clears() drops that table, so initialize() must
 * run again before describe() is called.
 */
package app.codec8;

public final class TraceFormatter {
    /**
     * Put in place of "#" in the template text, and used as the upper end of any range that
     * describe() appends.
     */
    public int index;
    public byte flag;
    /**
     * Supplies the text and the type code. The no-argument constructor leaves this unset, so it
     * must be assigned before any formatting method runs.
     */
    public TraceTemplate owner;

    private static boolean eq(int a, int b) {
        return a == b;
    }

    public final String label() {
        // Every "#" in the owner's text becomes the decimal index. The result is the same text
        // that displayName() returns.
        return TextUtil.replace(owner.text,
                "#",
                String.valueOf(new StringBuilder().append("").append(index)));
    }

    // Most template types also show the index range they cover, as "(first-index)".
    public final String describe() {
        String str;
        // Type 0 and types 21 to 26 fall through to the last else branch, which covers a span of
        // 50 indices.
        if (non_z(owner.type)
                && noteq(owner.type, constants[1])
                && noteq(owner.type, constants[2])
                && noteq(owner.type, constants[3])
                && noteq(owner.type, constants[4])
                && noteq(owner.type, constants[5])
                && noteq(owner.type, constants[6])) {
            // Types 6, 7, 8, 9 and 19 go to the branch that covers a span of 10.
            if (noteq(owner.type, constants[7])
                    && noteq(owner.type, constants[8])
                    && noteq(owner.type, constants[9])
                    && noteq(owner.type, constants[10])
                    && noteq(owner.type, constants[11])) {
                // Types 2 to 5, 10 to 15, 17, 18 and 20 go to the branch that covers a span of 5.
                if (noteq(owner.type, constants[12])
                        && noteq(owner.type, constants[13])
                        && noteq(owner.type, constants[14])
                        && noteq(owner.type, constants[15])
                        && noteq(owner.type, constants[16])
                        && noteq(owner.type, constants[17])
                        && noteq(owner.type, constants[18])
                        && noteq(owner.type, constants[19])
                        && noteq(owner.type, constants[20])
                        && noteq(owner.type, constants[21])
                        && noteq(owner.type, constants[22])
                        && noteq(owner.type, constants[23])
                        && noteq(owner.type, constants[24])) {
                    // Only type 16 reaches this test with a range attached. Any other remaining
                    // type, such as 1, gets the plain label with no range.
                    if (eq(owner.type, constants[25])) {
                        // The span is 3 and the range is inclusive: index 10 gives "(8-10)".
                        int first = index - constants[13] + constants[0];
                        str = String.valueOf(new StringBuilder().append(TextUtil.replace(owner.text,
                                "#",
                                String.valueOf(new StringBuilder().append("").append(index)))));
                        str = str + " (" + (first) + "-" + index + ")";
                    }
                    else {
                        str = TextUtil.replace(owner.text,
                                "#",
                                String.valueOf(new StringBuilder().append("").append(index)));
                    }
                }
                else {
                    // The span is 5: index 7 gives "(3-7)".
                    int first = index - constants[15] + constants[0];
                    str = String.valueOf(new StringBuilder().append(TextUtil.replace(owner.text,
                            "#",
                            String.valueOf(new StringBuilder().append("").append(index)))));
                    str = str + " (" + (first) + "-" + index + ")";
                }
            }
            else {
                // The span is 10: index 25 gives "(16-25)".
                int first = index - constants[16] + constants[0];
                str = String.valueOf(new StringBuilder().append(TextUtil.replace(owner.text,
                        "#",
                        String.valueOf(new StringBuilder().append("").append(index)))));
                str = str + " (" + (first) + "-" + index + ")";
            }
        }
        else {
            // The span is 50: index 100 gives "(51-100)".
            int first = index - constants[26] + constants[0];
            str = String.valueOf(new StringBuilder().append(TextUtil.replace(owner.text,
                    "#",
                    String.valueOf(new StringBuilder().append("").append(index)))));
            str = str + " (" + (first) + "-" + index + ")";
        }
        return str;
    }

    private static boolean noteq(int a, int b) {
        return a != b;
    }

    private static boolean non_z(int a) {
        return a != 0;
    }

    private static int[] constants;

    public static void initialize() {
        initTable();
    }

    public TraceFormatter() {
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(77);
        initialize();
    }

    public TraceFormatter(int templateId, int index) {
        this.index = index;
        // The templateId must be a valid index into the shared templates array, or the lookup
        // throws.
        owner = TraceTemplates.templates[templateId];
    }

    public final String displayName() {
        return TextUtil.replace(owner.text,
                "#",
                String.valueOf(new StringBuilder().append("").append(index)));
    }

    private static void initTable()
    {
      // Slot 0 holds 1, which keeps each range inclusive. Slots 13, 15, 16 and 26 hold the span
      // lengths 3, 5, 10 and 50. The rest are type codes that describe() compares against.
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
}
