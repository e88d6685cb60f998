/*
 * Plain data record of seven public, mutable fields, all set in one go by the constructor.
 */
package app.codec7;

public final class Entry {
   public int id;
   public String name;
   public int level;
   public String label;
   public int count;
   public int rank;
   public int flags;

   /**
    * Parameter order differs from field order; byte f is widened to int flags with its sign kept,
    * so a negative byte gives a negative int.
    */
   public Entry(final byte f, final int lv, final int total, final String n, final String nt, final int i, final int r) {
      this.level = lv;
      this.count = total;
      this.flags = f;
      this.name = n;
      this.label = nt;
      this.id = i;
      this.rank = r;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(20);
      cinitclone();
   }
}
