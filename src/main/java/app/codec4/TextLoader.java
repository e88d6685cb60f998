/*
 * Runnable that loads one entry of TextStore.texts by a clamped index, then refreshes the display
 * when Settings enables it and updates LoadStatus, whether or not loading threw. Loading
 * exceptions are printed, not rethrown.
 */
package app.codec4;

public final class TextLoader implements Runnable {
   private final int cachedIndex;
   private static int[] isNotNull15;


   TextLoader(int index) {
      this.cachedIndex = index;
   }

   @Override
   public final void run() {
      try {
         int index = this.cachedIndex;
         // A negative index is replaced by the value held in isNotNull15[0].
         if(isNegative(index)) {
            index = isNotNull15[0];
         }

         // An index at or past the end clamps to the last entry, so with an empty list this yields
         // -1.
         if(isAtLeast(index, TextStore.texts.size())) {
            index = TextStore.texts.size() - 1;
         }

         TextStore.loadText(index);
      } catch (Exception e) {
         e.printStackTrace();
      }

      if(isNonZero(Settings.getInstance().enabled ? 1 : 0)) {
         Display.getInstance().refresh();
      }

      LoadStatus.update();
      LoadStatus.busy = isNotNull15[0] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      isNotNull15 = null;
   }

   private static void initConstants() {
      isNotNull15 = new int[1];
      isNotNull15[0] = "".length();
   }

   static {
      // Register this class with the runtime class registry.
      Static.regClass(59);
      cinitclone();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }
}
