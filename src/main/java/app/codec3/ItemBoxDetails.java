/*
 * Plain data holder with public size, count, index, label and string-grid fields, and no
 * behaviour.
 */
package app.codec3;

public final class ItemBoxDetails {
   public int width;
   public int count;
   public int index;
   public String label;
   public int height;
   public String[][] rows;

   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
