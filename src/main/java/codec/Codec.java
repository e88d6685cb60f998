/*
 * Allocates an entries array whose length is picked by a type code, with sizes and type codes read
 * from a six-slot table filled when the class loads.
 */
package codec;

public final class Codec {
    public CodecEntry[] entries;
   private static int[] constants; 
   private static boolean isZero(int n) { return n == 0; }
   private static boolean isEqual(int value1, int value2) { return value1 == value2; }
   static { Static.regClass(102); cinitclone(); } 
    private static void initConstants() { 
        constants = new int[6]; 
        constants[0] = 0x40 ^ 0x5a ^ (0x48 ^ 0x5a); 
        // Slots 1, 3 and 5 hold 1, 2 and 3, the type codes matched after zero.
        constants[1] = " ".length(); 
        constants[2] = 0x74 ^ 0 ^ (0x44 ^ 0x22); 
        constants[3] = "  ".length(); 
        constants[4] = 9 ^ 7 ^ (0x2d ^ 0x29); 
        constants[5] = "   ".length(); 
    }
   
   // The array length depends on the type (0 to 3).
   public Codec(int type) {
      // Any type outside 0 to 3 matches no branch, leaving entries null.
      if (isZero(type)) {
         this.entries = new CodecEntry[constants[0]];
      } else if (isEqual(type, constants[1])) {
         this.entries = new CodecEntry[constants[2]];
      } else if (isEqual(type, constants[3])) {
         this.entries = new CodecEntry[constants[4]];
      } else if (isEqual(type, constants[5])) {
         // Type 3 reuses slot 3, so its array has length 2.
         this.entries = new CodecEntry[constants[3]];
      }
   }

   public static void cinitclone() { initConstants(); }   

   public static void clears() { constants = null; }
}
