/*
 * Runs one numbered task and logs any failure. It then refreshes the display when config is
 * enabled, marks the task finished, and sets the running flag from a shared one-element static
 * array.
 */
package v;

public final class TaskRunner implements Runnable {
   private static int[] isLessOrEqual3;

   private final int taskId;

   TaskRunner(int taskId) {
      this.taskId = taskId;
   }

   @Override
   public final void run() {
      try {
         TaskExecutor.execute(this.taskId);
      } catch (Exception e) {
         // a failed task is only logged; the follow-up below still runs
         e.printStackTrace();
      }

      if (isNonZero(AppConfig.getInstance().enabled ? 1 : 0)) {
         DisplayManager.getInstance().refresh();
      }
      TaskStatus.finish();
      // Needs the array set by cinitclone() after any clears(); at its initial 0, running becomes
      // false.
      TaskStatus.running = isLessOrEqual3[0] != 0;
   }

   private static void initIsLessOrEqual3() {
      isLessOrEqual3 = new int[1];
      isLessOrEqual3[0] = 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initIsLessOrEqual3();
   }

   public static void clears() {
      isLessOrEqual3 = null;
   }

   static {
      Static.regClass(84);
      cinitclone();
   }
}
