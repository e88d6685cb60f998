/*
 * Sizes an array of CodecEntry slots by a mode number, reading each size from a static table that
 * cinitclone fills during class initialization. After clears the table is null, so cinitclone must
 * run again before the next instance is built.
 */
package codec;

public final class CodecConstants {
   private static int[] constants;
   public CodecEntry[] entries;

   private static boolean isZero(int value) {
      return value == 0;
   }

   // the size of the entries array depends on the mode
   public CodecConstants(int mode) {
      if(isZero(mode)) {
         this.entries = new CodecEntry[constants[0]];
      }

      if(isEqual(mode, constants[1])) {
         this.entries = new CodecEntry[constants[2]];
      }

      if(isEqual(mode, constants[3])) {
         this.entries = new CodecEntry[constants[4]];
      }

      // Mode 3 reuses constants[3], which is 2, so entries gets two slots; a mode outside 0 to 3
      // leaves entries null.
      if(isEqual(mode, constants[5])) {
         this.entries = new CodecEntry[constants[3]];
      }

   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      Static.regClass(102);
      cinitclone();

   }

   public static void cinitclone() {
      initArray();
   }

   private static void initArray() {
      constants = new int[6];
      constants[0] = 64 ^ 90 ^ (72 ^ 90);
      constants[1] = " ".length();
      constants[2] = 116 ^ 0 ^ (68 ^ 34);
      constants[3] = "  ".length();
      constants[4] = 9 ^ 7 ^ (45 ^ 41);
      constants[5] = "   ".length();
   }

   public static void clears() {
      constants = null;
   }
}
