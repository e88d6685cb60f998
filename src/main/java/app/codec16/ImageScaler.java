package app.codec16;

import javax.microedition.lcdui.Image;

/**
 * Splits an image into horizontal strips of a fixed height and draws them
 * one at a time.
 */
public final class ImageScaler {
    private int[] scaledRows;
    private int width;
    private int scale;
    private Image image;
    private static int[] origin;
    private int rowCount;
    private int imageHeight;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Creates a scaler for the given source width and strip height.
     */
    public ImageScaler(Image image,
            int width, int scale) {
        this.image = image;
        this.width = width;
        this.scale = scale;
        this.imageHeight = image.getHeight();
        // Integer division drops a partial strip at the bottom: height 100 with scale 30 gives 3
        // strips, and rows 90 to 99 are never drawn. A scale of zero throws ArithmeticException.
        this.rowCount = imageHeight
                / scale;
        this.scaledRows = new int[rowCount];
        for (int index = origin[0]; isLess(index,
                rowCount); index++) {
            // Top edge of each strip, e.g. strip 2 at scale 30 starts at y 60.
            scaledRows[index] = index
                    * scale;
        }
    }

    /** Draws one strip of the image through the given renderer. */
    public final void drawScaledRow(int row,
            int stride, int depth, int x, int y,
            RowRenderer renderer) {
        // Out-of-range rows are skipped without any error.
        if (isNonNegative(row)
                && isLess(row, rowCount))
            renderer.drawRegion(image,
                    origin[0],
                    scaledRows[row],
                    width,
                    scale,
                    x, stride, depth, y);
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static void initConstants() {
        origin = new int[1];
        origin[0] = "".length();
    }

    public static void clears() {
        // After this, constructing or drawing throws NullPointerException until cinitclone runs
        // again.
        origin = null;
    }
}
