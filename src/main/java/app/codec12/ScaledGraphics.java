/*
 * Scales drawing on an MIDP Graphics by one static integer factor, multiplying coordinates and
 * sizes on the way in and dividing image sizes and translation on the way out. The factor and a
 * small constant table are static and shared by every instance, and the class initializer sets
 * them up before any drawing.
 */
package app.codec12;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a {@link Graphics} and multiplies all coordinates and sizes by a shared scale factor.
 */
public final class ScaledGraphics {
    public Graphics graphics;
    
    /**
     * Every wrapper uses this one value at call time, so changing it affects all later calls;
     * read-back methods divide by it, so it must be nonzero there.
     */
    public static int scale;
    private static int[] constants;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public ScaledGraphics(Graphics graphics2) {
        graphics = graphics2;
    }

    public ScaledGraphics() {}

    public static void resetScale() {
        scale = constants[0];
    }

    public static void initScale() {
        scale = constants[2];
    }

    public static int getImageWidth(Image image) {
        // Integer division truncates: with scale 2, an image 101 pixels wide reports 50.
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void setColor(int n) {
        graphics.setColor(n);
    }

    public final void setClip(int n, int n2, int n3, int n4) {
        graphics.setClip(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public final void translate(int n, int n2) {
        graphics.translate(n * scale, n2 * scale);
    }

    public final void fillRect(int n, int n2, int n3, int n4) {
        graphics.fillRect(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public final void drawRect(int n, int n2, int n3, int n4) {
        graphics.drawRect(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public final void drawLine(int n, int n2, int n3, int n4) {
        graphics.drawLine(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    // Draws a full ellipse (start angle 0, arc angle 360)
    public final void drawArc(int n, int n2, int n3, int n4) {
        graphics.drawArc(n * scale, n2 * scale, n3 * scale, n4 * scale, constants[0], constants[1]);
    }

    public final void drawRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        graphics.drawRoundRect(n * scale, n2 * scale, n3 * scale, n4 * scale, n5 * scale, n6 * scale);
    }

    public final void fillRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        graphics.fillRoundRect(n * scale, n2 * scale, n3 * scale, n4 * scale, n5 * scale, n6 * scale);
    }

    public final void drawImage(Image image, int n, int n2, int n3) {
        // The anchor n3 holds flags, not a position, so it is passed unscaled.
        graphics.drawImage(image, n * scale, n2 * scale, n3);
    }

    public final void drawRegion(Image image, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        // Source rectangle and destination point are scaled; the transform n5 and anchor n8 are
        // flags and stay unscaled.
        graphics.drawRegion(image, n * scale, n2 * scale, n3 * scale, n4 * scale, n5, n6 * scale, n7 * scale, n8);
    }

    public final int getTranslateX() {
        return graphics.getTranslateX() / scale;
    }

    public final int getTranslateY() {
        return graphics.getTranslateY() / scale;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
        constants[3] = 35;
    }

    /**
     * Afterwards the constant table is null and scale is 0, so drawArc, resetScale and initScale
     * throw until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        scale = 0;
    }

    public static void cinitclone() {
        // The table must be filled first, because the next line reads its fourth entry and
        // initScale reads its third.
        initConstants();
        StaticRegistry.register(constants[3]);
        initScale();
    }
}
