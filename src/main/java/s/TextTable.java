package s;

/**
 * Holds a labelled grid of strings, with counts and an offset, in public fields.
 */
public final class TextTable {
   static {
      Static.regClass(7);

      cinitclone();
   }

   public String label;
   public int cellCount;
   public int offset;
   public int rowCount;
   public String[][] cells;
   public int columnCount;

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
