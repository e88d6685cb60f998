/*
 * Turns multi-line text into labelled entries. convert splits the text into lines and splits each
 * line on commas. It then picks a two-character prefix and a Labels entry from the numeric second
 * field, and appends the built line to result. The index table constants14 is filled by the static
 * initializer and must be present for convert to produce anything; clears drops it and cinitclone
 * rebuilds it.
 */
package app;

/**
 * Converts comma-separated lines into prefixed label entries.
 */
public final class LineConverter {
    /**
     * Only text has an initializer here; the constructor sets the other four strings to empty.
     */
    public String prefix, buffer, result, suffix, text = "";
    public int depth, limit, index, count, height, lineCount, offset, width, base, shift;
    public CodeEntry[] entries;
    private static int[] constants14;

    /**
     * Builds result from the lines of text. Each line is read as
     * label, format, value, argument; lines whose hash is 0 or that fail to parse are skipped.
     */
    public final void convert(String text) {
        String[] lines = Splitter.split(text, "\n");
        result = "";

        try {
            // The loop starts at constants14[0], which is 0; if clears has run, this read throws
            // and the outer catch leaves result empty.
            for (int i = constants14[0]; i < lines.length; ++i) {
                String line = lines[i].trim();
                // Lines whose hashCode is 0 produce no output.
                if (line.hashCode() != constants14[0]) {
                    try {
                        // A line with fewer than four fields or a non-numeric format throws in
                        // this block, and only that line is dropped.
                        String[] line_data = Splitter.split(line, ",");
                        String label = line_data[constants14[0]];

                        int format = Integer.parseInt(line_data[constants14[1]]);
                        // Format picks prefix and Labels index: 0 gives c0 with labels[1], 1 gives
                        // c1 with labels[2], 2 gives c2 with labels[3], 3 and 4 give c1 with
                        // labels[4] and labels[5], 5 gives c2 with labels[6]; any other format
                        // keeps just the first field.
                        if (format != constants14[0]) {
                            if (format != constants14[1]) {
                                if (format == constants14[2]) {
                                    // For "a,2,x,y" this builds "c2a", labels[3], the formatted
                                    // "x", labels[0] and "y", joined by single spaces.
                                    label = "c2" + label + " " + Labels.labels[constants14[3]] + " "
                                            + Splitter.format(line_data[constants14[2]]) + " "
                                            + Labels.labels[constants14[0]] + " " + line_data[constants14[3]];
                                } else if (format == constants14[3]) {
                                    label = "c1" + label + " " + Labels.labels[constants14[4]] + " "
                                            + Splitter.format(line_data[constants14[2]]) + " "
                                            + Labels.labels[constants14[0]] + " " + line_data[constants14[3]];
                                } else if (format == constants14[4]) {
                                    label = "c1" + label + " " + Labels.labels[constants14[5]] + " "
                                            + Splitter.format(line_data[constants14[2]]) + " "
                                            + Labels.labels[constants14[0]] + " " + line_data[constants14[3]];
                                } else if (format == (0x84 ^ 0x81)) {
                                    // The test above compares with 0x84 ^ 0x81, which is 5.
                                    label = "c2" + label + " " + Labels.labels[constants14[6]] + " "
                                            + Splitter.format(line_data[constants14[2]]) + " " + Labels.labels[constants14[0]]
                                            + " " + line_data[constants14[3]];
                                }
                            } else {
                                label = "c1" + label + " " + Labels.labels[constants14[2]] + " "
                                        + Splitter.format(line_data[constants14[2]]) + " "
                                        + Labels.labels[constants14[0]] + " " + line_data[constants14[3]];
                            }
                        } else {
                            label = "c0" + label + " " + Labels.labels[constants14[1]] + " "
                                    + Splitter.format(line_data[constants14[2]]) + " "
                                    + Labels.labels[constants14[0]] + " " + line_data[constants14[3]];
                        }

                        // Each kept line ends in a newline, so n entries give n newline
                        // characters.
                        result += (label + "\n");
                    } catch (Exception e) {
                        // Skipped
                    }
                }
            }
        } catch (Exception e) {
            // Skipped
        }
    }

    /**
     * Clears the text fields and creates a Reporter.
     */
    public LineConverter() {
        prefix = buffer = result = suffix = "";
        new Reporter();
    }

    public static void clears() {
        // Until cinitclone runs again, convert fails on its first table read and result stays
        // empty.
        constants14 = null;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    static {
        // Registration with Static happens before the table is built.
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Entry i holds i, so each constants14[k] is just the number k from 0 to 6.
        constants14 = new int[7];
        constants14[0] = 0;
        constants14[1] = 1;
        constants14[2] = 2;
        constants14[3] = 3;
        constants14[4] = 4;
        constants14[5] = 5;
        constants14[6] = 6;
    }
}
