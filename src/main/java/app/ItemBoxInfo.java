/*
 * Public data holder for an item box; loading the class registers it with Static.
 */
package app;

public final class ItemBoxInfo {
   public int width;
   public int height;
   public int textId;
   public String[][] texts;
   public String label;
   public int count;

   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
