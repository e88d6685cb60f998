/*
 * Mutable holder filled in after construction; text starts non-null, the other fields at Java
 * defaults, and class loading calls Static.regClass(91).
 */
package app.util2;

public final class Listing {
   public int index;
   public Reward reward;
   public int amount;
   public String text = "";
   public int total;

   public Listing() {
   }

   static {
      Static.regClass(91);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
