/*
 * Cuts an image into horizontal bands scale pixels tall and draws one band through a Painter. The
 * constructor works out each band's top y in advance; drawRow passes it to painter.drawRegion with
 * source x from zeros, so clears must not run before drawing.
 */
package app.codec5;

import javax.microedition.lcdui.Image;

public final class ScanlineTable {
  private Image image;
  private int width;
  private int scale;
  private int scaledHeight;
  private int imageHeight;
  private int[] rows;
  
  public ScanlineTable(final Image image, final int width, final int scale) {
    this.image = image;
    this.width = width;
    this.scale = scale;
    this.imageHeight = image.getHeight();
    // Integer division drops leftover pixels: height 50 with scale 8 gives 6 bands.
    this.scaledHeight = imageHeight / scale;
    
    this.rows = new int[scaledHeight];
    
    for (int i1 = 0; lessThan(i1, scaledHeight); i1++) {
      // Band 3 with scale 8 starts at y 24.
      rows[i1] = (i1 * scale);
    }
  }
  
  public final void drawRow(
        final int row,
        final int dx,
        final int dy,
        final int sx,
        final int sy,
        final Painter painter) {
    // Indexes outside 0 to scaledHeight-1 draw nothing instead of throwing.
    if (isNonNegative(row) && lessThan(row, scaledHeight)) {
      painter.drawRegion(
          image,
          zeros[0],
          rows[row],
          width,
          scale, sx, dx, dy, sy);
    }
  }
  
  static {
    Static.regClass(46);
    cinitclone();
  }
  
  public static void cinitclone() { initZeros(); }
  
  private static boolean lessThan(final int num1, final int num2) {
    return num1 < num2;
  }
  
  private static boolean isNonNegative(final int num) {
    // Zero maps to +1, so 0 counts as non-negative.
    switch (num < 0 ? -1 : +1) {
      case 0: case 1: return true;
    }
    
    return false;
  }
  
  // Holds the constant 0, set up by cinitclone().
  private static int[] zeros;
  
  private static void initZeros() {
    zeros = new int[1];
    
    zeros[0] = 0;
  }
  
  public static void clears() {
    zeros = null;
  }
}
