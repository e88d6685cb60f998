/*
 * An AssetLoader whose static block fills a three-entry int table and passes its last entry to
 * Textures.loadImage; each load opens Resources, flushes the atlas buffer and advances the shared
 * offset.
 */
package app.codec9;

public final class ImageAssets extends AssetLoader {
   private static int[] constants5;
   private static int offset;

   public ImageAssets() {
      Resources.loadImage("/tt.png");
   }

   @Override
   public final void load() {
      Resources.open();
      Resources.atlasBuffer.flush();
      // constants5[1] is 1, so each load adds one; clears, restoreOffset and resetOffset set it
      // back to zero.
      offset += constants5[1];
   }

   @Override
   public final void draw(Canvas canvas) {
      canvas.loadImage(constants5[0]);
      canvas.drawTiles(constants5[0], constants5[0], Resources.cellWidth, Resources.cellHeight);
   }

   @Override
   public final void reset() {
      super.reset();
   }

   private static void createConstants() {
      // After clears nulls this table, reads of constants5 throw NullPointerException until
      // initStatics runs again.
      constants5 = new int[3];
      constants5[0] = 0;
      constants5[1] = 1;
      constants5[2] = 30;
   }

   public static void initStatics() {
      createConstants();
      Textures.loadImage(constants5[2]);
      initialize();
   }

   public static void clears() {
      constants5 = null;
      offset = 0;
   }

   public static void restoreOffset() {
      offset = constants5[0];
   }

   public static void resetOffset() {
      offset = constants5[0];
   }

   public static void initialize() {
   }

   static {
      Static.regClass(134);
      initStatics();
   }
}
