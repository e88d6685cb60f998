/*
 * Holds five public int settings with no behavior; its static initializer calls Static.regClass
 * and an empty cinitclone.
 */
package codec;

public final class CodecSettings {
   public int valueA;
   public int valueB;
   public int valueC;
   public int valueD;
   public int valueE;

   static {
      Static.regClass(104);
      cinitclone();

   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
