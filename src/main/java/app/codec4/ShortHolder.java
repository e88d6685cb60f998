/*
 * Stores four short values taken from its only constructor's arguments; loading the class
 * registers it with Static.regClass, while cinitclone() and clears() do nothing.
 */
package app.codec4;

public final class ShortHolder {
   public short second;
   public short fourth;
   public short first;
   public short third;

   static {
      Static.regClass(24);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public ShortHolder(short first, short second, short third, short fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public static void clears() {
   }
}
