/*
 * Turns comma-separated text lines into coded rows and keeps the result in rowLabel. Each
 * non-blank line has a name, a numeric type, a value and a final field. The type picks a prefix
 * and an entry of Codes.table. The value goes through StringConstants.toCode. The index table used
 * by parse is built in the static initializer and can be released with clears.
 */
package app.codec2;

import app.net2.StringConstants;

public final class ChunkParser {
    /**
     * Holds 0 through 6 at the matching index, so constants[i] equals i; every field and table
     * index in parse reads through this array.
     */
    private static int[] constants;

    public String text;
    public String label;
    public String footer;
    public String header;
    public String rowLabel;

    public int index;
    public int offset;
    public int limit;
    public int height;
    public int width;
    public int depth;
    public int total;
    public int count;
    public int rowCount;
    public int columnCount;

    public Entry[] entries;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
    }

    public ChunkParser() {
        this.text = "";
        this.footer = "";
        this.header = "";
        this.rowLabel = "";
        this.label = "";
        new Writer();
    }

    /**
     * Builds rowLabel one output line per accepted input line. Nothing is returned; callers read
     * the rowLabel field afterwards.
     */
    public final void parse(final String label) {
        final String[] split = StringConstants.split(label, "\n");
        // Reset before the loop so each call replaces the previous output. If clears has run,
        // constants[0] throws inside the outer try and the method returns with rowLabel empty.
        this.rowLabel = "";
        try {
            for (int i = ChunkParser.constants[0]; i < split.length; ++i) {
                final String trim = split[i].trim();
                // Lines whose hash code is zero (including blank lines) are skipped
                if (!Integer.valueOf(ChunkParser.constants[0]).equals(trim.hashCode())) {
                    try {
                        final String[] array = StringConstants.split(trim, ",");
                        String s = array[ChunkParser.constants[0]];
                        // Types 0 to 5 use Codes.table[type + 1]. Type 0 gives prefix c0, types 1,
                        // 3 and 4 give c1, and types 2 and 5 give c2. A non-numeric type throws
                        // NumberFormatException, so the line is dropped.
                        switch (Integer.parseInt(array[ChunkParser.constants[1]])) {
                            case 0 -> {
                                // Example: "foo,1,x,9" becomes "c1foo " + table[2] + " " +
                                // toCode("x") + " " + table[0] + " 9".
                                s = "c0" + s + " " + Codes.table[ChunkParser.constants[1]] + " " + StringConstants.toCode(array[ChunkParser.constants[2]]) + " " + Codes.table[ChunkParser.constants[0]] + " " + array[ChunkParser.constants[3]];
                            }
                            case 1 -> {
                                s = "c1" + s + " " + Codes.table[ChunkParser.constants[2]] + " " + StringConstants.toCode(array[ChunkParser.constants[2]]) + " " + Codes.table[ChunkParser.constants[0]] + " " + array[ChunkParser.constants[3]];
                            }
                            case 2 -> {
                                s = "c2" + s + " " + Codes.table[ChunkParser.constants[3]] + " " + StringConstants.toCode(array[ChunkParser.constants[2]]) + " " + Codes.table[ChunkParser.constants[0]] + " " + array[ChunkParser.constants[3]];
                            }
                            case 3 -> {
                                s = "c1" + s + " " + Codes.table[ChunkParser.constants[4]] + " " + StringConstants.toCode(array[ChunkParser.constants[2]]) + " " + Codes.table[ChunkParser.constants[0]] + " " + array[ChunkParser.constants[3]];
                            }
                            case 4 -> {
                                s = "c1" + s + " " + Codes.table[ChunkParser.constants[5]] + " " + StringConstants.toCode(array[ChunkParser.constants[2]]) + " " + Codes.table[ChunkParser.constants[0]] + " " + array[ChunkParser.constants[3]];
                            }
                            case 5 -> {
                                s = "c2" + s + " " + Codes.table[ChunkParser.constants[6]] + " " + StringConstants.toCode(array[ChunkParser.constants[2]]) + " " + Codes.table[ChunkParser.constants[0]] + " " + array[ChunkParser.constants[3]];
                            }
                            // An unknown type keeps s as the raw name, which is still appended
                            // below.
                            default -> {
                            }
                        }
                        // Every accepted line, the last included, ends with a newline.
                        this.rowLabel = this.rowLabel + s + "\n";
                    } catch (Exception ex) {
                        // malformed line: skip it
                    }
                }
            }
        } catch (Exception ex2) {
            return;
        }
    }

    /**
     * Once released, parse yields an empty rowLabel until cinitclone rebuilds the array.
     */
    public static void clears() {
        constants = null;
    }
}
