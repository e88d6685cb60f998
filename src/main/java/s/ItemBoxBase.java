/*
 * Registers class number 90 with Static at load; constructors, including the four-argument one
 * that ignores its arguments, do nothing.
 */
package s;

public class ItemBoxBase {
   static {
      Static.regClass(90);

      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   public ItemBoxBase() {
   }

   ItemBoxBase(final ItemOwner arg1, final ItemContext arg2, final int arg3,
         final int arg4) {
      this();
   }
}
