package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies every coordinate and size by a common scale factor before drawing.
 */
public final class ScaledGraphics {

    /**
     * Filled by initConstants and read by drawArc for its angles, by resetScale and
     * setDefaultScale for the scale, and by cinitclone for the Loader.initClass argument; clears
     * sets it to null.
     */
    private static int[] constants;

    static {
        Static.regClass(33);
        // Runs once at class load, so coordScale has its default before any instance draws.
        cinitclone();
    }

    public final void translate(int x, int y) {
        // Each coordinate is multiplied, not offset; with coordScale 2, translate(3, 4) moves the
        // wrapped origin by (6, 8).
        int X = x * coordScale;
        int Y = y * coordScale;
        graphics.translate(X, Y);
    }

    public final void drawRect(int x, int y, int w, int h) {
        int X = x * coordScale;
        int Y = y * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        graphics.drawRect(X, Y, W, H);
    }

    /**
     * Returns the image width divided by the scale factor.
     */
    public static int getScaledWidth(Image I) {
        // Integer division truncates, so a 101-pixel image at scale 2 reports 50; a coordScale of
        // 0 throws ArithmeticException.
        return (I.getWidth() / coordScale);
    }

    public final void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
        int X = x * coordScale;
        int Y = y * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        int ARCWIDTH = arcWidth * coordScale;
        int ARCHEIGHT = arcHeight * coordScale;
        graphics.drawRoundRect(X, Y, W, H, ARCWIDTH, ARCHEIGHT);
    }

    public static void resetScale() {
        // Reads the same array slot as setDefaultScale, so both give the same scale.
        coordScale = constants[2];
    }

    public static void cinitclone() {
        // initConstants must run first, because the next two calls read the array it builds.
        initConstants();
        Loader.initClass(constants[3]);
        setDefaultScale();
    }

    public final void drawImage(Image I, int x, int y, int anchor) {
        int X = x * coordScale;
        int Y = y * coordScale;
        graphics.drawImage(I, X, Y, anchor);
    }

    /**
     * The source rectangle is scaled as well as the destination, so the region is cut from the
     * unscaled image at multiplied offsets and sizes.
     */
    public final void drawRegion(Image I, int x_src, int y_src, int w, int h, int transf, int x_dest, int y_dest, int anchor) {
        int X_DEST = x_dest * coordScale;
        int Y_DEST = y_dest * coordScale;
        int X_SRC = x_src * coordScale;
        int Y_SRC = y_src * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        graphics.drawRegion(I, X_SRC, Y_SRC, W, H, transf, X_DEST, Y_DEST, anchor);
    }

    public final int getOriginY() {
        int ty = graphics.getTranslateY();
        // Undoes the scaling done by translate: at scale 2, translate(3, 4) leaves a translate Y
        // of 8, which reads back as 4; an offset that is not a multiple of the scale truncates.
        return (ty / coordScale);
    }

    public final void fillRect(int x, int y, int w, int h) {
        int X = x * coordScale;
        int Y = y * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        graphics.fillRect(X, Y, W, H);
    }

    /**
     * Left null by the no-argument constructor, so it must be assigned before any drawing call.
     */
    public Graphics graphics;
    /**
     * Static, so a change affects every wrapper at once; products that pass the int range wrap
     * silently.
     */
    public static int coordScale;

    public final int getOriginX() {
        int tx = graphics.getTranslateX();
        return (tx / coordScale);
    }

    public final void drawArc(int x, int y, int w, int h) {
        int X = x * coordScale;
        int Y = y * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        // The angles come from constants rather than parameters, so every call draws the same arc
        // span.
        int startAngle = constants[0];
        int arcAngle = constants[1];
        graphics.drawArc(X, Y, W, H, startAngle, arcAngle);
    }

    public static int getScaledHeight(Image I) {
        return (I.getHeight() / coordScale);
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    public final void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
        int X = x * coordScale;
        int Y = y * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        int ARCWIDTH = arcWidth * coordScale;
        int ARCHEIGHT = arcHeight * coordScale;
        graphics.fillRoundRect(X, Y, W, H, ARCWIDTH, ARCHEIGHT);
    }

    public ScaledGraphics() {
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = ("".length());
        constants[1] = (-(~0x3A7 & 0x6BBF) & (~0x1680 & 0x7FFF));
        constants[2] = (" ".length());
        constants[3] = (0x86 ^ 0xA5);
    }

    public static void setDefaultScale() {
        coordScale = (constants[2]);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int X1 = x1 * coordScale;
        int Y1 = y1 * coordScale;
        int X2 = x2 * coordScale;
        int Y2 = y2 * coordScale;
        graphics.drawLine(X1, Y1, X2, Y2);
    }

    public final void setColor(int colour) {
        // Colour is passed through unscaled.
        this.graphics.setColor(colour);
    }

    public final void setClip(int x, int y, int w, int h) {
        int X = x * coordScale;
        int Y = y * coordScale;
        int W = w * coordScale;
        int H = h * coordScale;
        graphics.setClip(X, Y, W, H);
    }

    public static void clears() {
        // After this, resetScale and setDefaultScale throw NullPointerException until cinitclone
        // runs again, and the width, height and origin getters divide by zero.
        constants = null;
        coordScale = 0;
    }
}
