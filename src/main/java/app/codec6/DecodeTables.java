/*
 * Bundles two public TableEntry arrays and a size; its static setup only registers the class.
 */
package app.codec6;

public final class DecodeTables {
   public TableEntry[] tableA;
   public TableEntry[] tableB;
   public int size;


   static {
      Static.regClass(83);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
