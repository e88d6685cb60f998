/*
 * Empty slot type whose package-private constructor ignores all its arguments and delegates to the
 * no-argument one.
 */
package app.codec3;

public class ItemBoxSlot {
   static {
      Static.regClass(90);
      cinitclone();
   }

   public ItemBoxSlot() {
   }

   ItemBoxSlot(ItemContainer container, ItemEntry entry, int x, int y) {
      this();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
