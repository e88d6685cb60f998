/*
 * Keeps a title, subtitle and two callbacks fixed at construction; the Runnable run method has an
 * empty body, so running a task has no effect.
 */
package app.codec4;

public final class Task implements Runnable {
   private final String title;
   private final String subtitle;
   private final String titleCopy;
   private final TaskCallback callback;
   private final TaskCallback listener;

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void cinitclone() {
   }

   Task(String name, String sub, TaskCallback call, TaskCallback listener) {
      this.title = name;
      this.subtitle = sub;
      this.callback = call;
      this.listener = listener;
      // Read from the field after title is set, so titleCopy holds the same reference as title,
      // null included.
      this.titleCopy = this.title;
   }

   @Override
   public final void run() {
   }

   public static void clears() {
   }

}
