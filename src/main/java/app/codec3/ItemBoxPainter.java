/*
 * Draws one cached image into an ItemBox at a pixel position derived from grid coordinates. The
 * constructor scales x and y by shared constants, which the static initializer must fill first.
 * Paint skips drawing while DisplayState.hidden is set or when no image is cached under offset.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public final class ItemBoxPainter {
   private static int[] constants20;
   private int drawY;
   private int drawX;
   public int offset;

   // Looks up the image registered under this painter's offset.
   private Object getImage() {
      // The cache key is the decimal text of offset, so offset 12 looks up "12".
      Object image = ImageCache.shared.lookup(String.valueOf(new StringBuilder().append("").append(this.offset)));
      return isNotNull(image)?image:null;
   }

   static {
      Static.regClass(86);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void paint(ItemBox box) {
      // A true hidden flag maps to 1, which is not zero, so nothing is drawn.
      if(isZero(DisplayState.hidden?1:0)) {
         Object image = this.getImage();
         if(isNotNull(image)) {
            box.draw((Image)this.getImage(), this.drawX, this.drawY, constants20[3]);
         }
      }

   }

   public ItemBoxPainter(int x, int y) {
      this.drawX = x * constants20[0] + constants20[1];
      // The y position adds one extra constants20[0] step that x lacks, so row 0 sits lower than
      // column 0.
      this.drawY = y * constants20[0] + constants20[0] + constants20[2];
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   public static void clears() {
      // Until cinitclone runs again, constructing a painter or calling paint throws
      // NullPointerException.
      constants20 = null;
   }

   private static void initConstants() {
      constants20 = new int[]{0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e), 2 ^ 0xe, "   ".length(), 0xd ^ 0x4f ^ (0x51 ^ 0x32)};
   }
}
