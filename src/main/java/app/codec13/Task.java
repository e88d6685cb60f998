/*
 * Task holds a name, a title and a primary and a fallback handler as a Runnable, and it also keeps
 * the title as its subtitle.
 */
package app.codec13;

public final class Task implements Runnable {
   private final String name;
   private final String title;
   private final String subtitle;
   private final TaskHandler fallback;
   private final TaskHandler handler;

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void cinitclone() {
   }

   Task(String title, String name, TaskHandler handler, TaskHandler fallback) {
      this.title = title;
      this.name = name;
      this.subtitle = title;
      this.handler = handler;
      this.fallback = fallback;
   }

   /**
    * The body is empty, so running a Task calls neither handler.
    */
   @Override
   public final void run() {
   }

   public static void clears() {
   }
}
