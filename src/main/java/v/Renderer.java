/*
 * Stores primary, secondary and mode after a base reset, and copies a value from a one-slot static
 * table into RenderState's shared cache fields.
 */
package v;

public final class Renderer extends RenderBase {
   private static int[] flags;
   private int mode;

   static {
      Static.regClass(43);
      cinitclone();
   }

   public Renderer() {
      // Re-applies the current values, which also resets the base state
      configure(this.primary, this.secondary, this.mode);
   }

   private static void initFlags() {
      flags = new int[1];
      flags[0] = " ".length();
   }

   public static void cinitclone() {
      initFlags();
   }

   @Override
   public final void update() {
   }

   public final void configure(int primary, int secondary, int mode) {
      super.reset();
      this.primary = primary;
      this.secondary = secondary;
      this.mode = mode;
      // flags[0] is 1, so every call sets cacheText to true and cacheLevel to 1.
      RenderState.cacheText = flags[0] != 0;
      RenderState.cacheLevel = flags[0];
   }

   public static void clears() {
      // configure reads flags[0], so cinitclone must run again before configure is called again.
      flags = null;
   }
}
