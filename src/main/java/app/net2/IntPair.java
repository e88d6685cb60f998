/*
 * Holds an int pair and four more public ints; the no-argument constructor seeds the pair from a
 * one-slot static table that cinitclone builds and clears releases.
 */
package app.net2;

public final class IntPair {
   public int first, second;
   
   private static int[] isLess;
   static {
      Static.regClass(67);
      cinitclone();
   }
   
   private static void initArray() {
      isLess = new int[" ".length()];
      isLess[0] = "".length();
      
   }
   
   /**
    * Unlike the no-argument constructor, this one needs no static table, so it still works after
    * clears.
    */
   public IntPair(int f, int s) {
      first = f;
      second = s;
   }
   
   public int zMin;
   
   public int xMin;
   
   public int yMin;
   
   public int value;
   
   public IntPair() {
      first = isLess[0];
      second = isLess[0];
   }
   
   public static void clears() {
      isLess = null;
   }
   
   public static void cinitclone() {
      initArray();
   }
}
