/*
 * Decodes Base64 text into bytes using an integer constant table and a 64-character alphabet. The
 * static block calls cinitclone, which fills the table first because Bootstrap.init and
 * initAlphabet both read entries from it. decode reads the table and ALPHABET on each call.
 */
package app.codec10;

public final class Base64Codec
{
  /**
   * A character's index in this string is its 6-bit value.
   */
  private static String ALPHABET;
  /**
   * Byte copy of the alphabet filled by initAlphabet; decode never reads it.
   */
  private static byte[] alphabetBytes;
  // Numeric constants used by the codec, filled in by initConstants()
  private static int[] initConstantTable3;

  // Decodes Base64 text; decoding stops at the first character outside the alphabet.
  public static byte[] decode(final String input) {
    // Padding starts at 0 (entry 0) and counts trailing '=' signs: "ab==" passes both checks and
    // gives 2, while "ab=" gives 1.
    int padding = Base64Codec.initConstantTable3[0];
    if (isNonZero(input.endsWith("=") ? 1 : 0)) {
      ++padding;
    }
    if (isNonZero(input.endsWith("==") ? 1 : 0)) {
      ++padding;
    }
    // Adds entry 1 (3) to the length before dividing, then subtracts padding so that '=' adds no
    // output bytes.
    final byte[] array = new byte[(input.length() + Base64Codec.initConstantTable3[1]) / Base64Codec.initConstantTable3[2] * Base64Codec.initConstantTable3[1] - padding];
    int outPos = Base64Codec.initConstantTable3[0];
    try {
      int value;
      // Stops at end of input or at the first character that indexOf cannot find (-1, entry 3),
      // such as '='.
      for (int pos = Base64Codec.initConstantTable3[0]; isLess(pos, input.length()) && notEqual(value = Base64Codec.ALPHABET.indexOf(input.charAt(pos)), Base64Codec.initConstantTable3[3]); ++pos) {
        // Each slot writes differently, and a byte begun in one slot is completed by OR in the
        // next.
        final int slot = pos % Base64Codec.initConstantTable3[2];
        if (notEqual(slot, "".length())) {
          if (notEqual(slot, " ".length())) {
            if (notEqual(slot, "  ".length())) {
              if (notEqual(slot, "   ".length())) {
                if (" ".length() <= -" ".length()) {
                  return null;
                }
              }
              else {
                // ORs the masked value into the byte the previous slot began.
                array[outPos++] |= (byte)(value & Base64Codec.initConstantTable3[7]);
              }
            }
            else {
              // Shifts right by 2 (entry 4) to finish the pending byte, then starts the next byte
              // from the remaining low bits.
              array[outPos++] |= (byte)(value >> Base64Codec.initConstantTable3[4] & Base64Codec.initConstantTable3[5]);
              array[outPos] = (byte)(value << Base64Codec.initConstantTable3[6]);
              if (-" ".length() > -" ".length()) {
                return null;
              }
            }
          }
          else {
            array[outPos++] |= (byte)(value >> Base64Codec.initConstantTable3[2] & Base64Codec.initConstantTable3[1]);
            array[outPos] = (byte)(value << Base64Codec.initConstantTable3[2]);
            if (null != null) {
              return null;
            }
          }
        }
        else {
          // Starts a fresh byte shifted left by 2; outPos advances only in the next slot.
          array[outPos] = (byte)(value << Base64Codec.initConstantTable3[4]);
          if ("".length() >= (0x4c ^ 0xe ^ (0x4b ^ 0xd))) {
            return null;
          }
        }
        if ("".length() > 0) {
          return null;
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException ex) {
      // A write past the array end returns the bytes filled so far.
      return array;
    }
    if ("".length() == (48 + 100 - 51 + 45 ^ 50 + 5 - 44 + 127)) {
      return null;
    }
    return array;
  }
  
  private static void initConstants()
  {
    // Entries 0, 1, 3 and 4 hold 0, 3, -1 and 2.
    Base64Codec.initConstantTable3 = new int[10];
    (Base64Codec.initConstantTable3)[0] = "".length();
    (Base64Codec.initConstantTable3)[1] = "   ".length();
    (Base64Codec.initConstantTable3)[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
    (Base64Codec.initConstantTable3)[3] = -" ".length();
    (Base64Codec.initConstantTable3)[4] = "  ".length();
    (Base64Codec.initConstantTable3)[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
    (Base64Codec.initConstantTable3)[6] = 0x75 ^ 0x73;
    (Base64Codec.initConstantTable3)[7] = 0x5a ^ 0x3f ^ (0x7d ^ 0x27);
    (Base64Codec.initConstantTable3)[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
    (Base64Codec.initConstantTable3)[9] = 0xb8 ^ 0xa3;
  }
  
  public static void nullFields() {
    Base64Codec.alphabetBytes = null;
    Base64Codec.ALPHABET = null;
  }
  
  public static void cinitclone()
  {
	  initConstants();
	  Bootstrap.init(Base64Codec.initConstantTable3[9]);
	  initAlphabet();
  }
  
  public static void initAlphabet() {
    Base64Codec.ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    // Entry 8 sets the length and bounds the copy, so it cannot exceed 64 without charAt throwing.
    Base64Codec.alphabetBytes = new byte[Base64Codec.initConstantTable3[8]];
    for (int i = Base64Codec.initConstantTable3[0]; isLess(i, Base64Codec.initConstantTable3[8]); ++i) {
      Base64Codec.alphabetBytes[i] = (byte)Base64Codec.ALPHABET.charAt(i);
      if ("".length() != 0) {
        return;
      }
    }
  }
  
  private static boolean isLess(final int n, final int n2) {
    return n < n2;
  }
  
  private static boolean notEqual(final int n, final int n2) {
    return n != n2;
  }
  
  private static boolean isNonZero(final int n) {
    return n != 0;
  }
  
  public Base64Codec() {
  }
  
  /**
   * Also nulls the table, so any later decode throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears() {
    Base64Codec.ALPHABET = null;
    Base64Codec.initConstantTable3 = null;
    Base64Codec.alphabetBytes = null;
  }
  
  static {
    Static.regClass(60);
    cinitclone();
  }
}
