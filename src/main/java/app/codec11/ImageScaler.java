/*
 * Draws one horizontal strip of a source image at a time. The constructor records the top row of
 * each strip, and renderRows copies the chosen strip through drawRegion. Both read the static
 * offsets array, so calling clears() before them without cinitclone() fails.
 */
package app.codec11;

import javax.microedition.lcdui.Image;

public final class ImageScaler
{
    private Image sourceImage;
    
    private int[] rowTable;
    
    private int tableSize;
    
    private int scaleFactor;
    
    private int sourceWidth;
    
    private int sourceHeight;
    
    private static int[] offsets;
    
    static {
        Static.regClass(46);
        cinitclone();
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static boolean isLessThan(final int value, final int limit) {
        return value < limit;
    }
    
    public ImageScaler(final Image sourceImage, final int sourceWidth, final int scaleFactor) {
        this.sourceImage = sourceImage;
        this.sourceWidth = sourceWidth;
        this.scaleFactor = scaleFactor;
        this.sourceHeight = sourceImage.getHeight();
        // Integer division drops leftover rows: height 100 with scaleFactor 16 gives 6 strips, and
        // the last 4 rows are never drawn; scaleFactor 0 throws ArithmeticException.
        this.tableSize = this.sourceHeight / scaleFactor;
        this.rowTable = new int[this.tableSize];
        // Top row of each horizontal strip in the source image
        for (int i = ImageScaler.offsets[0]; isLessThan(i, this.tableSize); ++i) {
            this.rowTable[i] = i * scaleFactor;
        }
    }
    
    public final void renderRows(final int frame, final int x, final int y, final int transform, final int anchor, final GraphicsContext graphics) {
        // A frame number outside the strip range draws nothing rather than indexing past rowTable.
        if (isNonNegative(frame) && isLessThan(frame, this.tableSize)) {
            graphics.drawRegion(this.sourceImage, ImageScaler.offsets[0], this.rowTable[frame], this.sourceWidth, this.scaleFactor, transform, x, y, anchor);
        }
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    /**
     * Rebuilds offsets; cinitclone reruns this to restore the array after clears() has set it to
     * null.
     */
    private static void initTable() {
        ImageScaler.offsets = new int[" ".length()];
        ImageScaler.offsets[0] = "".length();
    }
    
    public static void clears() {
        ImageScaler.offsets = null;
    }
}
