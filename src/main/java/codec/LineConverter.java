/*
 * Turns newline-separated, comma-separated records into coded lines collected in the prefix field.
 * convert splits the input into lines and skips lines that hash to zero. For each other line it
 * takes an id from field 0 and a type from field 1. It builds a line from the type's tag, that
 * type's Constants.parts entry, the encoded field 2 and the raw field 3, then appends it with a
 * newline. Every index comes from the static constants table, which the static initializer fills
 * through cinitclone; after clears empties it, convert leaves prefix empty until cinitclone runs
 * again.
 */
package codec;

public final class LineConverter
{
    public Record[] records;
    public String text;
    public int count;
    public int total;
    private static int[] constants;
    public int index;
    public int lineNo;
    public int width;
    public String label;
    public int height;
    public String name;
    public int depth;
    public String prefix;
    public int size;
    public int offset;
    public int limit;
    public String buffer;
    
    public LineConverter() {
        this.buffer = "";
        this.label = "";
        this.text = "";
        this.prefix = "";
        this.name = "";
        new Helper();
        "".length();
    }
    
    public final void convert(final String s) {
        final String[] split = TextUtil.split(s, "\n");
        // prefix is reset on each call, so it holds only the lines from the latest input.
        this.prefix = "";
        try {
            // constants[0] is 0, so the loop walks every line; if clears() has nulled the table,
            // this throws and the outer catch leaves prefix empty.
            for (int i = constants[0]; isLess(i, split.length); ++i) {
                final String trim = split[i].trim();
                nextLine: {
                    // lines whose hash code is zero (such as empty lines) are skipped
                    if (isZero(Integer.valueOf(constants[0]).equals(trim.hashCode()) ? 1 : 0)) {
                        try {
                            // A line needs at least four fields, because fewer throws on fields[1]
                            // or fields[3]. The catch below then drops just that line, as it does
                            // for a non-numeric type.
                            final String[] fields = TextUtil.split(trim, ",");
                            String string = fields[constants[0]];
                            // Type k picks Constants.parts[k+1]; types 1, 3 and 4 write tag c1,
                            // and types 2 and 5 write c2.
                            switch (Integer.parseInt(fields[constants[1]])) {
                                case 0: {
                                    // For example, "7,0,x,9" gives "c07 " + parts[1] + " " +
                                    // encode("x") + " " + parts[0] + " 9". A space separates the
                                    // id from the part, as for every other code.
                                    string = new StringBuilder().append("c0").append(string).append(" ").append(Constants.parts[constants[1]]).append(" ").append(TextUtil.encode(fields[constants[2]])).append(" ").append(Constants.parts[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                    break;
                                }
                                case 1: {
                                    string = new StringBuilder().append("c1").append(string).append(" ").append(Constants.parts[constants[2]]).append(" ").append(TextUtil.encode(fields[constants[2]])).append(" ").append(Constants.parts[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                    break;
                                }
                                case 2: {
                                    string = new StringBuilder().append("c2").append(string).append(" ").append(Constants.parts[constants[3]]).append(" ").append(TextUtil.encode(fields[constants[2]])).append(" ").append(Constants.parts[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                    break;
                                }
                                case 3: {
                                    string = new StringBuilder().append("c1").append(string).append(" ").append(Constants.parts[constants[4]]).append(" ").append(TextUtil.encode(fields[constants[2]])).append(" ").append(Constants.parts[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                    break;
                                }
                                case 4: {
                                    string = new StringBuilder().append("c1").append(string).append(" ").append(Constants.parts[constants[5]]).append(" ").append(TextUtil.encode(fields[constants[2]])).append(" ").append(Constants.parts[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                    break;
                                }
                                case 5: {
                                    string = new StringBuilder().append("c2").append(string).append(" ").append(Constants.parts[constants[6]]).append(" ").append(TextUtil.encode(fields[constants[2]])).append(" ").append(Constants.parts[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                    break;
                                }
                                // An unknown type leaves string as the bare id, which is still
                                // appended, so "7,9,x,1" adds "7".
                                default:
                                    break;
                            }
                            // Each converted line ends with a newline, including the last one.
                            this.prefix = new StringBuilder().append(this.prefix).append(string).append("\n").toString();
                        }
                        catch (Exception ex) {
                            // Leaving the labelled block moves on to the next line rather than
                            // ending the loop.
                            break nextLine;
                        }
                    }
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex2) {}
    }
    
    /**
     * Receives a 1/0 flag, so a line is processed only when its hash is not zero.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        // Runs once when the class loads, before any convert call can read the table.
        Static.regClass(40);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (constants = new int[7])[0] = "".length();
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        // Addition binds tighter than ^, so this is 180 ^ 176, which is 4.
        constants[4] = 24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19;
        // 78 ^ 75 is 5.
        constants[5] = 78 ^ 75;
        // 0xA3 ^ 0xAF is 0x0C and 0x4E ^ 0x44 is 0x0A, and their xor is 6.
        constants[6] = 0xA3 ^ 0xAF ^ (0x4E ^ 0x44);
    }
    
    public static void clears() {
        // Any later convert call fails on constants[0] and yields an empty prefix until cinitclone
        // refills the table.
        LineConverter.constants = null;
    }
}
