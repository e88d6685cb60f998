/*
 * Maps row indexes of a vertically scaled view onto source rows of an Image. The constructor
 * precomputes one source offset per scaled row, and draw hands that offset to a RowPainter.
 */
package t;

import javax.microedition.lcdui.Image;

public final class ScaledImage {
    static {
        Static.regClass(46);
    }

    private Image sourceImage;
    private int[] offsets;
    private int width;
    private int height;
    private int scale;
    private int scaledHeight;

    public ScaledImage(Image image, int width, int scale) {
        this.sourceImage = image;
        this.width = width;
        this.scale = scale;
        this.height = image.getHeight();
        // Integer division drops leftover source rows, and offsets[i] is i * scale: for example,
        // height 10 with scale 3 gives 3 rows, with offsets[2] = 6.
        this.scaledHeight = this.height / scale;
        this.offsets = new int[this.scaledHeight];
        for (int i = offsetBase[0]; isLess(i, this.scaledHeight); i++) {
            this.offsets[i] = i * scale;
        }
    }

    public final void draw(int row, int x, int y, int transform, int anchor, RowPainter painter) {
        // A row outside 0 to scaledHeight - 1 draws nothing rather than indexing past offsets.
        if (isNonNegative(row) && isLess(row, this.scaledHeight)) {
            painter.drawRow(this.sourceImage, offsetBase[0], this.offsets[row], this.width, this.scale, transform, x, y, anchor);
        }

    }

    public static void clears() {
        // Both the constructor and draw read offsetBase[0], so cinitclone must run again before
        // either is used.
        offsetBase = null;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonNegative(int val) {
        return val >= 0;
    }

    private static int[] offsetBase;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        initBase();
    }

    private static void initBase() {
        offsetBase = new int[1];
        offsetBase[0] = "".length();
    }
}
