/*
 * Turns comma-separated text records into lines built from Tokens.table entries and collects them
 * in the public suffix field. The class's static initializer fills the shared constants14 table,
 * which parseRecords uses both as part positions and as table indexes. clears() sets that table to
 * null and cinitclone() fills it again, so parsing only yields output after a fill and before a
 * clear. Of the public fields, parseRecords writes only suffix.
 */
package app;

public final class RecordWriter {
    /**
     * After initConstants, entry k holds k for k from 0 to 6. All instances share it, and clears
     * sets it to null.
     */
    private static int[] constants14;
    public Entry[] entries;
    public int version = 0;
    public String name = "";
    public int width;
    public int height;
    public int mode;
    public int size;
    public int offset;
    public int index;
    public int count;
    public int depth;
    public int limit;
    public String prefix = "";
    public String header = "";
    public String suffix = "";
    public String label = "";
    static {
        Static.regClass(40);
        // Runs once when the class loads, so constants14 is ready before any instance can call
        // parseRecords.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
    
    // Each line reads "text,type,value,argument"; blank lines are skipped and malformed lines ignored.
    public final void parseRecords(final String data) {
        final String[] recordLines = TextUtil.split(data, "\n");
        // Reset first, so each call replaces the previous output rather than adding to it.
        this.suffix = "";
        try {
            // If clears has nulled constants14, this throws NullPointerException. The outer catch
            // takes it and suffix stays empty.
            int i = RecordWriter.constants14[0];
            while (isLessThan(i, recordLines.length)) {
                final String record = recordLines[i].trim();
                // The boxed hash is compared with Integer 0, so the test is true when the trimmed
                // line's hashCode is zero. isZero then inverts it, so only lines with a nonzero
                // hash go on.
                if (isZero(Integer.valueOf(RecordWriter.constants14[0]).equals(record.hashCode()) ? 1 : 0)) {
                    try {
                        final String[] parts = TextUtil.split(record, ",");
                        String text = parts[RecordWriter.constants14[0]];
                        // A non-numeric type or a line with fewer than two parts throws here. The
                        // inner catch drops only this line and the loop moves on.
                        final int type = Integer.parseInt(parts[RecordWriter.constants14[1]]);
                        // Types 0 to 5 pick Tokens.table entries 1 to 6. Any other type keeps the
                        // text unchanged, but it is still appended. Every type puts a space
                        // before the token. For example, "a,0,v,x" gives "c0a " + table[1] + " " +
                        // format("v") + " " + table[0] + " x".
                        if (!notEqual(type, RecordWriter.constants14[0])) {
                            // The prefix is c0 for type 0, c1 for types 1, 3 and 4, and c2 for
                            // types 2 and 5. A known type with fewer than four parts throws on
                            // parts[3] before text is reassigned, so the line is dropped.
                            text = String.valueOf(new StringBuilder().append("c0").append(text).append(" ").append(Tokens.table[RecordWriter.constants14[1]]).append(" ").append(TextUtil.format(parts[RecordWriter.constants14[2]])).append(" ").append(Tokens.table[RecordWriter.constants14[0]]).append(" ").append(parts[RecordWriter.constants14[3]]));
                        }
                        else if (!notEqual(type, RecordWriter.constants14[1])) {
                            text = String.valueOf(new StringBuilder().append("c1").append(text).append(" ").append(Tokens.table[RecordWriter.constants14[2]]).append(" ").append(TextUtil.format(parts[RecordWriter.constants14[2]])).append(" ").append(Tokens.table[RecordWriter.constants14[0]]).append(" ").append(parts[RecordWriter.constants14[3]]));
                        }
                        else if (!notEqual(type, RecordWriter.constants14[2])) {
                            text = String.valueOf(new StringBuilder().append("c2").append(text).append(" ").append(Tokens.table[RecordWriter.constants14[3]]).append(" ").append(TextUtil.format(parts[RecordWriter.constants14[2]])).append(" ").append(Tokens.table[RecordWriter.constants14[0]]).append(" ").append(parts[RecordWriter.constants14[3]]));
                        }
                        else if (!notEqual(type, RecordWriter.constants14[3])) {
                            text = String.valueOf(new StringBuilder().append("c1").append(text).append(" ").append(Tokens.table[RecordWriter.constants14[4]]).append(" ").append(TextUtil.format(parts[RecordWriter.constants14[2]])).append(" ").append(Tokens.table[RecordWriter.constants14[0]]).append(" ").append(parts[RecordWriter.constants14[3]]));
                        }
                        else if (!notEqual(type, RecordWriter.constants14[4])) {
                            text = String.valueOf(new StringBuilder().append("c1").append(text).append(" ").append(Tokens.table[RecordWriter.constants14[5]]).append(" ").append(TextUtil.format(parts[RecordWriter.constants14[2]])).append(" ").append(Tokens.table[RecordWriter.constants14[0]]).append(" ").append(parts[RecordWriter.constants14[3]]));
                        }
                        else if (!notEqual(type, RecordWriter.constants14[5])) {
                            text = String.valueOf(new StringBuilder().append("c2").append(text).append(" ").append(Tokens.table[RecordWriter.constants14[6]]).append(" ").append(TextUtil.format(parts[RecordWriter.constants14[2]])).append(" ").append(Tokens.table[RecordWriter.constants14[0]]).append(" ").append(parts[RecordWriter.constants14[3]]));
                        }
                        // Reached only after the type branch succeeds, so a dropped line adds
                        // nothing. Each kept record ends with a newline.
                        this.suffix = String.valueOf(new StringBuilder().append(this.suffix).append(text).append("\n"));
                    }
                    catch (Exception ex) {
                    }
                }
                // The index moves on outside the inner try, so a failing line cannot stall the
                // loop.
                ++i;
            }
        }
        catch (Exception ex2) {}
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public RecordWriter() {
        // The Initializer is built but not stored.
        new Initializer();
    }
    
    private static void initConstants() {
        RecordWriter.constants14 = new int[7];
        RecordWriter.constants14[0] = 0;
        // The lengths of one, two and three spaces give 1, 2 and 3, so the table reads 0 through 6
        // in order.
        RecordWriter.constants14[1] = " ".length();
        RecordWriter.constants14[2] = "  ".length();
        RecordWriter.constants14[3] = "   ".length();
        RecordWriter.constants14[4] = 4;
        RecordWriter.constants14[5] = 5;
        RecordWriter.constants14[6] = 6;
    }
    
    public static void clears() {
        // After this, parseRecords leaves suffix empty until cinitclone refills the table.
        RecordWriter.constants14 = null;
    }
}
