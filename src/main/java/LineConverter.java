/**
 * Line converter
 */
public final class LineConverter
{
    public LineRecord[] records;

    public String label;

    public int mode;

    public int convType;

    /**
     * Table shared by all instances, filled by the static initializer through cinitclone and read
     * by convert for every field index and every LineCodes.names index; clears sets it to null.
     */
    private static int[] values;

    public int linePosition;

    public int endPosition;

    public int state;

    public String status;

    public int index;

    public String prefix;

    public int offset;

    /** Result of the last conversion */
    public String converted;

    public int value;

    public int size;

    public int total;

    public String extra = "";

    static {
        // Runs once when the class loads, and before cinitclone, so the table exists before any
        // convert call.
        Static.regClass(40);
        cinitclone();
    }

    /**
     * Public, so the table can be rebuilt after clears; each call allocates a fresh array.
     */
    public static void cinitclone() {
        initValues();
    }

    /** Fills the lookup table with the numbers 0 to 6. */
    private static void initValues() {
        // Entries 0 to 3 come from the lengths of literals holding zero to three spaces, so
        // values[k] equals k for those entries.
        values = new int[7];
        values[0] = "".length();
        values[1] = " ".length();
        values[2] = "  ".length();
        values[3] = "   ".length();
        values[4] = 24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19;
        values[5] = 0x4e ^ 0x4b;
        values[6] = 0xa3 ^ 0xaf ^ (0x4e ^ 0x44);
    }

    /**
     * Rebuilds converted from newline-separated text. Each non-blank line is split by
     * TextUtil.split on ','. Field 0 becomes the base text, field 1 is parsed as a code choosing
     * the case, and the result plus a newline is appended. For example, "A,0,x,y" becomes "c0A " +
     * names[1] + " " + formatValue("x") + " " + names[0] + " y".
     */
    public final void convert(String s) {
        String[] ss = TextUtil.split(s,
                "\n");
        // Reset first so text from an earlier call never carries over; if the table is null, the
        // outer catch returns and converted stays empty.
        converted = "";

        try {
            for (int i = values[0]; i < ss.length; i++) {
                // Trimming makes lines of only whitespace count as empty in the check below.
                final String s2 = ss[i].trim();

                // empty lines are skipped
                if (Integer.valueOf(values[0]).equals(s2.hashCode())) {
                    continue;
                }
                // Per-line try, so a failing line drops only itself and the loop continues with
                // the next one.
                try {
                    final String[] ss1 = TextUtil.split(s2,
                            ",");
                    String s3 = ss1[values[0]];
                    // A non-numeric code or a line with a single field throws here, and the inner
                    // catch discards that line.
                    final int n = Integer.parseInt(ss1[values[1]]);

                    // Each case n from 0 to 5 uses names[values[n+1]], always formats field 2,
                    // then appends names[values[0]] and field 3, so these cases need at least four
                    // fields.
                    switch (n) {
                        case 0: {
                            s3 = String.valueOf(new StringBuilder()
                                    .append("c0").append(s3).append(" ")
                                    .append(LineCodes.names[values[1]])
                                    .append(" ")
                                    .append(TextUtil.formatValue(ss1[values[2]]))
                                    .append(" ")
                                    .append(LineCodes.names[values[0]])
                                    .append(" ").append(ss1[values[3]]));
                            break;
                        }
                        case 1: {
                            s3 = String.valueOf(new StringBuilder()
                                    .append("c1").append(s3).append(" ")
                                    .append(LineCodes.names[values[2]])
                                    .append(" ")
                                    .append(TextUtil.formatValue(ss1[values[2]]))
                                    .append(" ")
                                    .append(LineCodes.names[values[0]])
                                    .append(" ").append(ss1[values[3]]));
                            break;
                        }
                        case 2: {
                            s3 = String.valueOf(new StringBuilder()
                                    .append("c2").append(s3).append(" ")
                                    .append(LineCodes.names[values[3]])
                                    .append(" ")
                                    .append(TextUtil.formatValue(ss1[values[2]]))
                                    .append(" ")
                                    .append(LineCodes.names[values[0]])
                                    .append(" ").append(ss1[values[3]]));
                            break;
                        }
                        // Cases 3 and 4 share the "c1" prefix with case 1, and case 5 shares "c2"
                        // with case 2; only the names entry sets their outputs apart.
                        case 3: {
                            s3 = String.valueOf(new StringBuilder()
                                    .append("c1").append(s3).append(" ")
                                    .append(LineCodes.names[values[4]])
                                    .append(" ")
                                    .append(TextUtil.formatValue(ss1[values[2]]))
                                    .append(" ")
                                    .append(LineCodes.names[values[0]])
                                    .append(" ").append(ss1[values[3]]));
                            break;
                        }
                        case 4: {
                            s3 = String.valueOf(new StringBuilder()
                                    .append("c1").append(s3).append(" ")
                                    .append(LineCodes.names[values[5]])
                                    .append(" ")
                                    .append(TextUtil.formatValue(ss1[values[2]]))
                                    .append(" ")
                                    .append(LineCodes.names[values[0]])
                                    .append(" ").append(ss1[values[3]]));
                            break;
                        }
                        case 5: {
                            s3 = String.valueOf(new StringBuilder()
                                    .append("c2").append(s3)
                                    .append(" ")
                                    .append(LineCodes.names[values[6]])
                                    .append(" ")
                                    .append(TextUtil.formatValue(ss1[values[2]]))
                                    .append(" ")
                                    .append(LineCodes.names[values[0]])
                                    .append(" ").append(ss1[values[3]]));
                            break;
                        }
                        // Any other code keeps field 0 unchanged and reads no further fields, so
                        // "A,9" yields the line "A".
                        default: {
                            break;
                        }
                    }
                    // The append sits inside the per-line try, so a line that throws adds nothing,
                    // not even its newline.
                    converted = String.valueOf(new StringBuilder()
                            .append(converted)
                            .append(s3).append("\n"));
                }
                catch (Exception e) {
                    // malformed lines are skipped
                }
            }
        }
        catch (Exception e) {
            // Reached only on failures outside the per-line handling, such as a null table after
            // clears; converted keeps what was built so far.
            return;
        }
    }

    /**
     * Starts the string fields at empty text instead of null.
     */
    public LineConverter() {
        status = "";
        label = "";
        converted = "";
        prefix = "";
        new LineHandler();
    }

    /**
     * After this call, convert fails at its first table read and leaves converted empty until
     * cinitclone runs again.
     */
    public static void clears() {
        values = null;
    }
}
