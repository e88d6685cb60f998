/*
 * Turns newline-separated, comma-delimited records into formatted lines gathered in the result
 * field. The static initializer fills the shared constants14 table, which parse uses for every
 * field index and token lookup, so parse needs that table set; clears empties it for the whole
 * class. The constructor gives the String fields empty values.
 */
package app.codec15;

public final class TextParser {
   public Entry[] entries;
   public String label;
   private static int[] constants14;
   public int step;
   public String name;
   public int count;
   public String pad;
   public String result;
   public int depth;
   public String header;
   public int start;
   public int mode;
   public int length;
   public int flag;
   public int code;
   public int end;
   public int total;

   static {
      Static.regClass(40);
      // Runs after the regClass call so that constants14 is filled before any parse call reads it.
      cinitclone();
   }

   public TextParser() {
      this.pad = "";
      this.name = "";
      this.label = "";
      this.result = "";
      this.header = "";
      new Loader();
   }

   public static void cinitclone() {
      initConstants0();
   }

   private static void initConstants0() {
      constants14 = new int[7];
      // Entries 0 to 3 hold 0, 1, 2 and 3 from the space-string lengths; parse uses them as field
      // positions within a line and as token positions.
      constants14[0] = "".length();
      constants14[1] = " ".length();
      constants14[2] = "  ".length();
      constants14[3] = "   ".length();
      constants14[4] = 24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19;
      constants14[5] = 0x4e ^ 0x4b;
      constants14[6] = 0xa3 ^ 0xaf ^ (0x4e ^ 0x44);
   }

   /**
    * Parses lines of the form "text,kind,value,suffix" and appends the
    * formatted lines to {@link #result}. Lines that fail to parse are skipped.
    */
   public final void parse(final String s) {
      final String[] lines = Splitter.split(s, "\n");
      // Reset before the try block, so a later failure leaves result empty or holding only the
      // lines finished so far.
      this.result = "";
      try {
         int i = constants14[0];
         while (i < lines.length) {
            final String line = lines[i].trim();
            // Any trimmed line whose hash code equals constants14[0] is skipped and adds nothing
            // to result.
            if (!Integer.valueOf(constants14[0]).equals(line.hashCode())) {
               try {
                  final String[] parts = Splitter.split(line, ",");
                  String text = parts[constants14[0]];
                  // A kind that is not an integer throws here and the line is dropped by the inner
                  // catch.
                  final int kind = Integer.parseInt(parts[constants14[1]]);
                  if (kind == 0) {
                     text = "c0" + text + " " + Codes.tokens[constants14[1]] + " " + Splitter.decode(parts[constants14[2]]) + " " + Codes.tokens[constants14[0]] + " " + parts[constants14[3]];
                  } else if (kind == 1) {
                     text = "c1" + text + " " + Codes.tokens[constants14[2]] + " " + Splitter.decode(parts[constants14[2]]) + " " + Codes.tokens[constants14[0]] + " " + parts[constants14[3]];
                  } else if (kind == 2) {
                     text = "c2" + text + " " + Codes.tokens[constants14[3]] + " " + Splitter.decode(parts[constants14[2]]) + " " + Codes.tokens[constants14[0]] + " " + parts[constants14[3]];
                  } else if (kind == 3) {
                     // Kinds 1, 3 and 4 share the c1 prefix and differ only in the token chosen;
                     // kinds 2 and 5 share c2.
                     text = "c1" + text + " " + Codes.tokens[constants14[4]] + " " + Splitter.decode(parts[constants14[2]]) + " " + Codes.tokens[constants14[0]] + " " + parts[constants14[3]];
                  } else if (kind == 4) {
                     text = "c1" + text + " " + Codes.tokens[constants14[5]] + " " + Splitter.decode(parts[constants14[2]]) + " " + Codes.tokens[constants14[0]] + " " + parts[constants14[3]];
                  } else if (kind == 5) {
                     text = "c2" + text + " " + Codes.tokens[constants14[6]] + " " + Splitter.decode(parts[constants14[2]]) + " " + Codes.tokens[constants14[0]] + " " + parts[constants14[3]];
                  }
                  // A kind outside 0 to 5 keeps the first field unchanged and never reads fields 2
                  // and 3, so "abc,9" appends "abc\n".
                  this.result = this.result + text + "\n";
               } catch (Exception ex) {
                  // skip malformed line
               }
            }
            ++i;
         }
      } catch (Exception ex2) {
         // Reached, for example, when constants14 is null; result keeps whatever was appended.
         return;
      }
   }

   public static void clears() {
      // After this, parse fails at its first table lookup and result stays empty until cinitclone
      // runs again.
      TextParser.constants14 = null;
   }
}
