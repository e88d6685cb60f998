package app.codec3;

public final class StateRunner implements Runnable {
   private static int[] constants;
   private final int state;

   static {
      Static.regClass(59);
      cinitclone();
   }

   StateRunner(int state) {
      this.state = state;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = "".length();
   }

   @Override
   public final void run() {
      try {
         // clamped copy of the state; the selection below uses this index
         int index = this.state;
         if (isNegative(index)) {
            index = constants[0];
         }

         if (isAtLeast(index, Entries.items.size())) {
            index = Entries.items.size() - 1;
         }

         // Selection uses the clamped index; any exception it throws is printed, and the update and
         // finish steps below still run.
         Entries.select(index);
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (isNonZero(Settings.get().enabled ? 1 : 0)) {
         Updater.getInstance().update();
      }

      // This runs on every pass, even when selection failed.
      Status.finish();
      Status.busy = constants[0] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public static void clears() {
      // After this, run throws NullPointerException at the busy assignment, so call it only once
      // no more runs follow.
      constants = null;
   }
}
