/*
 * Holds six public int slots, of which only first and second are set by the constructors. A static
 * one-entry table, built when the class loads, seeds both fields in the no-argument constructor.
 */
package app.codec4;

public final class IntHolder {
   public int base;
   // Constant table, filled by initConstants()
   private static int[] isLess;
   public int second;
   public int extra;
   public int first;
   public int spare;
   public int aux;

   static {
      Static.regClass(67);
      cinitclone();
   }

   public static void clears() {
      isLess = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   public IntHolder(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public IntHolder() {
      // This throws a NullPointerException after clears() until cinitclone() rebuilds the table.
      this.first = isLess[0];
      this.second = isLess[0];
   }

   private static void initConstants() {
      isLess = new int[1];
      isLess[0] = "".length();
   }
}
