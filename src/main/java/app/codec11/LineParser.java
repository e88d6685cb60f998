/*
 * Turns newline-separated, comma-delimited records into formatted lines collected in output. parse
 * trims each line and reads a label, an integer type code and two more fields. It matches the type
 * against the static table constants14 to pick a prefix and a word from Keywords.words, and passes
 * the third field through StringUtil.formatValue. The static initializer fills the table through
 * cinitclone; clears nulls it, after which parse leaves output empty until cinitclone runs again.
 */
package app.codec11;

public final class LineParser {
    private static int[] constants14;
    public Entry[] entries;
    public int mode;
    public int size;
    public int offset;
    public int position;
    public String name;
    public int level;
    public String title;
    public int total;
    public String output;
    public int start;
    public int end;
    public int limit;
    public String text = "";

    /**
     * Sets the string fields other than text, which has its own initializer, to empty strings; the
     * Loader instance is created and not kept.
     */
    public LineParser() {
        name = "";
        header = "";
        output = "";
        title = "";
        new Loader();
    }

    public static void cinitclone() {
        initConstants();
    }

    public int flags;
    public String header;
    /**
     * Rebuilds output from scratch on each call, so an earlier result is lost. If constants14 is
     * null, the first table read throws inside the outer try, which swallows it and leaves output
     * empty.
     */
    public final void parse(String input) {
        String[] lines = StringUtil.split(input, "\n");
        output = "";
        try {
            int i = constants14[0];
            while (isBelow(i, lines.length)) {
                String line = lines[i].trim();
                // lines whose hash is zero (such as blank ones) are skipped
                if (isZero(Integer.valueOf(constants14[0]).equals(line.hashCode()) ? 1 : 0)) {
                    try {
                        String[] parts = StringUtil.split(line, ",");
                        String label = parts[constants14[0]];
                        // A non-numeric second field throws NumberFormatException here and the
                        // line is dropped.
                        int type = Integer.parseInt(parts[constants14[1]]);
                        // Type codes matching table entries 0 to 5 each get a prefix and a word.
                        // Any other code keeps the bare label, and since its third and fourth
                        // fields are never read, it is appended even when the line has only two
                        // fields.
                        if (notEqual(type, constants14[0])) {
                            if (notEqual(type, constants14[1])) {
                                if (notEqual(type, constants14[2])) {
                                    if (notEqual(type, constants14[3])) {
                                        if (notEqual(type, constants14[4])) {
                                            if (!notEqual(type, constants14[5])) {
                                                label = String.valueOf(new StringBuilder().append("c2").append(label).append(" ").append(Keywords.words[constants14[6]]).append(" ").append(StringUtil.formatValue(parts[constants14[2]])).append(" ").append(Keywords.words[constants14[0]]).append(" ").append(parts[constants14[3]]));
                                            }
                                        } else {
                                            label = String.valueOf(new StringBuilder().append("c1").append(label).append(" ").append(Keywords.words[constants14[5]]).append(" ").append(StringUtil.formatValue(parts[constants14[2]])).append(" ").append(Keywords.words[constants14[0]]).append(" ").append(parts[constants14[3]]));
                                        }
                                    } else {
                                        label = String.valueOf(new StringBuilder().append("c1").append(label).append(" ").append(Keywords.words[constants14[4]]).append(" ").append(StringUtil.formatValue(parts[constants14[2]])).append(" ").append(Keywords.words[constants14[0]]).append(" ").append(parts[constants14[3]]));
                                    }
                                } else {
                                    label = String.valueOf(new StringBuilder().append("c2").append(label).append(" ").append(Keywords.words[constants14[3]]).append(" ").append(StringUtil.formatValue(parts[constants14[2]])).append(" ").append(Keywords.words[constants14[0]]).append(" ").append(parts[constants14[3]]));
                                }
                            } else {
                                // For example "a,1,x,y" gives "c1a", then Keywords.words at index
                                // 2, formatValue("x"), the word at the first entry's index, and
                                // "y", all space-separated; no space follows the prefix.
                                label = String.valueOf(new StringBuilder()
                                        .append("c1").append(label).append(" ")
                                        .append(Keywords.words[constants14[2]]).append(" ")
                                        .append(StringUtil.formatValue(parts[constants14[2]])).append(" ")
                                        .append(Keywords.words[constants14[0]]).append(" ")
                                        .append(parts[constants14[3]]));
                            }
                        } else {
                            label = String.valueOf(new StringBuilder()
                                    .append("c0").append(label).append(" ")
                                    .append(Keywords.words[constants14[1]]).append(" ")
                                    .append(StringUtil.formatValue(parts[constants14[2]])).append(" ")
                                    .append(Keywords.words[constants14[0]]).append(" ")
                                    .append(parts[constants14[3]]));
                        }
                        // Each kept line, translated or bare, ends with a newline.
                        output = String.valueOf(new StringBuilder()
                                .append(output)
                                .append(label).append("\n"));
                    } catch (Exception e) {
                        // malformed lines are skipped
                    }
                }
                i++;
            }
        } catch (Exception e) {
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isBelow(int value, int bound) {
        return value < bound;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    /**
     * Indices 1 to 3 hold the lengths of one, two and three spaces, so 1, 2 and 3. parse uses the
     * table both as type codes and as indices into parts and Keywords.words.
     */
    private static void initConstants() {
        constants14 = new int[7];
        constants14[0] = "".length();
        constants14[1] = " ".length();
        constants14[2] = "  ".length();
        constants14[3] = "   ".length();
        constants14[4] = 24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19;
        constants14[5] = 0x4e ^ 0x4b;
        constants14[6] = 0xa3 ^ 0xaf ^ (0x4e ^ 0x44);
    }

    static {
        // Runs before cinitclone, and both finish before any parse call can read the table.
        Static.regClass(40);
        cinitclone();
    }

    /**
     * Nulls the table shared by every instance; see parse for the resulting empty output.
     */
    public static void clears() {
        constants14 = null;
    }
}
