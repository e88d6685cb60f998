/*
 * Turns newline-separated, comma-separated records into formatted text that accumulates in tag.
 * parseLines trims each line, reads field 1 as a decimal code and, for codes 0 to 5, builds a line
 * from a c0/c1/c2 prefix, field 0, entries of Codes.codes, the converted field 2 and field 3. A
 * static initializer registers the class through Static.regClass and fills a constant table, which
 * clears empties and cinitclone refills.
 */
package codec;

public final class LineParser {
    public  int     stride;
    public  int     mask;
    public  int     shift;
    public  int     offset;
    public  String  buffer;
    public  int     width;
    public  int     count;
    public  int     depth;
    public  int     index;
    public  int     height;
    public  int     limit;
    public  Segment[] segments;

    public  String prefix;
    public  String label;
    public  String tag;    // codec parse output
    public  String suffix;
    /**
     * Every string field starts empty so that parseLines can append to tag straight away.
     */
    public LineParser()
        {
            buffer = "";
            prefix = "";  suffix = "";
            label  = "";
            tag    = "";
            new Resetter();
        }
    /**
     * tag is reset on each call, so it reflects only the latest input; for example "ab,1,x,y" adds
     * "c1ab " + codes[2] + " " + convert("x") + " " + codes[0] + " y" and a newline.
     */
    public  final void parseLines(String hex) {
        String[] lines = TextSplitter.split(hex, "\n");
        tag = "";     // clear previous output

        try {
            int i = 0;
            while (i < lines.length) {
                String t = lines[i].trim();   // lines[i].trim() is re-executed each loop cycle

            // lines whose hash is zero (such as empty ones) are skipped
            if (!Integer.valueOf(0).equals(t.hashCode())) {
                try {
                    String input = t;
                    String[] temp0 = TextSplitter.split(input, ",");
                    String output = temp0[0];
                    // A missing field 1 or a non-numeric one throws here; the inner catch drops
                    // only this line, and output from earlier lines stays in tag.
                    int valor = Integer.parseInt(temp0[1]);
                    // Codes 0 to 5 use Codes.codes[valor + 1] and need fields 2 and 3, or the line
                    // is dropped; codes 3 and 4 share the c1 prefix and code 5 uses c2; any other
                    // code appends field 0 alone.
                    switch (valor) {
                        case 0x00 :
                                output = "c0" + output + " " + Codes.codes[1] + " " + TextSplitter.convert(temp0[2])
                                      + " " + Codes.codes[0] + " "  + temp0[3];
                                break;
                        case 0x01 :
                                output = "c1" + output + " " + Codes.codes[2] +" "+ TextSplitter.convert(temp0[2])
                                      + " " + Codes.codes[0] + " " + temp0[3];
                                break;
                        case 0x02 :
                                output = "c2" + output + " " + Codes.codes[3] + " " + TextSplitter.convert(temp0[2])
                                      + " " + Codes.codes[0] + " "  + temp0[3];
                                break;
                        case 0x03 :
                                output = "c1" + output + " " + Codes.codes[4] + " " + TextSplitter.convert(temp0[2])
                                      + " " + Codes.codes[0] + " "  + temp0[3];
                                break;
                        case 0x04 :
                                output = "c1" + output + " " + Codes.codes[5] + " " + TextSplitter.convert(temp0[2])
                                      + " " + Codes.codes[0] + " "  + temp0[3];
                                break;
                        case 0x05 :
                                output = "c2" + output + " " + Codes.codes[6] + " " + TextSplitter.convert(temp0[2])
                                      + " " + Codes.codes[0] + " "  + temp0[3];
                                break;
                    }
                    this.tag = tag + output + "\n";
                } catch (Exception ex) {
                  // malformed line: skip it
                }
            }
                i++;
            }
        } catch (Exception ex) {
          return;
        }
    }
    private static int[] constants14;
    /**
     * The table stays null until cinitclone runs again.
     */
    public static void clears() {
        constants14 = null;
        return;
    }
    public static void cinitclone() {
        initConstants();
    }
    static {
        Static.regClass(40);
        cinitclone();
    }
    /**
     * Slots 0 to 3 get 0 to 3 from the lengths of string literals; slots 4 to 6 come from fixed
     * arithmetic.
     */
    private static void initConstants() {
        constants14 = new int[7];
    constants14[0] = "".length();
    constants14[1] = " ".length();
    constants14[2] = "  ".length();
    constants14[3] = "   ".length();
    constants14[4] = (24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19) ;
    constants14[5] = (0x4e ^ 0x4b) ;
    constants14[6] = (0xa3 ^ 0xaf) ^ (0x4e ^ 0x44) ;
  }
}
