/*
 * Holds two flags and an offset whose starting values come from a static table that cinitclone
 * builds at class load and clears releases.
 */
package app.net2;

public final class FlagHolder {
   public boolean flag, otherFlag;
   
   public int offset;
   
   private static int[] isNotEqual;
   static {
      Static.regClass(38);
      cinitclone();
   }
   
   private static void initIsNotEqual() {
      isNotEqual = new int["  ".length()];
      isNotEqual[0] = -" ".length();
      isNotEqual[1] = "".length();
      
   }
   
   public FlagHolder() {
      // The table is read here, so construction throws NullPointerException after clears unless
      // cinitclone runs again.
      offset = isNotEqual[0];
      flag = isNotEqual[1] != 0;
   }

   public static void cinitclone() {
      initIsNotEqual();
   }

   public static void clears() {
      isNotEqual = null;
   }
}
