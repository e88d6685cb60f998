/*
 * Holds four public short fields filled by the constructor; its cinitclone and clears hooks are
 * empty because it keeps no static table.
 */
package app.net2;

public final class ShortQuad {
   public short first, second, third, fourth;
   
   static {
      Static.regClass(24);
      cinitclone();
   }
   
   public ShortQuad(short p1, short p2, short p3, short p4) {
      first = p1;
      second = p2;
      third = p3;
      fourth = p4;
   }
   
   public static void clears() {
   }

   public static void cinitclone() {
   }
}
