/*
 * Turns newline-separated, comma-delimited records into formatted text lines collected in
 * cachedTextEta. Loading the class first registers it through Static.regClass and then fills a
 * static index table. parseLines uses that table both to pick split fields and to index
 * TextTable.cachedTextD2. For each line, the integer in the second field chooses a tag and a
 * text-table entry. clears drops the table, so it must run only once no more parsing is needed.
 */
package app.codec3;

public final class LineParser {
    public Entry[] entries;
    public String cachedTextAlpha;
    public int countA;
    public int countB;
    /**
     * Entries 1 to 3 are the lengths of one to three spaces, so 1, 2 and 3, and pick split fields;
     * every entry also serves as a cachedTextD2 index.
     */
    private static int[] constants14;
    public int indexA;
    public int cachedTextBeta;
    public int indexB;
    public String cachedTextGamma;
    public int countC;
    public String cachedTextEpsilon;
    public int countE;
    /**
     * Output of parseLines: one line per accepted record, each ending in a newline, reset to empty
     * at the start of every call.
     */
    public String cachedTextEta;
    public int countG;
    public int countH;
    public int countI;
    public String cachedTextTheta;

    static {
        // Registration runs before the table is built, and both happen as the class loads, so
        // parseLines never sees an unfilled table.
        Static.regClass(40);
        LineParser.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants14 = new int[7];
        constants14[0] = "".length();
        constants14[1] = " ".length();
        constants14[2] = "  ".length();
        constants14[3] = "   ".length();
        constants14[4] = (24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19);
        constants14[5] = (0x4E ^ 0x4B);
        constants14[6] = (0xA3 ^ 0xAF ^ (0x4E ^ 0x44));
    }

    /**
     * Example: in case 1 the line "ab,1,x,y" becomes "c1ab", cachedTextD2[2], cachedTextN2("x"),
     * the entry at the table's first index and "y", joined by single spaces.
     */
    public final void parseLines(final String s) {
        final String[] split = StringConstants.split(s, "\n");
        this.cachedTextEta = "";
        try {
            // If clears has run, reading the table here throws inside the outer try, which
            // swallows it and leaves the output empty.
            for (int i = LineParser.constants14[0]; isLess(i, split.length); ++i) {
                final String trim;
                final String s2 = trim = split[i].trim();
                // Only lines with a non-zero hash code (non-blank) are parsed
                if (!isZero(Integer.valueOf(LineParser.constants14[0]).equals(s2.hashCode()) ? 1 : 0)) {
                    continue;
                }
                try {
                    final String[] split2 = StringConstants.split(trim, ",");
                    String s3 = split2[LineParser.constants14[0]];
                    // A second field outside 0 to 5 matches no case, so the bare first field is
                    // appended alone; a non-numeric or missing field, or too few fields, throws
                    // and drops only that line.
                    switch (Integer.parseInt(split2[LineParser.constants14[1]])) {
                        case 0: {
                            s3 = String.valueOf(new StringBuilder().append("c0").append(s3).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[1]]).append(" ").append(StringConstants.cachedTextN2(split2[LineParser.constants14[2]])).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[0]]).append(" ").append(split2[LineParser.constants14[3]]));
                            break;
                        }
                        case 1: {
                            s3 = String.valueOf(new StringBuilder().append("c1").append(s3).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[2]]).append(" ").append(StringConstants.cachedTextN2(split2[LineParser.constants14[2]])).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[0]]).append(" ").append(split2[LineParser.constants14[3]]));
                            break;
                        }
                        case 2: {
                            s3 = String.valueOf(new StringBuilder().append("c2").append(s3).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[3]]).append(" ").append(StringConstants.cachedTextN2(split2[LineParser.constants14[2]])).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[0]]).append(" ").append(split2[LineParser.constants14[3]]));
                            break;
                        }
                        case 3: {
                            s3 = String.valueOf(new StringBuilder().append("c1").append(s3).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[4]]).append(" ").append(StringConstants.cachedTextN2(split2[LineParser.constants14[2]])).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[0]]).append(" ").append(split2[LineParser.constants14[3]]));
                            break;
                        }
                        case 4: {
                            s3 = String.valueOf(new StringBuilder().append("c1").append(s3).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[5]]).append(" ").append(StringConstants.cachedTextN2(split2[LineParser.constants14[2]])).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[0]]).append(" ").append(split2[LineParser.constants14[3]]));
                            break;
                        }
                        case 5: {
                            s3 = String.valueOf(new StringBuilder().append("c2").append(s3).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[6]]).append(" ").append(StringConstants.cachedTextN2(split2[LineParser.constants14[2]])).append(" ").append(TextTable.cachedTextD2[LineParser.constants14[0]]).append(" ").append(split2[LineParser.constants14[3]]));
                            break;
                        }
                    }
                    // Appended only after the switch finishes, so a line that throws while
                    // building adds nothing to the output.
                    this.cachedTextEta = String.valueOf(new StringBuilder().append(this.cachedTextEta).append(s3).append("\n"));
                    continue;
                }
                catch (Exception ex2) {
                }
            }
        }
        catch (Exception ex) {
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public LineParser() {
        this.cachedTextTheta = "";
        this.cachedTextGamma = "";
        this.cachedTextAlpha = "";
        this.cachedTextEpsilon = "";
        this.cachedTextEta = "";
        new Helper();
    }

    /**
     * After this call every parseLines call leaves cachedTextEta empty, since the table lookup at
     * loop start fails and is swallowed.
     */
    public static void clears() {
        LineParser.constants14 = null;
    }
}
