/*
 * Holds two HolderEntry arrays and a count; static setup only registers the class.
 */
package h;

public final class Base64Holder {
   public HolderEntry[] tableA;
   public HolderEntry[] tableB;
   public int count;

   static {
      Static.regClass(83);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
