/*
 * View type with no state; loading it registers the class, and the box constructor keeps none of
 * its arguments.
 */
package app;

public class ItemBoxView {
   static {
      Static.regClass(90);
      cinitclone();
   }

   public ItemBoxView() {
   }

   ItemBoxView(ItemBox box, ViewContext context, int x, int y) {
      this();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
