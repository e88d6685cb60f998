/*
 * A Feature subclass with an empty reset and a fixed toString label; class loading calls
 * Static.regClass(99), then cinitclone.
 */
package app.util2;

public final class AutoPk extends Feature {
   @Override
   protected final void reset() {

   }

   @Override
   public final String toString() {
      return "Auto pk Japan";
   }

   static {
      Static.regClass(99);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
