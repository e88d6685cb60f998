/*
 * Wraps an LCDUI Graphics context so callers can work in logical units. Each geometry call
 * multiplies its positions and sizes by the shared static scale before passing them on, and the
 * translate and image-size getters divide device values back by it. The scale and the constants
 * array are class-wide state that the static initializer sets up through cinitclone. After clears
 * sets the scale to zero, the dividing methods throw ArithmeticException until a scale is assigned
 * again.
 */
package app.codec10;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper {
    /**
     * Every drawing call on this instance goes to the context given here.
     */
    public GraphicsHelper(Graphics paramGraphics) {
        graphics = paramGraphics;
    }

    public final void translate(int paramInt1, int paramInt2) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        // The context keeps this offset in device pixels, which is why getTranslateX and
        // getTranslateY divide by the scale.
        graphics.translate(paramInt1, paramInt2);
    }

    public final void drawRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        paramInt3 *= scale;
        paramInt4 *= scale;
        graphics.drawRect(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public final void drawImage(Image paramImage, int paramInt1, int paramInt2, int paramInt3) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        // Only the anchor position is scaled; the image keeps its own pixel size, and the anchor
        // flags pass through unchanged.
        graphics.drawImage(paramImage, paramInt1, paramInt2, paramInt3);
    }

    public final void drawRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4,
                                    int paramInt5, int paramInt6) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        paramInt3 *= scale;
        paramInt4 *= scale;
        paramInt5 *= scale;
        paramInt6 *= scale;
        graphics.drawRoundRect(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6);
    }

    public final void drawArc(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        // The bounding box is scaled, but the two angles come unscaled from the constants array.
        int i = scale;
        paramInt1 *= i;
        paramInt2 *= i;
        paramInt3 *= i;
        paramInt4 *= i;
        // full circle: start angle 0, arc angle 360
        graphics.drawArc(paramInt1, paramInt2, paramInt3, paramInt4, constants44[0], constants44[1]);
    }

    public final void fillRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        paramInt3 *= scale;
        paramInt4 *= scale;
        graphics.fillRect(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public final void drawLine(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        int i = scale;
        paramInt1 *= i;
        paramInt2 *= i;
        paramInt3 *= i;
        paramInt4 *= i;
        graphics.drawLine(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public final void setColor(int paramInt) {
        graphics.setColor(paramInt);
    }

    public final void fillRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4,
                                    int paramInt5, int paramInt6) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        paramInt3 *= scale;
        paramInt4 *= scale;
        paramInt5 *= scale;
        paramInt6 *= scale;
        graphics.fillRoundRect(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6);
    }

    public static void setScaleToOne() {
        scale = constants44[2];
    }

    /**
     * Does the same assignment as setScaleToOne.
     */
    public static void resetScale() {
        scale = constants44[2];
    }

    public static int imageWidth(Image paramImage) {
        // Uses integer division, so at scale 2 an image 45 pixels wide reports a width of 22.
        return paramImage.getWidth() / scale;
    }

    public static int imageHeight(Image paramImage) {
        return paramImage.getHeight() / scale;
    }

    public final void setClip(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        paramInt1 *= scale;
        paramInt2 *= scale;
        paramInt3 *= scale;
        paramInt4 *= scale;
        graphics.setClip(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public final void drawRegion(Image paramImage, int paramInt1, int paramInt2, int paramInt3, int paramInt4,
                                 int paramInt5, int paramInt6, int paramInt7, int paramInt8) {
        // Scales the source x, y, width and height and the destination x and y; the transform
        // (argument 5) and anchor (argument 8) are flags, so they pass through as given.
        int i = scale;
        paramInt6 *= i;
        paramInt7 *= i;
        paramInt1 *= i;
        paramInt2 *= i;
        paramInt3 *= i;
        paramInt4 *= i;
        graphics.drawRegion(paramImage, paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, paramInt7, paramInt8);
    }

    public final int getTranslateX() {
        // Truncates, so at scale 2 a device offset of 5 reads back as 2; feeding that to translate
        // round-trips only when the offset is a multiple of the scale.
        return graphics.getTranslateX() / scale;
    }

    public final int getTranslateY() {
        return graphics.getTranslateY() / scale;
    }

    /**
     * initConstants must run first, because both ClassInit.init and setScaleToOne read the array
     * it builds.
     */
    public static void cinitclone() {
        initConstants();
        ClassInit.init(constants44[3]);
        setScaleToOne();
    }

    private static void initConstants() {
        // Index 2 is the length of a one-character string, so setScaleToOne sets the scale to 1;
        // index 3 is passed to ClassInit.init.
        constants44 = new int[]
                {
                        "".length(), -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff), " ".length(), 0x86 ^ 0xa5
                };
    }

    public static void clears() {
        constants44 = null;
        // A zero scale collapses every drawn coordinate to 0 and makes the dividing getters throw.
        scale = (" ".length() - " ".length());
    }

    static {
        // Runs once when the class loads, before any static field is read.
        Static.regClass(33);
        cinitclone();
    }

    /**
     * Leaves graphics null, so every drawing method throws NullPointerException until the field is
     * assigned.
     */
    public GraphicsHelper() {
    }

    private static int[] constants44;

    // multiplier applied to every coordinate passed to the graphics context
    public static int scale;

    /**
     * Public and mutable, so one helper can be pointed at another context without being rebuilt.
     */
    public Graphics graphics;

}
