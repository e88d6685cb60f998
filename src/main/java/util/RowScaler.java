/*
 * Cuts an image into horizontal strips that are scaleY pixels tall and draws one strip by index
 * through a Painter. The constructor precomputes the top y offset of each strip, and drawFrame
 * looks that offset up to copy a region scaleX pixels wide.
 */
package util;

import javax.microedition.lcdui.Image;

public final class RowScaler {
    private Image image;
    private int rowCount;
    private int[] rows;
    private int scaleY;
    private int scaleX;
    private static int[] zeroHolder;
    private int imageHeight;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        initZeroHolder();
    }

    private static boolean isLess(final int i, final int i1) {
        return i < i1;
    }

    public RowScaler(final Image image, final int scaleX, final int scaleY) {
        this.image = image;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.imageHeight = image.getHeight();
        // Integer division drops any leftover rows, so a 50-pixel image with scaleY 16 gives 3
        // strips with tops at 0, 16 and 32.
        this.rowCount = this.imageHeight / scaleY;
        this.rows = new int[this.rowCount];
        int i2 = zeroHolder[0];
        while (isLess(i2, this.rowCount)) {
            this.rows[i2] = i2 * scaleY;
            ++i2;
        }
    }

    // Draws the strip at the given row index; out-of-range indices are ignored.
    public final void drawFrame(final int srcX, final int srcY, final int dstX, final int dstY, final int flags, final Painter graphics) {
        if (isNonNegative(srcX) && isLess(srcX, this.rowCount)) {
            graphics.drawRegion(this.image, zeroHolder[0], this.rows[srcX], this.scaleX, this.scaleY, dstY, srcY, dstX, flags);
        }
    }

    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }

    private static void initZeroHolder() {
        zeroHolder = new int[1];
        zeroHolder[0] = "".length();
    }

    public static void clears() {
        // After this runs, constructing a RowScaler or drawing a strip dereferences a null array
        // until initZeroHolder runs again.
        zeroHolder = null;
    }
}
