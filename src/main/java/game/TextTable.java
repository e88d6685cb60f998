/*
 * Plain holder for a string grid, a title and integer fields, with no methods acting on them.
 */
package game;

public final class TextTable {
   public String[][] cells;
   public int index;
   public String title;
   public int width;
   public int id;
   public int offset;

   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
