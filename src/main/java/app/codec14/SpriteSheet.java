/*
 * Slices an image into horizontal strips of fixed height and draws the strip chosen by a frame
 * index through a Painter. The constructor precomputes each strip's top offset. origin holds a
 * shared zero used as a loop start and source column; it is set by the static initializer and
 * nulled by clears(), so clears() must not come before construction or drawing.
 */
package app.codec14;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
                initOrigin();
    }

    private static final boolean lessThan(int a, int b){
        return a<b;
    }
    
    private static final boolean isNonNegative(int i){
        return i>=0;
    }
    
    private Image image;

    private int columns;

    private int cellSize;

    private int[] rowOffsets;

    private int rows;

    private int imageHeight;

    private static int[] origin;

    private static final void initOrigin(){
        origin = new int[1];
        origin[0]=0;
    }

    public static void clears(){
        origin = null;
    }

    public SpriteSheet(Image img, int cols, int size) {
        image = img;
        columns = cols;
        cellSize = size;
        imageHeight = img.getHeight();
        // Integer division drops any partial strip: a 100-pixel-high image with size 32 gives 3
        // rows, leaving 4 pixels unused.
        rows = imageHeight / size;
        rowOffsets = new int[rows];
        for (int i = origin[0]; lessThan(i, rows); i++) {
            // Row i starts at i*size, so row 2 with size 32 starts at 64.
            rowOffsets[i] = i * size;
        }
    }

    // Draws the frame stored in row frameIndex; out-of-range indices are ignored
    public final void drawFrame(int frameIndex, int x, int y, int anchorX, int anchorY, final Painter painter) {
        if (isNonNegative(frameIndex) && lessThan(frameIndex, rows)) {
            painter.drawRegion(image, origin[0], rowOffsets[frameIndex], columns, cellSize, anchorX, x, y, anchorY);
        }
    }

}
