/*
 * Wraps an image as a stack of rows, each step pixels tall, so a single row can be drawn through a
 * Renderer. The constructor precomputes every row's source offset, and rowBase must already be set
 * by cinitclone, which the static block runs.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public final class ScaledImage {
   private Image source;
   private int startX;
   private int step;
   private int[] rowTable;
   private int sourceHeight;
   private int targetHeight;
   
   static {
      Static.regClass(46);
      cinitclone();
   }
   
   public ScaledImage(Image image, int startX, int step) {
      this.source = image;
      this.startX = startX;
      this.step = step;
      this.sourceHeight = image.getHeight();
      // Integer division drops leftover pixels: height 50 with step 16 gives 3 rows, and the last
      // 2 pixels are never drawn.
      this.targetHeight = this.sourceHeight / step;
      this.rowTable = new int[this.targetHeight];
      
      // Source row offset for each row index
      for(int row = rowBase[0x0]; isLess(row, this.targetHeight); ++row) {
         this.rowTable[row] = row * step;
      }
   }

    private static void initRowBase()
   {
      rowBase = new int[0x1];
      rowBase[0x0] = 0;
   }
   
   private static int rowBase[];
   
   public static void cinitclone()
   {
     initRowBase();
   }
   
   public final void drawRows(int row, int x, int y, int transform, int anchor, Renderer renderer) {
      // A row below zero or past the last one draws nothing.
      if (ScaledImage.isNonNegative(row) && isLess(row, this.targetHeight)) {
          
         renderer.drawRegion(this.source, rowBase[0x0], this.rowTable[row], this.startX, this.step, transform, x, y, anchor);
      }

   }
   
    private static boolean isNonNegative(int x) { return x >= 0; }
   
    private static boolean isLess(int x, int y) { return x < y; }
   
   public static void clears() {
           // After this, cinitclone must run again before any constructor or drawRows call reads
           // rowBase.
           rowBase = null;
   }
      
}
