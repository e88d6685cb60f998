/*
 * Draws a cached image at a grid cell's pixel origin. The constructor converts column and row
 * through shared static constants, and draw fetches the image keyed by the decimal text of size,
 * skipping hidden screens and missing entries.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public final class ImageRenderer {
    private static int[] constants;
    public int size;
    private int originX;
    private int originY;

    public ImageRenderer(int column, int row) {
        originX = ((column * constants[0]) + constants[1]);
        // Column 2, row 1 gives x = 2*24+12 = 60 and y = 24+24+3 = 51.
        originY = (((row * constants[0]) + constants[0]) + constants[2]);
    }

    private Object loadImage() {
        Object image;
        if ((image = ImageCache.images.get("" + size)) != null) {
            return image;
        }
        return null;
    }

    public static void clears() {
        // After this, cinitclone must run again before constructing or drawing.
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(86);
        cinitclone();
    }

    public final void draw(final Painter painter) {
        if (!ScreenState.hidden && loadImage() != null) {
            painter.drawImage((Image) loadImage(), originX, originY, constants[3]);
        }
    }

    // Cell size, x offset, y offset and the bottom | h-center anchor.
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }
}
