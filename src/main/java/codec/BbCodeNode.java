/*
 * Node type that on construction passes its current value fields back into configure, which stores
 * them and sets the state's update flag and mode from a one-element table.
 */
package codec;

public final class BbCodeNode
      extends
         BbCodeBase {
   private int third;
   private static int[] constants;
   static {
      Static.regClass(43);
      cinitclone();
   }

   public BbCodeNode() {
      super();
      this.configure(firstValue,
            secondValue, third);
   }

   public final void configure(int i, int j, int k) {
      // configure needs constants set by cinitclone; after clears() the constants lookup throws
      // NullPointerException.
      super.prepare();
      this.firstValue = i;
      this.secondValue = j;
      this.third = k;
      // constants[0] is " ".length(), so 1: updated becomes true and updateMode 1.
      this.state
            .updated = constants[0] != 0;
      this.state.updateMode = constants[0];
   }

   @Override
   public final void reset() {
   }

   public static void cinitclone() {
      constants = new int[1];
      constants[0] = " ".length();
   }

   public static void clears() {
      constants = null;
   }
}
