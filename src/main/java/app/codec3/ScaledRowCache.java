/*
 * Cuts an image into horizontal strips of rowHeight pixels. The constructor precomputes each
 * strip's top offset, and drawRows passes one strip's source rectangle to a RowSink.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public final class ScaledRowCache {
  public static void cinitclone() {
  initZero();  }
  
  private static boolean lessThan(int a, int b) {
    return (a < b);
  }
  
  public ScaledRowCache(Image sourceImage, int width, int rowHeight) {
    this.sourceImage = sourceImage;
    this.width = width;
    this.rowHeight = rowHeight;
    this.sourceHeight = sourceImage.getHeight();
    // Integer division drops any remainder: height 50 with rowHeight 16 gives 3 rows at offsets 0,
    // 16 and 32, leaving the last 2 pixels unused; rowHeight 0 throws ArithmeticException.
    this.rowCount = this.sourceHeight / rowHeight;
    this.rowOffsets = new int[this.rowCount];
    int i = zero[0];
    while (lessThan(i, this.rowCount)) {
      this.rowOffsets[i] = i * rowHeight;
      i++;
    } 
  }
  
  private static boolean nonNegative(int value) {
    return value >= 0;
  }
  
  /** Draws a single row strip of the source image; out-of-range rows are ignored. */
  public final void drawRows(int row, int x, int y, int transform, int anchor, RowSink rowSink) {
    // Valid rows are 0 to rowCount-1; the source x is always 0.
    if (nonNegative(row) && lessThan(row, this.rowCount))
      rowSink.drawRow(this.sourceImage, zero[0], this.rowOffsets[row], this.width, this.rowHeight, transform, x, y, anchor); 
  }
  
  private Image sourceImage;
  
  private int width;
  
  private int rowHeight;
  
  private static int[] zero;
  
  /**
   * The constructor and drawRows both read zero[0], so cinitclone must run again after this before
   * either is used.
   */
  public static void clears() {
    zero = null;
  }
  
  private int sourceHeight;
  
  private int rowCount;
  
  private static void initZero() {
    (zero = new int[1])[0] = 0;
  }
  
  private int[] rowOffsets;
  
  static {
  Static.regClass(46);
cinitclone();  }
}
