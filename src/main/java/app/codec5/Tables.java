/*
 * Bundles two short arrays and one byte array as data, with no behaviour of its own.
 */
package app.codec5;

public final class Tables {
   public short[] shortTableA;
   public short[] shortTableB;
   public byte[] byteTable;

   static {
      Static.regClass(9);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
