/*
 * Draws an image, found by its numeric id, at a pixel position computed from a grid column and
 * row. The static block fills the shared constants array that the constructor and draw both read,
 * so after clears empties it, both would fail.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageDrawer {
   private static int[] constants;
   private int x;
   private int y;
   public int imageId;

   static {
      Static.regClass(86);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void draw(Painter painter) {
      // Nothing is drawn while drawing is disabled or when no image exists for the id.
      if(isZero(DisplayState.drawingDisabled ? 1 : 0) && notNull(this.findImage())) {
         painter.drawImage((Image)this.findImage(), this.x, this.y, constants[3]);
      }

   }

   public ImageDrawer(int column, int row) {
      // Column and row are scaled by the same cell size, and y gets one extra cell.
      this.x = column * constants[0] + constants[1];
      this.y = row * constants[0] + constants[0] + constants[2];
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   // Cell size, offsets and the anchor used when drawing.
   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e);
      constants[1] = 2 ^ 0xe;
      constants[2] = "   ".length();
      constants[3] = 0xd ^ 0x4f ^ (0x51 ^ 0x32);
   }

   private Object findImage() {
      Object image;
      return notNull(image = Resources.images.find(String.valueOf(new StringBuilder().append("").append(this.imageId))))?image:null;
   }

   public static void clears() {
      constants = null;
   }
}
