package app;

public final class LineConverter
{
    public Entry[] entries;
    public String label;
    public int index;
    public int code;
    /**
     * Lookup table whose slot i holds i once initConstants runs; parse uses it for every index and
     * for the zero comparison, so it must be filled before parse runs.
     */
    private static int[] constants;
    public int count;
    public int offset;
    public int total;
    public String result;
    public int limit;
    public String source;
    public int mode;
    public String output;
    public int flag;
    public int start;
    public int width;
    public String buffer = "";

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Runs from the static initializer through cinitclone, and calling cinitclone again rebuilds
     * the table after clears.
     */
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
    
    public LineConverter() {
        this.result = "";
        this.label = "";
        this.output = "";
        this.source = "";
        new Helper();
    }
    
    /**
     * Converts newline-separated records into formatted lines; nothing is returned, so callers
     * read the output field afterwards.
     */
    public final void parse(final String s) {
        final String[] split = StringSplitter.split(s, "\n");
        // Reset first so that each call replaces, rather than extends, the previous call's result.
        this.output = "";
        try {
            for (int i = constants[0]; i < split.length; ++i) {
                final String trim = split[i].trim();
                // Skips any line whose trimmed text hashes to zero.
                if (trim.hashCode() != constants[0]) {
                    try {
                        // Each line is "name,type,value,suffix"; the type picks the prefix and label
                        final String[] split2 = StringSplitter.split(trim, ",");
                        String s2 = split2[constants[0]];
                        // The second field picks the form: type n from 0 to 5 uses
                        // CodeTable.labels[n+1] as its label, with prefix c0 for 0, c1 for 1, 3
                        // and 4, and c2 for 2 and 5; a non-numeric type throws and drops the line.
                        switch (Integer.parseInt(split2[constants[1]])) {
                            case 0: {
                                // For example "a,0,v,s" becomes "c0a", labels[1], encode("v"),
                                // labels[0] and "s", joined by single spaces.
                                s2 = "c0" + s2 + " " + CodeTable.labels[constants[1]] + " " + StringSplitter.encode(split2[constants[2]]) + " " + CodeTable.labels[constants[0]] + " " + split2[constants[3]];
                                break;
                            }
                            case 1: {
                                s2 = "c1" + s2 + " " + CodeTable.labels[constants[2]] + " " + StringSplitter.encode(split2[constants[2]]) + " " + CodeTable.labels[constants[0]] + " " + split2[constants[3]];
                                break;
                            }
                            case 2: {
                                s2 = "c2" + s2 + " " + CodeTable.labels[constants[3]] + " " + StringSplitter.encode(split2[constants[2]]) + " " + CodeTable.labels[constants[0]] + " " + split2[constants[3]];
                                break;
                            }
                            case 3: {
                                s2 = "c1" + s2 + " " + CodeTable.labels[constants[4]] + " " + StringSplitter.encode(split2[constants[2]]) + " " + CodeTable.labels[constants[0]] + " " + split2[constants[3]];
                                break;
                            }
                            case 4: {
                                s2 = "c1" + s2 + " " + CodeTable.labels[constants[5]] + " " + StringSplitter.encode(split2[constants[2]]) + " " + CodeTable.labels[constants[0]] + " " + split2[constants[3]];
                                break;
                            }
                            case 5: {
                                s2 = "c2" + s2 + " " + CodeTable.labels[constants[6]] + " " + StringSplitter.encode(split2[constants[2]]) + " " + CodeTable.labels[constants[0]] + " " + split2[constants[3]];
                                break;
                            }
                            default: {
                                // Unknown types keep the name unchanged
                                break;
                            }
                        }
                        // Every line that gets this far, including an unknown type as its bare
                        // name, adds one newline-terminated line to output.
                        this.output = String.valueOf(new StringBuilder().append(this.output).append(s2).append("\n"));
                    }
                    catch (Exception ex) {
                        // A known-type line with fewer than four fields, or any other failure,
                        // drops only that line, and later lines are still processed.
                        continue;
                    }
                }
            }
        }
        catch (Exception ex2) {}
    }

    /**
     * After this, parse throws on its first constants access; the outer catch absorbs that,
     * leaving output empty until cinitclone refills the table.
     */
    public static void clears() {
        constants = null;
    }
}
