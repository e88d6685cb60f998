/*
 * CodecBase subclass whose reset does nothing and whose toString returns a fixed label; loading it
 * calls Static.regClass.
 */
package app.codec9;

public final class CodecJapan extends CodecBase {
   @Override
   protected final void reset() {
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
      Static.regClass(99);
      cinitclone();
   }
}
