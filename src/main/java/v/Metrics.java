/*
 * Holds five public int counters; loading the class passes 104 to Static.regClass and runs an
 * empty cinitclone.
 */
package v;

public final class Metrics {
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;

   static {
      Static.regClass(104);
      cinitclone();
   }

   public Metrics() {
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
