/*
 * Splits an image into horizontal strips, each scale pixels high, and draws one chosen strip at a
 * time through a Renderer. The constructor precomputes every strip's top offset in the source
 * image, and renderTile looks that offset up by row. A static slots array, built when the class
 * loads, supplies a shared starting value to both.
 */
package app.codec8;

import javax.microedition.lcdui.Image;

public final class ImageRenderer
{
   private Image image;
   private int width;
   private int scale;
   private int scaledHeight;
   private int imageHeight;
   private int[] pixels;

   public ImageRenderer(Image image, int width, int scale) {

      this.image = image;

      this.width = width;

      this.scale = scale;

      this.imageHeight = image.getHeight();

      // Integer division drops leftover rows: a 100-pixel-high image with scale 30 gives 3 strips,
      // and the bottom 10 rows are never drawn.
      this.scaledHeight = this.imageHeight / scale;

      this.pixels = new int[this.scaledHeight];

      // vertical offset of each row within the source image
      int index = (slots)[0];
      while(lessThan(index, this.scaledHeight)) {
         this.pixels[index] = index * scale;

         ++index;


      }

   }

   public final void renderTile(int row, int x, int y, int transform, int anchor, Renderer renderer) {
      // Rows outside 0 to scaledHeight - 1 are skipped without drawing anything.
      if(isNonNegative(row)) {
         if(lessThan(row, this.scaledHeight)) {
            renderer.renderTile(this.image, (slots)[0], this.pixels[row], this.width, this.scale, transform, x, y, anchor);

         }

      }
   }

   /**
    * After this runs, slots is null, so the constructor and renderTile need cinitclone to run
    * again first.
    */
   public static void clears() {
      slots = null;
   }

   public static void cinitclone() {
      initSlots();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static int[] slots;

   private static void initSlots() {
      slots = new int[1];

      (slots)[0] = "".length();
   }

   static {
      Static.regClass(46);
      cinitclone();
   }
}
