/*
 * Its four-argument constructor ignores every argument and only calls the empty constructor.
 */
package game;

public class ItemBoxView {
   static {
      Static.regClass(90);
      cinitclone();
   }

   public ItemBoxView() {
   }

   ItemBoxView(ItemBox box, ItemBoxContext context, int x, int y) {
      this();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
