/*
 * Holds four public int ids; class loading calls Static.regClass, then the empty cinitclone hook.
 */
package app.codec6;

public final class CodecConstants {
   public int firstId;
   public int secondId;
   public int thirdId;
   public int fourthId;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(51);
      cinitclone();
   }
}
