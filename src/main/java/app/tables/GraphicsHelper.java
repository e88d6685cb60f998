/*
 * Wraps an MIDP Graphics so callers can work in logical units. Each drawing method multiplies
 * positions and sizes by the static scale before delegating, while the translate getters and
 * image-size helpers divide device values by it. The scale is one static value shared by all
 * instances. It is set through setScaleToOne or setScaleToZero and reset by clearState. Class
 * loading fills the constant table before the scale is first set from it. Colors, anchors and
 * transforms pass through unscaled.
 */
package app.tables;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper
{

    /**
     * Lookup table filled by initConstants: slots 0 and 1 give drawArc its start and arc angles,
     * slot 2 is the scale used by setScaleToOne, and slot 3 is the value passed to
     * ClassInit.register.
     */
    private static int[] constants44;


    static 
    {
        Static.regClass(33);
        initStatics();
    }

    /**
     * Offsets are scaled too, so translate(3, 4) at scale 2 moves the device origin by (6, 8).
     */
    public final void translate(int x, int y)
    {
        graphics.translate(x * scale,
                y * scale);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
        graphics.drawRect(x * scale,
                y * scale, width * scale, height * scale);
    }

    /**
     * Integer division truncates, so a 15-pixel-wide image at scale 2 reports 7. Throws
     * ArithmeticException when scale is 0, as it is after clearState.
     */
    public static int imageWidth(Image image)
    {
        return image.getWidth() / scale;
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        graphics.drawRoundRect(x * scale,
                y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public static void setScaleToZero()
    {
        scale = constants44[0];
    }

    public static void initStatics()
    {
        // initConstants must run first, because the next two calls read the table and would fail
        // on a null array.
        initConstants();
        ClassInit.register(constants44[3]);
        setScaleToOne();
    }

    public final void drawImage(Image image, int x, int y, int anchor)
    {
        graphics.drawImage(image,
                x * scale,
                y * scale, anchor);
    }

    public final void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
    {
        graphics.drawRegion(image,
            x_src * scale,
            y_src * scale,
            width * scale,
            height * scale,
            transform,
            x_dest * scale,
            y_dest * scale,
            anchor);
    }

    /**
     * Inverse of translate: the device offset is divided by scale, so an odd offset at scale 2
     * loses its remainder.
     */
    public final int getTranslateY()
    {
        return graphics.getTranslateY() / scale;
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        graphics.fillRect(x * scale,
                y * scale, width * scale, height * scale);
    }

    public final int getTranslateX()
    {
        return graphics.getTranslateX() / scale;
    }

    public final void drawArc(int x, int y, int width, int height)
    {
        graphics.drawArc(x * scale,
                y * scale, width * scale, height * scale, constants44[0], constants44[1]);
    }

    public static int imageHeight(Image image)
    {
        return image.getHeight() / scale;
    }

    public GraphicsHelper(Graphics g)
    {
        graphics = g;
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        graphics.fillRoundRect(x * scale,
                y * scale, width * scale, height * scale,
                arcWidth * scale, arcHeight * scale);
    }

    public final void drawLine(int x1, int y1, int x2, int y2)
    {
        graphics.drawLine(x1 * scale,
                y1 * scale, x2 * scale, y2 * scale);
    }

    public final void setColor(int color)
    {
        graphics.setColor(color);
    }

    private static void initConstants()
    {
        constants44 = new int[4];

        constants44[0] = "".length();
        constants44[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
        constants44[2] = " ".length();
        constants44[3] = 0x86 ^ 0xa5;
    }

    public static void setScaleToOne()
    {
        scale = constants44[2];
    }

    /**
     * Leaves graphics null, so the public field must be assigned before any drawing method is
     * called.
     */
    public GraphicsHelper()
    {
    }

    public final void setClip(int x, int y, int width, int height)
    {
        graphics.setClip(x * scale,
                y * scale, width * scale, height * scale);
    }

    /**
     * Afterwards drawArc and both setScale methods fail on the null table, and the dividing
     * getters throw, until initStatics runs again.
     */
    public static void clearState()
    {
        constants44 = null;
        scale = 0;
    }

    public Graphics graphics;
    // Multiplier applied to every coordinate and size passed to the wrapped Graphics.
    public static int scale;


}
