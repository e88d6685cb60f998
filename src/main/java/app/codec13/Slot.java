/*
 * Slot holds one entry: a raw string, a sign flag, three integers and a type code that the
 * constructor picks from a seven-entry static table. The table is filled at class load through
 * cinitclone. clears drops it, so cinitclone must run again before a Slot is built with an id from
 * 0 to 6.
 */
package app.codec13;

public final class Slot {
   public String rawValue;
   public boolean positive;
   public int valueLength;
   public int nameIndex;
   public int line;
   public int valueType;
   public int state;
   private static int[] typeCodes;

   static {
      Static.regClass(39);
      cinitclone();
   }

   /**
    * Arguments are stored by position, not by name: lineIndex becomes valueLength, and
    * defaultValue becomes line.
    */
   public Slot(int newValue, int lineIndex, int index, String parentValue, int defaultValue, boolean isPrime) {
      // ids 0..6 map to a code from the table; any other id leaves the type at 0
      if (newValue == 0) {
         this.valueType = typeCodes[0];
      } else if (newValue == 1) {
         this.valueType = typeCodes[1];
      } else if (newValue == 2) {
         this.valueType = typeCodes[2];
      } else if (newValue == 3) {
         this.valueType = typeCodes[3];
      } else if (newValue == 4) {
         this.valueType = typeCodes[4];
      } else if (newValue == 5) {
         this.valueType = typeCodes[5];
      } else if (newValue == 6) {
         this.valueType = typeCodes[6];
      }

      this.valueLength = lineIndex;
      this.nameIndex = index;
      this.rawValue = parentValue;
      this.line = defaultValue;
      this.positive = isPrime;
   }

   private static void initConstants() {
      typeCodes = new int[7];
      typeCodes[0] = 647;
      typeCodes[1] = 1182;
      typeCodes[2] = 1181;
      typeCodes[3] = 643;
      typeCodes[4] = 645;
      typeCodes[5] = 676;
      typeCodes[6] = 1119;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      typeCodes = null;
   }
}
