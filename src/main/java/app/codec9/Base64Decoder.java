/*
 * Decodes Base64 strings into bytes using a static alphabet and an int table whose entries act as
 * counters, shift widths and masks. Loading the class registers it with Static.regClass. Then
 * cinitclone builds the table, passes one entry to Bootstrap.init and fills the alphabet, so
 * decode finds them set. clears and clearFields drop this shared state.
 */
package app.codec9;

public final class Base64Decoder {

   private static String alphabet;
   private static int[] initConstantTable3;
   private static byte[] alphabetBytes;


   static {
      Static.regClass(60);
      cinitclone();
   }

   // Decodes Base64 text, stopping at the first character outside the alphabet.
   public static byte[] decode(String base64String) {
      int skipped = initConstantTable3[0];
      // A string ending in "==" also ends in "=", so both checks pass: "QQ==" gives skipped two,
      // "QUI=" gives one.
      if(isNonZero(base64String.endsWith("=")?1:0)) {
         ++skipped;
      }

      if(isNonZero(base64String.endsWith("==")?1:0)) {
         ++skipped;
      }

      // The output holds three bytes for each group of table[2] characters, minus the padding
      // counted above.
      byte[] decodedBytes = new byte[(base64String.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - skipped];
      int j = initConstantTable3[0];

      try {
         int value;
         // Padding '=' is not in the alphabet, so indexOf returns the table[3] sentinel there and
         // ends the loop.
         for(int e = initConstantTable3[0]; isLess(e, base64String.length()) && notEqual(value = alphabet.indexOf(base64String.charAt(e)), initConstantTable3[3]); ++e) {
            // The position within the character group decides how the six-bit value is split
            // between the current byte and the next.
            switch(e % initConstantTable3[2]) {
            case 0:
               decodedBytes[j] = (byte)(value << initConstantTable3[4]);
               break;
            case 1:
               decodedBytes[j++] |= (byte)(value >> initConstantTable3[2] & initConstantTable3[1]);
               decodedBytes[j] = (byte)(value << initConstantTable3[2]);
               break;
            case 2:
               decodedBytes[j++] |= (byte)(value >> initConstantTable3[4] & initConstantTable3[5]);
               decodedBytes[j] = (byte)(value << initConstantTable3[6]);
               break;
            case 3:
               decodedBytes[j++] |= (byte)(value & initConstantTable3[7]);
            }
         }
      } catch (ArrayIndexOutOfBoundsException ex) {
         // Writing past the array's end returns the bytes filled so far.
         return decodedBytes;
      }

      return decodedBytes;
   }

   private static void initConstantTable() {
      initConstantTable3 = new int[10];
      initConstantTable3[0] = "".length();
      initConstantTable3[1] = "   ".length();
      initConstantTable3[2] = (134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123);
      initConstantTable3[3] = -" ".length();
      initConstantTable3[4] = "  ".length();
      initConstantTable3[5] = (15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38);
      initConstantTable3[6] = (0x75 ^ 0x73);
      initConstantTable3[7] = (0x5a ^ 0x3f ^ (0x7d ^ 0x27));
      initConstantTable3[8] = (52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66);
      initConstantTable3[9] = (0xb8 ^ 0xa3);
   }

   public static void cinitclone() {
      initConstantTable();
      // The table must exist before this call and before initAlphabet, which takes the length of
      // its byte copy from entry 8.
      Bootstrap.init(initConstantTable3[9]);
      initAlphabet();
   }

   public static void initAlphabet() {
      alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
      alphabetBytes = new byte[initConstantTable3[8]];

      for(int i = initConstantTable3[0]; isLess(i, initConstantTable3[8]); ++i) {
         byte b = (byte)alphabet.charAt(i);
         alphabetBytes[i] = b;
      }

   }

   private static boolean isLess(int n, int n2) {
      return n < n2;
   }

   private static boolean notEqual(int n, int base) {
      return n != base;
   }

   private static boolean isNonZero(int n) {
      return n != 0;
   }

   public static void clearFields() {
      alphabetBytes = null;
      alphabet = null;
   }

   /**
    * Unlike clearFields, this also drops the table, so a later decode fails at its first table
    * read with a NullPointerException.
    */
   public static void clears() {
      alphabet = null;
      initConstantTable3 = null;
      alphabetBytes = null;
   }
}
