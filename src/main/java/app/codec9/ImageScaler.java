/*
 * Splits an image into horizontal strips of a fixed pixel height and draws one strip at a time
 * through a Painter. The constructor stores each strip's source y offset; drawScaled looks it up
 * and passes x offset indexHolder[0], which static initialisation sets to 0.
 */
package app.codec9;

import javax.microedition.lcdui.Image;

public final class ImageScaler {
  private int[] rowBuffer;
  private int imageWidth;
  private int scale;
  private Image image;
  private static int[] indexHolder;
  private int targetHeight;
  private int imageHeight;

  static {
    Static.regClass(46);
    cinitclone();
  }

  public static void cinitclone() {
    initLookup();
  }

  private static boolean lessThan(int left, int right) {
    return left < right;
  }

  public ImageScaler(Image image, int width, int rowHeight) {
    this.image = image;
    this.imageWidth = width;
    this.scale = rowHeight;
    this.imageHeight = image.getHeight();
    // Integer division drops any partial bottom strip: height 100 with rowHeight 30 gives 3 strips
    // at y 0, 30 and 60. A rowHeight of 0 throws ArithmeticException.
    this.targetHeight = this.imageHeight / rowHeight;
    this.rowBuffer = new int[this.targetHeight];
    int row = indexHolder[0];

    // precompute the source y offset of each row strip
    while (lessThan(row, this.targetHeight)) {
      this.rowBuffer[row] = row * rowHeight;
      ++row;
    }

  }

  /**
   * An out-of-range row draws nothing and raises no error.
   */
  public final void drawScaled(int row, int x, int y, int transform, int anchor, Painter painter) {
    if (nonNegative(row) && lessThan(row, this.targetHeight)) {
      painter.drawImageRow(this.image, indexHolder[0], this.rowBuffer[row], this.imageWidth, this.scale, transform, x, y, anchor);
    }

  }

  private static boolean nonNegative(int value) {
    return value >= 0;
  }

  private static void initLookup() {
    indexHolder = new int[1];
    indexHolder[0] = 0;
  }

  /**
   * After this, constructing or drawing throws NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    indexHolder = null;
  }
}
