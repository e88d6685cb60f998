/*
 * Builds a text label from a label type's template and a count, sometimes followed by the range of
 * counts that ends at that count. The constructor picks the type from LabelTypes.entries by index.
 * getLabel then tests the type's id against the static keys table to choose a range width. The
 * static initializer fills that table at class load and clears() discards it. Every label path
 * passes the template, the marker "#" and the count as text to StringConstants.decode.
 */
package app;

public final class EncodedStrings {
   public byte encodedByte;
   /**
    * Holds both the ids that select a range width and the widths themselves, plus 1 at index 0 so
    * that each range includes its end points.
    */
   private static int[] keys;
   public LabelType encodedText;
   public int encodedCount;

   // Some types show the range of counts they cover after the label.
   public final String getLabel() {
      // Ids 0, 1 and 21 to 26 take the widest range; isNotZero short-circuits, so id 0 skips every
      // other check.
      if (isNotZero(this.encodedText.id)
         && isNotEqual(this.encodedText.id, keys[0])
         && isNotEqual(this.encodedText.id, keys[1])
         && isNotEqual(this.encodedText.id, keys[2])
         && isNotEqual(this.encodedText.id, keys[3])
         && isNotEqual(this.encodedText.id, keys[4])
         && isNotEqual(this.encodedText.id, keys[5])
         && isNotEqual(this.encodedText.id, keys[6])) {
         // Ids 6 to 9 and 19 take a width of 10, so a count of 40 gives "(31-40)".
         if (isNotEqual(this.encodedText.id, keys[7])
            && isNotEqual(this.encodedText.id, keys[8])
            && isNotEqual(this.encodedText.id, keys[9])
            && isNotEqual(this.encodedText.id, keys[10])
            && isNotEqual(this.encodedText.id, keys[11])) {
            // Ids 2 to 5, 10 to 15, 17, 18 and 20 take a width of 5.
            if (isNotEqual(this.encodedText.id, keys[12])
               && isNotEqual(this.encodedText.id, keys[13])
               && isNotEqual(this.encodedText.id, keys[14])
               && isNotEqual(this.encodedText.id, keys[15])
               && isNotEqual(this.encodedText.id, keys[16])
               && isNotEqual(this.encodedText.id, keys[17])
               && isNotEqual(this.encodedText.id, keys[18])
               && isNotEqual(this.encodedText.id, keys[19])
               && isNotEqual(this.encodedText.id, keys[20])
               && isNotEqual(this.encodedText.id, keys[21])
               && isNotEqual(this.encodedText.id, keys[22])
               && isNotEqual(this.encodedText.id, keys[23])
               && isNotEqual(this.encodedText.id, keys[24])) {
               // Only id 16 can still reach the range here, with a width of 3, so a count of 7
               // gives "(5-7)"; any other id gets the bare label.
               return isEqual(this.encodedText.id, keys[25])
                  ? String.valueOf(
                        new StringBuilder()
                           .append(StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount))))
                           .append(" (")
                           .append(this.encodedCount - keys[13] + keys[0])
                           .append("-")
                           .append(this.encodedCount)
                           .append(")")
                     )
                  : StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount)));
            } else {
               // The start is count minus 5 plus 1, so a count of 20 gives "(16-20)", five values;
               // a count below 5 gives a start of zero or less.
               return String.valueOf(
                  new StringBuilder()
                     .append(StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount))))
                     .append(" (")
                     .append(this.encodedCount - keys[15] + keys[0])
                     .append("-")
                     .append(this.encodedCount)
                     .append(")")
               );
            }
         } else {
            return String.valueOf(
               new StringBuilder()
                  .append(StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount))))
                  .append(" (")
                  .append(this.encodedCount - keys[16] + keys[0])
                  .append("-")
                  .append(this.encodedCount)
                  .append(")")
            );
         }
      } else {
         // The width is 50, so a count of 100 gives "(51-100)".
         return String.valueOf(
            new StringBuilder()
               .append(StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount))))
               .append(" (")
               .append(this.encodedCount - keys[26] + keys[0])
               .append("-")
               .append(this.encodedCount)
               .append(")")
         );
      }
   }

   public final String getLabel2() {
      // Gives the same result as buildLabel and as getLabel's case with no range.
      return StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount)));
   }

   public final String buildLabel() {
      return StringConstants.decode(this.encodedText.template, "#", String.valueOf(new StringBuilder().append("").append(this.encodedCount)));
   }

   /**
    * encodedIndex must be a valid index into LabelTypes.entries, or the array access throws.
    */
   public EncodedStrings(int encodedIndex, int encodedCount) {
      this.encodedCount = encodedCount;
      this.encodedText = LabelTypes.entries[encodedIndex];
   }

   /**
    * Leaves encodedText null, so it must be set before any label method runs.
    */
   public EncodedStrings() {
   }

   public static void clears() {
      // After this, getLabel throws until cinitclone() fills the table again.
      keys = null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNotZero(int a) {
      return a != 0;
   }

   public static void cinitclone() {
      initStatic();
   }

   private static void initStatic() {
      // getLabel reads indices 13, 15 and 16 both as ids and as widths, so changing one of those
      // values changes an id set and a width together.
      keys = new int[27];
      keys[0] = 1;
      keys[1] = 21;
      keys[2] = 22;
      keys[3] = 23;
      keys[4] = 24;
      keys[5] = 25;
      keys[6] = 26;
      keys[7] = 6;
      keys[8] = 7;
      keys[9] = 8;
      keys[10] = 9;
      keys[11] = 19;
      keys[12] = 2;
      keys[13] = 3;
      keys[14] = 4;
      keys[15] = 5;
      keys[16] = 10;
      keys[17] = 11;
      keys[18] = 12;
      keys[19] = 13;
      keys[20] = 14;
      keys[21] = 15;
      keys[22] = 17;
      keys[23] = 18;
      keys[24] = 20;
      keys[25] = 16;
      keys[26] = 50;
   }

   static {
      Static.regClass(77);
      // Fills keys at class load, after the registration call, so getLabel works without any
      // explicit setup.
      cinitclone();
   }
}
