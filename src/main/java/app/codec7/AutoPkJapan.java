/*
 * Base subclass with an empty reset hook and a fixed display label.
 */
package app.codec7;

public final class AutoPkJapan extends Base {
   @Override
   protected final void onReset() {
   }

   @Override
   public final String toString() {
      return "Auto pk Japan";
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      // Runs once, when the class is first initialized, before cinitclone.
      Static.regClass(99);
      cinitclone();
   }
}
