/*
 * Forwards drawing calls to a wrapped MIDP Graphics after multiplying each coordinate, size and
 * corner-arc dimension by the shared static scale, so callers can draw in logical units. The
 * read-back helpers (translation getters, image width and height) divide device pixels by the same
 * scale to return logical units. The static initializer sets scale to 1, while resetScale and
 * clears set it to 0. The graphics field must be assigned before any drawing call.
 */
package app.state;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a {@link Graphics} and multiplies all logical coordinates by {@link #scale}.
 */
public final class ScaledGraphics {
    /**
     * This is the target of every forwarded call, and the no-argument constructor leaves it null.
     */
    public Graphics graphics;

    /**
     * The scale is static, so changing it affects every wrapper at once; with scale 2, fillRect(3,
     * 4, 10, 5) fills at (6, 8) with size 20 by 10.
     */
    public static int scale;

    static {
        Static.regClass(33);
        // This runs inside the static initializer, so scale becomes 1 instead of the int default
        // of 0.
        cinitclone();
    }

    public ScaledGraphics() {}

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public static void cinitclone() {
        Registry.register(35);
        initScale();
    }

    public static void initScale() {
        scale = 1;
    }

    public static void resetScale() {
        scale = 0;
    }

    public static void clears() {
        scale = 0;
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;

        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawArc(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        // full ellipse outline
        graphics.drawArc(x, y, width, height, 0, 360);
    }

    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        graphics.fillRect(x, y, width, height);
    }

    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        graphics.drawRect(x, y, width, height);
    }

    public final void setColor(int rgb) {
        graphics.setColor(rgb);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        // Corner arc sizes are scaled too, so the rounding keeps its proportion to the rectangle.
        arcHeight *= scale;

        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;

        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        graphics.setClip(x, y, width, height);
    }

    public final int getScaledTranslateX() {
        // Integer division truncates, so at scale 3 a device translation of 7 reads back as 2
        // logical units.
        return graphics.getTranslateX() / scale;
    }

    public final int getScaledTranslateY() {
        return graphics.getTranslateY() / scale;
    }

    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;

        // Translations accumulate in device pixels inside Graphics, which is why the getters above
        // divide rather than store logical values.
        graphics.translate(x, y);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        x *= scale;
        y *= scale;

        graphics.drawImage(image, x, y, anchor);
    }

    public static int imageWidth(Image image) {
        // The width is truncated the same way, so a 50-pixel-wide image at scale 4 reports 12.
        return image.getWidth() / scale;
    }

    public static int imageHeight(Image image) {
        return image.getHeight() / scale;
    }

    /**
     * Both the source rectangle and the destination point are multiplied, so logical source
     * coordinates address the image's device pixels.
     */
    public final void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor) {
        // transform and anchor are not coordinates and stay unscaled
        xSrc *= scale;
        ySrc *= scale;
        width *= scale;
        height *= scale;
        xDest *= scale;
        yDest *= scale;

        graphics.drawRegion(image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
    }
}
