/*
 * Turns multi-line text of comma-separated records into one translated line per record, gathered
 * in textE. translate splits the input on newlines and trims each line. It reads the second field
 * as an integer code and builds a line from a code-chosen prefix, a label from Labels.VALUES, the
 * encoded third field, label zero and the fourth field. It relies on the static table constants14,
 * which the static initializer fills, clears sets to null and cinitclone rebuilds. A line that
 * fails to parse is dropped without stopping the rest.
 */
package app.codec7;

import app.codec9.Splitter;
import app.net2.Labels;

public final class LineTranslator
{
    public Entry[] entries;
    public String textA;
    public int countA;
    public int countB;
    private static int[] constants14;
    public int indexA;
    public int indexB;
    public int indexC;

    public String textB;
    public int indexD;
    public String textC;
    public int indexE;
    /**
     * Output of translate; it is reset to empty at the start of each call, so earlier results are
     * not kept.
     */
    public String textE;
    public int indexF;
    public int indexG;
    public int indexH;
    public String textF = "";
    
    static {
        Static.regClass(40);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    
    /**
     * Slots 0 to 3 hold 0 to 3, taken from string lengths, and serve both as field positions and
     * as label indexes; slots 4 to 6 hold the label indexes for the later codes.
     */
    private static void initConstants() {
        (LineTranslator.constants14 = new int[7])[0] = "".length();
        LineTranslator.constants14[1] = " ".length();
        LineTranslator.constants14[2] = "  ".length();
        LineTranslator.constants14[3] = "   ".length();
        LineTranslator.constants14[4] = (24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19);
        LineTranslator.constants14[5] = (0x4E ^ 0x4B);
        LineTranslator.constants14[6] = (0xA3 ^ 0xAF ^ (0x4E ^ 0x44));
    }
    
    public final void translate(final String s) {
        // This split runs before the try, so an exception from it leaves translate before textE is
        // reset.
        final String[] split = Splitter.split(s, "\n");
        this.textE = "";
        try {
            // If clears has set constants14 to null, this first read throws and the outer catch
            // returns with textE left empty.
            int i = LineTranslator.constants14[0];
            while (isLess(i, split.length)) {
                final String trim;
                final String s2 = trim = split[i].trim();
                parseLine: {
                    // lines whose hash code is zero (e.g. empty ones) are skipped
                    if (isZero(Integer.valueOf(LineTranslator.constants14[0]).equals(s2.hashCode()) ? 1 : 0)) {
                        try {
                            // Field 0 is copied raw after the prefix, field 1 is the code, field 2
                            // goes through Splitter.encode and field 3 is appended unchanged.
                            final String[] parts = Splitter.split(trim, ",");
                            String s3 = parts[LineTranslator.constants14[0]];
                            final int code = Integer.parseInt(parts[LineTranslator.constants14[1]]);
                            // Codes 0 to 3 and two further constant codes each pick a prefix and a
                            // label slot: code 0 gives c0 with slot 1, code 1 gives c1 with slot
                            // 2, code 2 gives c2 with slot 3 and code 3 gives c1 with slot 4.
                            if (notEquals(code, "".length())) {
                                if (notEquals(code, " ".length())) {
                                    if (notEquals(code, "  ".length())) {
                                        if (notEquals(code, "   ".length())) {
                                            if (notEquals(code, 0x83 ^ 0x87)) {
                                                if (notEquals(code, 0x84 ^ 0x81)) {
                                                    // unknown codes keep the raw first field
                                                }
                                                else {
                                                    s3 = new StringBuilder().append("c2").append(s3).append(" ").append(Labels.VALUES[LineTranslator.constants14[6]]).append(" ").append(Splitter.encode(parts[LineTranslator.constants14[2]])).append(" ").append(Labels.VALUES[LineTranslator.constants14[0]]).append(" ").append(parts[LineTranslator.constants14[3]]).toString();
                                                }
                                            }
                                            else {
                                                s3 = new StringBuilder().append("c1").append(s3).append(" ").append(Labels.VALUES[LineTranslator.constants14[5]]).append(" ").append(Splitter.encode(parts[LineTranslator.constants14[2]])).append(" ").append(Labels.VALUES[LineTranslator.constants14[0]]).append(" ").append(parts[LineTranslator.constants14[3]]).toString();
                                            }
                                        }
                                        else {
                                            s3 = new StringBuilder().append("c1").append(s3).append(" ").append(Labels.VALUES[LineTranslator.constants14[4]]).append(" ").append(Splitter.encode(parts[LineTranslator.constants14[2]])).append(" ").append(Labels.VALUES[LineTranslator.constants14[0]]).append(" ").append(parts[LineTranslator.constants14[3]]).toString();
                                        }
                                    }
                                    else {
                                        s3 = new StringBuilder().append("c2").append(s3).append(" ").append(Labels.VALUES[LineTranslator.constants14[3]]).append(" ").append(Splitter.encode(parts[LineTranslator.constants14[2]])).append(" ").append(Labels.VALUES[LineTranslator.constants14[0]]).append(" ").append(parts[LineTranslator.constants14[3]]).toString();
                                    }
                                }
                                else {
                                    s3 = new StringBuilder().append("c1").append(s3).append(" ").append(Labels.VALUES[LineTranslator.constants14[2]]).append(" ").append(Splitter.encode(parts[LineTranslator.constants14[2]])).append(" ").append(Labels.VALUES[LineTranslator.constants14[0]]).append(" ").append(parts[LineTranslator.constants14[3]]).toString();
                                }
                            }
                            else {
                                // For example "x,0,y,z" gives "c0x", a space, Labels.VALUES[1], a
                                // space, the encoded "y", a space, Labels.VALUES[0], a space and
                                // "z"; the prefix sits directly against the first field with no
                                // space.
                                s3 = new StringBuilder().append("c0").append(s3).append(" ").append(Labels.VALUES[LineTranslator.constants14[1]]).append(" ").append(Splitter.encode(parts[LineTranslator.constants14[2]])).append(" ").append(Labels.VALUES[LineTranslator.constants14[0]]).append(" ").append(parts[LineTranslator.constants14[3]]).toString();
                            }
                            // A line with an unknown code also reaches here, so its raw first
                            // field becomes an output line.
                            this.textE = new StringBuilder().append(this.textE).append(s3).append("\n").toString();
                        }
                        catch (Exception e) {
                            // Reached when a line has fewer than two fields, a non-numeric code,
                            // or fewer than four fields for a known code; that line is skipped and
                            // the loop goes on.
                            break parseLine;
                        }
                    }
                }
                ++i;
            }
        }
        catch (Exception e) {}
    }
    
    /**
     * isZero, isLess and notEquals wrap plain int comparisons used by the loop and the code
     * dispatch in translate.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Resets textA, textB, textC and textE to empty; textF gets its empty value from its own
     * initializer.
     */
    public LineTranslator() {
        this.textB = "";
        this.textA = "";
        this.textE = "";
        this.textC = "";
        new Initializer();
    }
    
    public static void clears() {
        // After this call translate yields an empty textE until cinitclone runs again.
        LineTranslator.constants14 = null;
    }
}
