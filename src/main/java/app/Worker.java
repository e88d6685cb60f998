/*
 * Runs one task for the value it was built with, printing any exception, then signals sync when
 * the config enables it and marks the worker finished. The static block fills a one-entry table
 * that sets the busy flag after each run.
 */
package app;

public final class Worker
   implements Runnable {
   private final int value;
   private static int[] constants;

   static {
      Static.regClass(84);
      cinitclone();
   }

   Worker(int aVal) {
      super();
      this.value = aVal;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   private static boolean isNonZero(int flag) {
      return flag != 0;
   }

   @Override
   public final void run() {
      try {
         TaskRunner.execute(this.value);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The task's exceptions are caught above, so a failed task still reaches the sync signal and
      // finish.
      if (isNonZero(Config.getInstance().syncEnabled ? 1 : 0)) {
         SyncManager.getInstance()
            .readyForSyncUnordered();
      }

      WorkerState.finish();
      // With the table as set up by initConstants, the entry is 0, so busy becomes false.
      WorkerState.busy = constants[0] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
