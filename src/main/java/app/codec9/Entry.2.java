/*
 * A mutable record of id, label and count, registered with Static under 119; its reset hooks do
 * nothing.
 */
package app.codec9;

public final class Entry {
   public int id;
   public String label;
   public int count;

   public static void clears() {
   }

   static {
      Static.regClass(119);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
