/*
 * Splits an image into horizontal bands of a fixed height, precomputes each band's starting source
 * row, and passes a requested band with the image, width and scale to a RowPainter. The shared
 * zero in baseIndex serves as the loop start and source offset, so construction and drawing need
 * cinitclone() after clears().
 */
package f;

import javax.microedition.lcdui.Image;

public final class ImageScaler {
   private Image sourceImage;
   private int sourceWidth;
   private int sourceHeight;
   private int[] scaledRows;
   private int rowCount;
   private int scale;
   private static int[] baseIndex;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        initBaseIndex();
    }

   public ImageScaler(Image srcImage, int width, int scale) {
      this.sourceImage = srcImage;
      this.sourceWidth = width;
      this.scale = scale;
      this.sourceHeight = srcImage.getHeight();
      // Integer division drops a partial band, so a height of 50 with scale 16 gives 3 bands.
      this.rowCount = this.sourceHeight / scale;
      this.scaledRows = new int[this.rowCount];

      for(int j = baseIndex[0]; j < this.rowCount; ++j) {
         this.scaledRows[j] = j * scale;
      }

   }

   public final void drawRow(int index, int width, int y, int x, int srcY, RowPainter painter) {
      // Out-of-range indices are ignored instead of throwing.
      if (index >= 0 && index < this.rowCount) {
         painter.paintScaled(this.sourceImage, baseIndex[0], this.scaledRows[index], this.sourceWidth, this.scale, x, width, y, srcY);
      }
   }

    private static void initBaseIndex() {
        baseIndex = new int[1];
        baseIndex[0] = 0;
    }

    public static void clears() {
        baseIndex = null;
    }
}
