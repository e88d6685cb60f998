/*
 * Draws onto a wrapped MIDP Graphics in logical units, multiplying every coordinate and size by
 * one static scale factor shared by all instances. Query methods divide device values by that
 * factor to convert them back to logical units. The static initializer registers the class and
 * then sets the scale to 1, so scaling works before any instance exists.
 */
package app.codec6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsWrapper  {

    /**
     * The offset is stored scaled, so getTranslateX and getTranslateY return it in logical units
     * again.
     */
    public void translate(int a, int b) { graphics.translate(scale * a, scale * b); }

    public void drawRect(int a, int b, int c, int d) { graphics.drawRect(scale * a, scale * b, scale * c, scale * d); }

    /**
     * Integer division truncates: a 101-pixel image at scale 2 reports 50.
     */
    public static int getImageWidth(Image img) { return img.getWidth() / scale; }

    public void drawRoundRect(int a, int b, int c, int d, int e, int f) { graphics.drawRoundRect(scale * a, scale * b, scale * c, scale * d, scale * e, scale * f); }

    /**
     * While scale is 0, every drawing call collapses to the origin, and the dividing getters throw
     * ArithmeticException.
     */
    public static void resetScale() { scale = 0; }

    public static void cinitclone() {
        ClassInit.init(35);
        setDefaultScale();
    }

    public void drawImage(Image img, int x, int y, int anchor) { graphics.drawImage(img, scale * x, scale * y, anchor); }

    public void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        graphics.drawRegion(src, scale * x_src, scale * y_src, scale * width, scale * height, transform, scale * x_dest, scale * y_dest, anchor);
    }

    public int getTranslateY() { return graphics.getTranslateY() / scale; }

    public void fillRect(int a, int b, int c, int d) { graphics.fillRect(scale * a, scale * b, scale * c, scale * d); }

    public int getTranslateX() { return graphics.getTranslateX() / scale; }

    /**
     * Always traces a full 360-degree ellipse inside the scaled bounding box.
     */
    public void drawArc(int a, int b, int c, int d) { graphics.drawArc(scale * a, scale * b, scale * c, scale * d, 0, 360); }

    public static int getImageHeight(Image img) { return img.getHeight() / scale; }

    public GraphicsWrapper(Graphics g) { this.graphics = g; }

    public void fillRoundRect(int a, int b, int c, int d, int e, int f) { graphics.fillRoundRect(scale * a, scale * b, scale * c, scale * d, scale * e, scale * f); }

    public void drawLine(int x1, int y1, int x2, int y2) { graphics.drawLine(scale * x1, scale * y1, scale * x2, scale * y2); }

    public void setColor(int color) { graphics.setColor(color); }

    /**
     * The graphics field must be assigned before any drawing call.
     */
    public GraphicsWrapper() { }

    public static void setDefaultScale() { scale = 1; }

    public void setClip(int x, int y, int width, int height) { graphics.setClip(scale * x, scale * y, scale * width, scale * height); }

    public static void clears() {
        scale = 0;
    }

    public Graphics graphics;
    /**
     * With scale 2, fillRect(3, 4, 10, 5) draws fillRect(6, 8, 20, 10).
     */
    public static int scale;

    static {
        // Registration runs before cinitclone, which sets the default scale.
        Static.regClass(33);
        cinitclone();
    }
}
