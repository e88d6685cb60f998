/*
 * Holds a mutable placement of three shorts and two bytes that the constructor leaves at zero.
 */
package app.codec2;

public final class Placement {
   public short depth;
   public short top;
   public short left;
   public byte level;
   public byte mode;

   static {
      Static.regClass(95);
      cinitclone();
   }

   /**
    * Arguments map to top, left, depth; ints beyond short range wrap.
    */
   public Placement(int n2, int n3, int n4) {
      this.depth = (short)n4;
      this.top = (short)n2;
      this.left = (short)n3;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
