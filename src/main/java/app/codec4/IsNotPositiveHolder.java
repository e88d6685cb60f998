/*
 * A BaseEntry subclass whose handle() does nothing; its constructor passes a value from a static
 * table to Dispatcher.select before calling initialize().
 */
package app.codec4;

public final class IsNotPositiveHolder extends BaseEntry {
   // Constant table, filled by initConstants()
   private static int[] isNotPositive2;

   static {
      Static.regClass(68);
      cinitclone();
   }

   public IsNotPositiveHolder() {
      // This reads the table, so constructing after clears() fails unless cinitclone() runs first.
      Dispatcher.select(isNotPositive2[0]);
      "".length();
      super.initialize();
   }

   @Override
   public final void handle() {
   }

   public static void clears() {
      isNotPositive2 = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      isNotPositive2 = new int[1];
      isNotPositive2[0] = "".length();
   }
}
