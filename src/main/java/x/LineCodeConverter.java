/*
 * Converts newline-separated text records of the form code,type,value,suffix into formatted lines
 * collected in resultText. The static table constants14 holds the numbers 0 through 6 and supplies
 * every field position and CodeTerms.terms index that parseLines reads. The static initializer
 * builds that table through cinitclone, and clears drops it again. After clears, parseLines yields
 * an empty result until cinitclone is called again. Each parseLines call rebuilds resultText from
 * scratch for that instance.
 */
package x;

public final class LineCodeConverter {
    public CodeEntry[] entries;
    public String header;
    public int lineIndex;
    public int startIndex;
    /**
     * Entry k holds k, so constants14[2] is simply index 2; parseLines needs this array to be
     * non-null.
     */
    private static int[] constants14;
    public int entryCount;
    public int endIndex;
    public int labelIndex;
    public String label;
    public int entryIndex;
    public String sourceText;
    public int resultCount;
    /**
     * Output of parseLines: one line per accepted record, each ending in a newline, replaced on
     * every call.
     */
    public String resultText;
    public int status;
    public int flags;
    public int mode;
    public String extraText = "";

    static {
        // Static.regClass runs first, then cinitclone fills constants14 before any instance can
        // call parseLines.
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Allocates a new array on each call, so calling cinitclone after clears restores the table.
     */
    private static void initConstants() {
        LineCodeConverter.constants14 = new int[7];
        LineCodeConverter.constants14[0] = 0;
        LineCodeConverter.constants14[1] = 1;
        LineCodeConverter.constants14[2] = 2;
        LineCodeConverter.constants14[3] = 3;
        LineCodeConverter.constants14[4] = 4;
        LineCodeConverter.constants14[5] = 5;
        LineCodeConverter.constants14[6] = 6;
    }

    // Each non-empty line is "code,type,value,suffix"; lines that fail to parse are skipped.
    public final void parseLines(final String text) {
        final String[] parts = TextTools.split(text, "\n");
        // Reset only after splitting succeeds. If TextTools.split throws, the exception leaves the
        // method and the previous resultText stays.
        this.resultText = "";
        try {
            // If clears has nulled constants14, this read throws and the outer catch swallows it,
            // so resultText stays empty. An exception here outside the per-line try ends the loop
            // and keeps the lines appended so far.
            for (int i = LineCodeConverter.constants14[0]; isLess(i, parts.length); ++i) {
                final String p = parts[i].trim();
                // Integer.valueOf(...).equals compares the boxed hash code of the trimmed line
                // with boxed 0. A line goes on only when String.hashCode() is nonzero, and any
                // text that hashes to zero is skipped.
                if (isZero(Integer.valueOf(LineCodeConverter.constants14[0]).equals(p.hashCode()) ? 1 : 0)) {
                    try {
                        // A missing field or a non-numeric type throws here or in the switch. The
                        // empty catch then drops just this line and the loop continues.
                        final String[] s3 = TextTools.split(p, ",");
                        String s2 = s3[LineCodeConverter.constants14[0]];
                        final int i2 = Integer.parseInt(s3[LineCodeConverter.constants14[1]]);
                        // The type picks the prefix and the term. Type 0 gives c0, types 1, 3 and
                        // 4 give c1, and types 2 and 5 give c2. The term is terms[type + 1]. For
                        // example, "K9,2,v,t" becomes "c2K9 " + terms[3] + " " + formatValue("v")
                        // + " " + terms[0] + " t".
                        switch (i2) {
                            case 0: {
                                s2 = String.valueOf(new StringBuilder().append("c0").append(s2).append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[1]])
                                        .append(" ")
                                        .append(TextTools.formatValue(s3[LineCodeConverter.constants14[2]]))
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[0]])
                                        .append(" ").append(s3[LineCodeConverter.constants14[3]]));
                                break;
                            }
                            case 1: {
                                s2 = String.valueOf(new StringBuilder().append("c1").append(s2).append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[2]])
                                        .append(" ")
                                        .append(TextTools.formatValue(s3[LineCodeConverter.constants14[2]]))
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[0]])
                                        .append(" ").append(s3[LineCodeConverter.constants14[3]]));
                                break;
                            }
                            case 2: {
                                s2 = String.valueOf(new StringBuilder().append("c2").append(s2).append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[3]])
                                        .append(" ")
                                        .append(TextTools.formatValue(s3[LineCodeConverter.constants14[2]]))
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[0]])
                                        .append(" ").append(s3[LineCodeConverter.constants14[3]]));
                                break;
                            }
                            case 3: {
                                s2 = String.valueOf(new StringBuilder().append("c1").append(s2).append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[4]])
                                        .append(" ")
                                        .append(TextTools.formatValue(s3[LineCodeConverter.constants14[2]]))
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[0]])
                                        .append(" ").append(s3[LineCodeConverter.constants14[3]]));
                                break;
                            }
                            case 4: {
                                s2 = String.valueOf(new StringBuilder().append("c1").append(s2).append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[5]])
                                        .append(" ")
                                        .append(TextTools.formatValue(s3[LineCodeConverter.constants14[2]]))
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[0]])
                                        .append(" ").append(s3[LineCodeConverter.constants14[3]]));
                                break;
                            }
                            case 5: {
                                s2 = String.valueOf(new StringBuilder().append("c2").append(s2)
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[6]])
                                        .append(" ")
                                        .append(TextTools.formatValue(s3[LineCodeConverter.constants14[2]]))
                                        .append(" ")
                                        .append(CodeTerms.terms[LineCodeConverter.constants14[0]])
                                        .append(" ").append(s3[LineCodeConverter.constants14[3]]));
                                break;
                            }
                        }
                        // A type outside 0 to 5 matches no case, so only the bare code is
                        // appended. For example, "K9,7" gives "K9\n", and it needs no third or
                        // fourth field.
                        this.resultText = String.valueOf(new StringBuilder().append(this.resultText).append(s2).append("\n"));
                    }
                    catch (Exception ex) {}
                }
            }
        }
        catch (Exception ex) {}
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public LineCodeConverter() {
        this.label = "";
        this.header = "";
        this.resultText = "";
        this.sourceText = "";
        // The new ConverterHook is not stored, so any effect comes from its constructor alone.
        new ConverterHook();
    }

    /**
     * After this, parseLines returns an empty resultText until cinitclone runs again.
     */
    public static void clears() {
        LineCodeConverter.constants14 = null;
    }
}
