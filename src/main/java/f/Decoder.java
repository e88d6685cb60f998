/*
 * Turns newline-separated rows of comma-separated fields into formatted lines, which it collects
 * in the text field. Each row's second field picks a marker and a word from Tables.words, its
 * third field is passed through StringUtil.decode, and its fourth field follows Tables.words[0].
 * Loading the class registers it and fills the constants table, and clears() drops that table.
 */
package f;

public final class Decoder {
   public String name = "";
   public String label = "";
   public String text = "";
   public String value = "";
   public String message = "";
   public int index;
   public int depth;
   public int level;
   public int total;
   public int kind;
   public int scale;
   public int mode;
   public int width;
   public int limit;
   public int flags;
   public Part[] parts;
   // Small index table, filled by cinitclone() and released by clears().
   private static int[] constants;

   static {
      Static.regClass(40);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[]{0, 1, 2, 3, 4, 5, 6};
   }

   public Decoder() {
      // Created only for its construction; the instance is not kept.
      new Worker();
   }

   public final void process(String data) {
      String[] rows = StringUtil.split(data, "\n");
      // Resetting text means each call holds only the rows of its own input.
      this.text = "";

      try {
         for(int i = 0; i < rows.length; ++i) {
            String row = rows[i].trim();
            if (0 != row.hashCode()) {
               try {
                  String[] p = StringUtil.split(row, ",");
                  String prefix = p[0];
                  // A non-numeric type, or fewer than four fields, throws here or below, and the
                  // inner catch drops only that row, so "a,x,b,c" adds nothing.
                  int type = Integer.parseInt(p[1]);
                  // A type outside 0 to 5 leaves prefix as the bare first field, so "k,9,z,w" adds
                  // just "k".
                  switch(type) {
                  case 0:
                     prefix = "c0" + prefix + " " + Tables.words[1] + " " + StringUtil.decode(p[2]) + " " + Tables.words[0] + " " + p[3];
                     break;
                  case 1:
                     prefix = "c1" + prefix + " " + Tables.words[2] + " " + StringUtil.decode(p[2]) + " " + Tables.words[0] + " " + p[3];
                     break;
                  case 2:
                     prefix = "c2" + prefix + " " + Tables.words[3] + " " + StringUtil.decode(p[2]) + " " + Tables.words[0] + " " + p[3];
                     break;
                  case 3:
                     // Types 3 and 4 reuse marker c1, and type 5 reuses c2, so only the chosen
                     // word tells them apart.
                     prefix = "c1" + prefix + " " + Tables.words[4] + " " + StringUtil.decode(p[2]) + " " + Tables.words[0] + " " + p[3];
                     break;
                  case 4:
                     prefix = "c1" + prefix + " " + Tables.words[5] + " " + StringUtil.decode(p[2]) + " " + Tables.words[0] + " " + p[3];
                     break;
                  case 5:
                     prefix = "c2" + prefix + " " + Tables.words[6] + " " + StringUtil.decode(p[2]) + " " + Tables.words[0] + " " + p[3];
                  }

                  this.text = this.text + prefix + "\n";
               } catch (Exception e) {
                  // skip malformed row
               }
            }
         }
      } catch (Exception e) {
      }
   }

   public static void clears() {
      // Calling cinitclone() afterwards refills the table.
      constants = null;
   }
}
