/*
 * Wraps an LCDUI Graphics so that callers can draw in logical units. Each drawing method
 * multiplies its coordinates and sizes by the static scale factor before passing them on, and the
 * getters divide device values by that factor to get logical values back. Because scale is static,
 * every instance shares it. The static initializer sets it to 1 through cinitclone. The graphics
 * field must be set before any instance method runs.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CanvasPainter {
    public Graphics graphics;
    /**
     * Factor from logical units to device pixels. It is 1 after class setup, and both clears and
     * setScale set it to 0.
     */
    public static int scale;

    // Registers the class and runs its static setup
    static {
        Static.regClass(33);
        cinitclone();
    }

    /**
     * Leaves graphics null, and every instance method dereferences it, so the field must be
     * assigned before drawing.
     */
    public CanvasPainter() {}

    public CanvasPainter(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Called from the static block. resetScale runs after ClassSetup.init, so scale starts at 1.
     */
    public static void cinitclone() {
        ClassSetup.init(35);
        resetScale();
    }

    public static void clears() {
        scale = 0;
    }

    public static void setScale() {
        scale = 0;
    }

    public static void resetScale() {
        scale = 1;
    }

    /**
     * Integer division truncates: at scale 2, an image 101 pixels wide reports 50.
     */
    public static int getScaledWidth(Image image) {
        return image.getWidth()
                / scale;
    }

    public static int getScaledHeight(Image image) {
        return image.getHeight()
                / scale;
    }

    /**
     * Graphics.translate is cumulative, so at scale 2, translate(5, 3) from the origin moves the
     * device origin by (10, 6), and this method then returns 5.
     */
    public final int getTranslatedX() {
        return graphics.getTranslateX()
                / scale;
    }

    public final int getTranslatedY() {
        return graphics.getTranslateY()
                / scale;
    }

    public final void translate(final int translatedX,
                                final int translatedY) {
        graphics.translate(translatedX * scale, translatedY * scale);
    }

    /**
     * A colour is not a coordinate, so it is passed on unscaled.
     */
    public final void setColor(final int rgbColor) {
        graphics.setColor(rgbColor);
    }

    /**
     * At scale 2, drawRect(3, 4, 10, 5) outlines a 20 by 10 rectangle at device point (6, 8).
     */
    public final void drawRect(final int x,
                               final int y, final int width, final int height) {
        final int translateInt = x * scale;
        final int translateInt2 = y * scale;
        final int translateInt3 = width * scale;
        final int translateInt4 = height * scale;
        graphics.drawRect(translateInt, translateInt2, translateInt3, translateInt4);
    }

    public final void fillRect(final int x,
                               final int y,
                               final int width,
                               final int height) {
        final int translateInt = x * scale;
        final int translateInt2 = y * scale;
        final int translateInt3 = width * scale;
        final int translateInt4 = height * scale;
        graphics.fillRect(translateInt, translateInt2, translateInt3, translateInt4);
    }

    public final void setClip(final int x, final int y,
                              final int width, final int height) {
        graphics.setClip(
                x * scale
                , y * scale,
                width * scale
                , height * scale);
    }

    /**
     * Both arc dimensions are scaled along with the box, so the corners keep their proportion to
     * the rectangle.
     */
    public final void drawRoundRect(final int roundRectX, final int roundRectY,
                                    final int roundRectW, final int roundRectH, final int roundRectArcWH, final int arcHeight) {
        int newRoundRectX = roundRectX * scale;
        int newRoundRectY = roundRectY * scale;
        int newRoundRectW = roundRectW * scale;
        int newRoundRectH = roundRectH * scale;
        int newRoundRectArcWH = roundRectArcWH * scale;
        int newArcHeight = arcHeight * scale;
        graphics.drawRoundRect(newRoundRectX, newRoundRectY, newRoundRectW, newRoundRectH, newRoundRectArcWH, newArcHeight);
    }

    public final void fillRoundRect(final int x,
                                    final int y,
                                    final int width,
                                    final int height,
                                    final int arcWidth,
                                    final int arcHeight) {
        final int translateInt = x * scale;
        final int translateInt2 = y * scale;
        final int translateInt3 = width * scale;
        final int translateInt4 = height * scale;
        final int translateInt5 = arcWidth * scale;
        final int translateInt6 = arcHeight * scale;
        graphics.fillRoundRect(translateInt, translateInt2, translateInt3, translateInt4, translateInt5, translateInt6);
    }

    /**
     * The fixed start angle of 0 and sweep of 360 draw the full ellipse inside the scaled bounding
     * box.
     */
    public final void drawArc(final int x, final int y, final int width, final int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, 0, 360);
    }

    /**
     * Only the anchor point is scaled. The image is drawn at its own pixel size, and the anchor
     * flags pass through unchanged.
     */
    public final void drawImage(final Image image, final int x, final int y,
                                final int anchor) {
        graphics.drawImage(image, x * scale, y * scale, anchor);
    }

    /**
     * The source rectangle is scaled as well, so it addresses image pixels at scale times the
     * given values. Transform and anchor pass through unchanged.
     */
    public final void drawRegion(final Image image,
                                 final int xSrc,
                                 final int ySrc,
                                 final int width,
                                 final int height,
                                 final int transform,
                                 final int xDest,
                                 final int yDest,
                                 final int anchor) {
        final int translateInt = xDest * scale;
        final int translateInt2 = yDest * scale;
        final int translateInt3 = xSrc * scale;
        final int translateInt4 = ySrc * scale;
        final int translateInt5 = width * scale;
        final int translateInt6 = height * scale;
        // Arguments are reordered into Graphics.drawRegion's order, source rectangle first and
        // destination after the transform.
        graphics.drawRegion(image, translateInt3, translateInt4, translateInt5, translateInt6, transform, translateInt, translateInt2, anchor);
    }

    /**
     * Both endpoints are scaled, so at scale 3 a line from (1, 1) to (4, 2) runs from (3, 3) to
     * (12, 6).
     */
    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }
}
