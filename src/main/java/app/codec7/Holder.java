/*
 * Mutable holder pairing a Slot with three int counters and a title.
 */
package app.codec7;

public final class Holder {
   public Slot slot;
   public int size;
   public int total;
   public int index;

   /**
    * Starts non-null, unlike slot.
    */
   public String title = "";

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(91);
      cinitclone();
   }
}
