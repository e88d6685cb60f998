/*
 * Draws one image at a position fixed at construction, looking the image up in
 * ResourceStore.images by the decimal text of scale. cinitclone fills constants20 at class load
 * and must run before construction or drawing, since both read it.
 */
package s;

import javax.microedition.lcdui.Image;

public final class ItemRenderer {
   static {
      Static.regClass(86);

      cinitclone();
   }

   public int scale;
   private int drawX;
   private int drawY;

   private static boolean isZero(int v1) {
      return v1 == 0;
   }

   private static boolean isNotNull(Object v1) {
      return v1 != null;
   }

   private static int[] constants20;

   private static void initConstants() {
      constants20 = new int[4];

      constants20[0] = 0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e);
      constants20[1] = 2 ^ 0xe;
      // The length of a three-space string, so 3.
      constants20[2] = new String("   ").length();
      constants20[3] = 0xd ^ 0x4f ^ (0x51 ^ 0x32);
   }

   public ItemRenderer(int v1, int v2) {
      // The position is linear in the two arguments: each is multiplied by constants20[0], then an
      // offset is added.
      this.drawX = v1 * constants20[0] + constants20[1];
      this.drawY = v2 * constants20[0] + constants20[0] + constants20[2];
   }

   public final void draw(final ItemBox arg1) {
      // Draws only while images are enabled and one is found for this item.
      if (isZero(DisplaySettings.imagesDisabled ? 1 : 0)
            && isNotNull(getImageHolder())) {
         // getImageHolder runs a second lookup here rather than reusing the first result.
         arg1.drawImage((Image) getImageHolder(), drawX, drawY,
               constants20[3]);
      }
   }

   private Object getImageHolder() {
      Object v1;

      // The key is scale as decimal text; scale 12 looks up "12".
      if (isNotNull(v1 = ResourceStore.images.lookup(String
            .valueOf(String.valueOf(new StringBuilder().append("").append(
                  scale)
                  .toString()))))) {
         return (v1);
      }

      else {
         return (null);
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants20 = null;
   }
}
