/*
 * Frame subclass whose refresh hook does nothing.
 */
package app.codec13;

public final class Sprite extends BaseFrame {

   @Override
   public final void onRefresh() {}

   public Sprite() {
      // Calls SpriteCache.updateFrom(0) before the inherited refresh runs.
      SpriteCache.updateFrom(0);
      super.refresh();
   }
}
