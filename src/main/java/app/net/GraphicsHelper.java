/*
 * Wraps a device Graphics so callers draw in logical units. Each coordinate and size is multiplied
 * by the static scale before it reaches the device, and values read back from the device are
 * divided by it. The scale is one value shared by every instance, and the static initializer sets
 * it to 1. While scale is 0, every reading method throws ArithmeticException.
 */
package app.net;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper {
    public Graphics graphics;
    /**
     * Logical-to-device factor: with scale 2, fillRect(1,1,3,3) fills device pixels 2..7.
     */
    public static int scale;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public GraphicsHelper(Graphics _g) {
        this.graphics = _g;
    }

    /**
     * Leaves graphics null, so the field must be assigned before any drawing call.
     */
    public GraphicsHelper() {
    }

    public final void translate(int x, int y) {
        this.graphics.translate(scale * x, scale * y);
    }

    public final void setColor(int rgb) {
        this.graphics.setColor(rgb);
    }

    public final int getTranslateX() {
        // Integer division rounds toward zero: at scale 2, translate(3,4) moves the device origin
        // to 6, and this returns 6/2=3, but a device offset of 7 would also read 3.
        return this.graphics.getTranslateX() / scale;
    }

    public final int getTranslateY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final void setClip(int x, int y, int width, int height) {
        this.graphics.setClip(scale * x, scale * y, scale * width, scale * height);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        this.graphics.drawLine(scale * x1, scale * y1, scale * x2, scale * y2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        this.graphics.drawRect(scale * x, scale * y, scale * width, scale * height);
    }

    public final void fillRect(int x, int y, int width, int height) {
        this.graphics.fillRect(scale * x, scale * y, scale * width, scale * height);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.graphics.fillRoundRect(scale * x, scale * y, scale * width, scale * height, scale * arcWidth, scale * arcHeight);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.graphics.drawRoundRect(scale * x, scale * y, scale * width, scale * height, scale * arcWidth, scale * arcHeight);
    }

    public final void drawArc(int x, int y, int width, int height) {
        // The sweep is fixed at 0 to 360, so this always outlines a full ellipse.
        this.graphics.drawArc(scale * x, scale * y, scale * width, scale * height, 0, 360);
    }

    public final void drawImage(Image image, int dstX, int dstY, int anchor) {
        this.graphics.drawImage(image, scale * dstX, scale * dstY, anchor);
    }

    public static int imageWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int imageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void drawRegion(Image image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int dstX, int dstY, int anchor) {
        // Only positions and sizes are scaled; transform and anchor pass through unchanged.
        this.graphics.drawRegion(image, scale * srcX, scale * srcY, scale * srcWidth, scale * srcHeight, transform, scale * dstX, scale * dstY, anchor);
    }

    public static void setScaleZero() {
        scale = 0;
    }

    // Static setup, also callable again to restore the initial state.
    public static void cinitclone() {
        Bootstrap.init(35);
        setScaleOne();
    }

    public static void clears() {
        // Has the same effect as setScaleZero.
        scale = 0;
    }

    public static void setScaleOne() {
        scale = 1;
    }
}
