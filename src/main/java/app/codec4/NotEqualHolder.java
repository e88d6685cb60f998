/*
 * Holds two flags and an int; intField and active are seeded from a two-entry static table built
 * when the class loads.
 */
package app.codec4;

public final class NotEqualHolder {
   public boolean active;
   /**
    * This initializer runs before the constructor body, so both read the table, which clears()
    * empties.
    */
   public int intField = NotEqualHolder.isNotEqual[0];
   // Constant table, filled by initConstants()
   private static int[] isNotEqual;
   public boolean done;

   static {
      Static.regClass(38);
      cinitclone();
   }

   public NotEqualHolder() {
      this.active = isNotEqual[1] != 0;
   }

   public static void clears() {
      isNotEqual = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      isNotEqual = new int[2];
      isNotEqual[0] = -" ".length();
      isNotEqual[1] = "".length();
   }
}
