/*
 * Holds two public Entry arrays and a size; loading the class registers it through
 * Static.regClass.
 */
package app.codec9;

public final class ConstantsHolder {

   public Entry[] items;
   public Entry[] extra;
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
