/*
 * A BaseRunner whose step does nothing; construction signals StepHooks with the one entry of a
 * static table, then runs the inherited initialize.
 */
package app.net2;

public final class StepRunner extends BaseRunner {
   private static int[] zeroes;
   
   static {
      Static.regClass(68);
      cinitclone();
   }
   
   private static void initZeroes() {
      zeroes = new int[" ".length()];
      zeroes[0] = "".length();
      
   }
   
   public static void clears() {
      zeroes = null;
   }
   
   public static void cinitclone() {
      initZeroes();
   }

   public StepRunner() {
      // This read needs the table, so after clears the constructor throws before initialize is
      // reached.
      StepHooks
            .signal(zeroes[0]);
      "".length();
      super.initialize();
   }

   @Override
   public final void step(){}
   
}
