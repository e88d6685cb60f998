/*
 * Decodes standard Base64 text into bytes by looking up each character's index in a 64-character
 * alphabet and packing those six-bit values into an output array. The static block fills a table
 * of constants, then builds the alphabet. decode reads both that table and the alphabet, so
 * cinitclone must have run since the last call to clears or resetAlphabet.
 */
package app.codec6;

public final class Base64Decoder {
   private static byte[] alphabetBytes;
   private static String alphabet;
   private static int[] initConstantTable3;

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static byte[] decode(final String input) {
      // The padding count starts at slot 0, which is zero, and is raised once for each trailing
      // '='.
      int padding = initConstantTable3[0];
      if(isNonZero(input.endsWith("=") ? 1 : 0)) {
         ++padding;
      }

      // Input ending in "==" also matched the single '=' check above, so padding ends at two.
      if(isNonZero(input.endsWith("==") ? 1 : 0)) {
         ++padding;
      }

      // The size is three bytes per group of input characters, with the group length taken from
      // slot 2 and 3 added before the division, minus one byte per padding character.
      final byte[] result = new byte[initConstantTable3[1] * ((initConstantTable3[1] + input.length()) / initConstantTable3[2]) - padding];
      int index = initConstantTable3[0];

      try {
         int i1 = initConstantTable3[0];
         int encodedValue;

         // Decoding stops at the first character that is not in the alphabet (e.g. '=' padding)
         while(lessThan(i1, input.length())
               && notEquals(encodedValue = alphabet.indexOf(input.charAt(i1)), initConstantTable3[3])) {
            // The character's position within its group decides which bits finish the current
            // output byte and which start the next one.
            switch(i1 % initConstantTable3[2]) {
            case 0:
               result[index] = (byte)(encodedValue << initConstantTable3[4]);
               break;
            case 1:
               result[index++] |= (byte)(encodedValue >> initConstantTable3[2] & initConstantTable3[1]);
               result[index] = (byte)(encodedValue << initConstantTable3[2]);
               break;
            case 2:
               result[index++] |= (byte)(encodedValue >> initConstantTable3[4] & initConstantTable3[5]);
               result[index] = (byte)(encodedValue << initConstantTable3[6]);
               break;
            case 3:
               result[index++] |= (byte)(encodedValue & initConstantTable3[7]);
               break;
            }

            ++i1;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return result;
      }

      return result;
   }

   private static void initConstants() {
      initConstantTable3 = new int[10];
      initConstantTable3[0] = "".length();
      initConstantTable3[1] = 3;
      initConstantTable3[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
      // Slot 3 is -1, the value indexOf returns for a character outside the alphabet, and it ends
      // the decode loop.
      initConstantTable3[3] = -" ".length();
      initConstantTable3[4] = " ".length() + 1;
      initConstantTable3[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
      initConstantTable3[6] = 0x75 ^ 0x73;
      initConstantTable3[7] = 0x5a ^ 0x3f ^ (0x7d ^ 0x27);
      initConstantTable3[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
      initConstantTable3[9] = 0xb8 ^ 0xa3;
   }

   public static void cinitclone() {
      // Constants must exist before slot 9 and slot 8 are read, so this call comes first.
      initConstants();
      StaticInitializer.initialize(initConstantTable3[9]);
      initAlphabet();
   }

   public static void initAlphabet() {
      alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
      // Each alphabet character is copied as a byte, for as many characters as slot 8 gives;
      // decode reads alphabet, not this array.
      alphabetBytes = new byte[initConstantTable3[8]];
      int i2 = initConstantTable3[0];

      while(lessThan(i2, initConstantTable3[8])) {
         byte c = (byte)alphabet.charAt(i2);
         alphabetBytes[i2] = c;
         ++i2;
      }

   }

   private static boolean lessThan(final int x, final int y) {
      return x < y;
   }

   private static boolean notEquals(final int x, final int y) {
      return x != y;
   }

   private static boolean isNonZero(final int x) {
      return x != 0;
   }

   public static void resetAlphabet() {
      alphabetBytes = null;
      alphabet = null;
   }

   public static void clears() {
      alphabet = null;
      initConstantTable3 = null;
      alphabetBytes = null;
   }
}
