/*
 * Decodes a Base64 string into bytes using the standard 64-character alphabet. Class
 * initialization fills a shared integer table and then builds the alphabet from it, so decode
 * depends on both having run. clears and clearAlphabet null these fields, after which decode fails
 * with a NullPointerException.
 */
package h;

public final class Base64Decoder {
   // Small integer constants used by decode and initAlphabet.
   private static int[] initConstantTable3;
   private static String ALPHABET;
   private static byte[] alphabetBytes;

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static byte[] decode(String input) {
      int padding = initConstantTable3[0];
      // An input ending in two '=' passes both this test and the next, so each trailing pad
      // shrinks the output by one byte.
      if(isNonZero((input.endsWith("=")?1:0))) {
         ++padding;
      }

      if(isNonZero((input.endsWith("==")?1:0))) {
         ++padding;
      }

      // The output size comes from the input length, rounded through the shared table, minus the
      // pad count. If this estimate is too small, the write past the end is caught below and the
      // bytes decoded so far are returned.
      byte[] output = new byte[(input.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - padding];
      int outIndex = initConstantTable3[0];

      try {
         int pos = initConstantTable3[0];

         int value;
         // The loop stops at the first character outside the alphabet, because indexOf then
         // returns the table's not-found value; this is how a trailing '=' ends decoding.
         while(isLessThan(pos, input.length()) && notEquals(value = ALPHABET.indexOf(input.charAt(pos)), initConstantTable3[3])) {
            // The position within each group of input characters picks which bit slices of value
            // are merged into the current output byte and the next one.
            int phase = pos % initConstantTable3[2];
            if(notEquals(phase, 0)) {
               if(notEquals(phase, 1)) {
                  if(notEquals(phase, 2)) {
                     if(notEquals(phase, 3)) {
                        ;
                     } else {
                        output[outIndex++] |= (byte)(value & initConstantTable3[7]);
                     }
                  } else {
                     output[outIndex++] |= (byte)(value >> initConstantTable3[4] & initConstantTable3[5]);
                     output[outIndex] = (byte)(value << initConstantTable3[6]);
                  }
               } else {
                  output[outIndex++] |= (byte)(value >> initConstantTable3[2] & initConstantTable3[1]);
                  output[outIndex] = (byte)(value << initConstantTable3[2]);
               }
            } else {
               output[outIndex] = (byte)(value << initConstantTable3[4]);
            }

            ++pos;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return output;
      }

      return output;
   }

   private static void initConstantTable() {
      initConstantTable3 = new int[10];
      initConstantTable3[0] = "".length();
      initConstantTable3[1] = "   ".length();
      initConstantTable3[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
      initConstantTable3[3] = -(" ".length());
      initConstantTable3[4] = "  ".length();
      initConstantTable3[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
      initConstantTable3[6] = 117 ^ 115;
      initConstantTable3[7] = 90 ^ 63 ^ 125 ^ 39;
      initConstantTable3[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
      initConstantTable3[9] = 184 ^ 163;
   }

   public static void cinitclone() {
      // This must run first, because initAlphabet reads the table to size and fill the alphabet
      // bytes.
      initConstantTable();
      ClassInitializer.init(initConstantTable3[9]);
      initAlphabet();
   }

   public static void initAlphabet() {
      ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
      alphabetBytes = new byte[initConstantTable3[8]];

      for(int i = initConstantTable3[0]; isLessThan(i, initConstantTable3[8]); ++i) {
         alphabetBytes[i] = (byte)ALPHABET.charAt(i);
      }

   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clearAlphabet() {
      alphabetBytes = null;
      ALPHABET = null;
   }

   public static void clears() {
      ALPHABET = null;
      initConstantTable3 = null;
      alphabetBytes = null;
   }
}
