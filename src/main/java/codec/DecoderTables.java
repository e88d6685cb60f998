/*
 * Holds two public TableEntry arrays and a count, and its static hooks do nothing.
 */
package codec;

public final class DecoderTables {

   static {
      Static.regClass(83);
      cinitclone();
   }

   public TableEntry[] tableA;
   public TableEntry[] tableB;
   public int count;

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
