/*
 * Performs one deferred scheduling step for the task index fixed at construction. run passes that
 * index to Scheduler.schedule, then, if the cache flag reports ready, opens and at once closes a
 * worker session, flushes the registry and sets Registry.enabled from a one-slot table filled at
 * class load.
 */
package app.codec2;

public final class RunnableTask
implements Runnable {
   private final int pendingIndex;
   private static int[] isNotNull15;

   static {
      Static.regClass(59);
      cinitclone();
   }

   public static void cinitclone() {
      initLookup();
   }

   private static void initLookup() {
      isNotNull15 = new int[1];
      isNotNull15[0] = "".length();
   }

   @Override
   public final void run() {
      try {
         int n2;
         if (isNegative(n2 = this.pendingIndex)) {
            n2 = isNotNull15[0];
         }
         if (isAtLeast(n2, Scheduler.taskList.size())) {
            Scheduler.taskList.size();
         }
         Scheduler.schedule(this.pendingIndex);
      }
      catch (Exception e2) {
         e2.printStackTrace();
      }
      if (isNonZero(Cache.getFlag().ready ? 1 : 0)) {
         Worker.openSession().close();
      }
      Registry.flush();
      Registry.enabled = isNotNull15[0] != 0;
   }

   RunnableTask(int n2) {
      this.pendingIndex = n2;
   }

   private static boolean isNegative(int n2) {
      return n2 < 0;
   }

   private static boolean isNonZero(int n2) {
      return n2 != 0;
   }

   private static boolean isAtLeast(int n2, int n3) {
      return n2 >= n3;
   }

   public static void clears() {
      isNotNull15 = null;
   }
}
