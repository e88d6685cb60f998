/*
 * Draws a cached image, found by its numeric id, at a position scaled and offset from the
 * constructor's grid coordinates. The shared constants table is filled by the static initializer
 * and must exist before construction or drawing; clears() sets it to null.
 */
package app;

import javax.microedition.lcdui.Image;

public final class ImageRenderer {
   public int imageId;
   private int x;
   private int y;
   private static int[] constants20;

   static {
      Static.regClass(86);
      cinitclone();
   }

   public ImageRenderer(int x, int y) {
      this.x = x * constants20[0] + constants20[1];
      // Unlike x, y adds the scale factor a second time, which moves it down by one more cell.
      this.y = y * constants20[0] + constants20[0] + constants20[2];
   }

   public final void draw(DrawSurface surface) {
      // Drawing is skipped while rendering is disabled or the image is not available.
      if(isZero(RenderState.disabled ? 1 : 0) && isNotNull(this.loadImage())) {
         surface.draw((Image)this.loadImage(), this.x, this.y, constants20[3]);
      }

   }

   private Object loadImage() {
      // The id becomes the cache's string key; a miss returns null, and draw then skips the image.
      Object image = ResourceCache.instance.find("" + this.imageId);
      Object result = image != null?image:null;

      return result;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants20 = new int[4];
      constants20[0] = 0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e);
      constants20[1] = 2 ^ 0xe;
      constants20[2] = "   ".length();
      constants20[3] = 0xd ^ 0x4f ^ (0x51 ^ 0x32);
   }

   public static void clears() {
      constants20 = null;
   }
}
