/*
 * Mutable holder of a visible flag, an enabled flag and a counter.
 */
package app.codec13;

public final class Toggle {

   public boolean visible;
   public int count;
   public boolean enabled;


   public Toggle() {
      // Count starts at -1 rather than 0; enabled keeps the default false.
      this.count = -1;
      this.visible = false;
   }
}
