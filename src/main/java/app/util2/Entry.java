/*
 * Mutable record of two strings and five ints, all set by the constructor and public afterwards;
 * class loading calls Static.regClass(20).
 */
package app.util2;

public final class Entry {
   public int weight;
   public int score;
   public int flag;
   public String name;
   public String title;
   public int rank;
   public int cost;

   public Entry(final byte flag, final int weight, final int score, final String name, final String title,
           final int rank, final int cost) {

      this.weight = weight;
      this.score = score;
      // The flag parameter is a byte widened into an int field, so a constructed Entry starts with
      // flag between -128 and 127.
      this.flag = flag;
      this.name = name;
      this.title = title;
      this.rank = rank;
      this.cost = cost;
   }

   static {
      Static.regClass(20);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
