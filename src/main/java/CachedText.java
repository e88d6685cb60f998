/**
 * Draws a page's text under a box that shrinks over a timed window, and reports row counts that
 * global settings may override. startTime and rowLimit bound that window for both drawIfReady and
 * hasExpired. After clears the constants table is null, so drawing fails until cinitclone runs
 * again.
 */
public final class CachedText {
   public TextItem[] items;
   public int rowSpan;
   public int rowCount;
   public int rowIndex;
   public int rowOffset;
   public int rowLimit;
   public int totalRows;
   public int rowStride;
   public short rowType;
   public long startTime;
   public boolean isReady;
   private static int[] constants29;
   public TextPage page;

   public final void drawIfReady(int x, int y, RenderTarget target) {
      TextRenderer.drawText(target, this.page.text, x, y, constants29[0], TextStyles.defaultStyle);
      long elapsed;
      // The box is drawn only while the elapsed milliseconds stay below rowLimit.
      if ((elapsed = System.currentTimeMillis() - this.startTime) < this.rowLimit) {
         target.readRow(constants29[1]);
         // alternates to a lighter shade every few frames while ready
         if (this.isReady && FrameClock.frameCount % constants29[2] > constants29[3]) {
            target.readRow(constants29[4]);
         }

         // the box shrinks from the top as the time passes
         int shrink = (int)(elapsed * 18L / this.rowLimit);
         target.drawRows(x - constants29[5], y - constants29[5] + shrink, constants29[6], constants29[6] - shrink);
      } else {
         // constants29[0] is 0, so isReady turns false once the window ends.
         this.isReady = constants29[0] != 0;
      }

   }

   public final int computeFlag() {
      return RowSettings.totalFixed ? RowSettings.totalValue : this.totalRows;
   }

   public final int countRows() {
      return RowSettings.spanFixed ? RowSettings.spanValue : this.rowSpan;
   }

   /**
    * Same test as drawIfReady, so it is true while the window is still open.
    */
   public final boolean hasExpired() {
      return System.currentTimeMillis() - this.startTime < this.rowLimit;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants29 = new int[8];
      constants29[0] = 0;
      constants29[1] = 0x333333;
      constants29[2] = 6;
      constants29[3] = 2;
      constants29[4] = 0x444444;
      constants29[5] = 9;
      constants29[6] = 18;
      constants29[7] = 1;
   }

   public static void clears() {
      constants29 = null;
   }

   static {
      Static.regClass(50);
      cinitclone();
   }
}
