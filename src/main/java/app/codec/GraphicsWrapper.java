/*
 * Wraps a MIDP Graphics so callers draw in logical units: each coordinate and size is multiplied
 * by the static scale before it reaches the wrapped object, and the translate and image-size
 * getters divide by scale to map back. The static initializer registers the class and calls
 * cinitclone, which fills the constants table, passes constants[3] to ClassSetup.setup and sets
 * scale from constants[2]. The graphics field must be set before any instance drawing call.
 */
package app.codec;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsWrapper {
    public Graphics graphics;
 
    /**
     * Holds 0, 360, 1 and 35 after initConstants; drawArc, resetScale and clearScale read it, so
     * it must be filled before any of them run.
     */
    private static int[] constants;
 
    /** Factor applied to every coordinate and size passed to the wrapped graphics. */
    public static int scale;
 
    public GraphicsWrapper() {
    }

    public GraphicsWrapper(final Graphics g) {
        this.graphics = g;
    }

    public final void setColor(final int n) {
        this.graphics.setColor(n);
    }
 
    private static void initConstants() {
        (constants = new int[4])[0] = 0;
        // full circle in degrees, used as arc angle
        constants[1] = 360;
        constants[2] = 1;
        constants[3] = 35;
    }
 
    public static void cinitclone() {
        initConstants();
        ClassSetup.setup(GraphicsWrapper.constants[3]);
        resetScale();
    }
 
    public static void resetScale() {
        GraphicsWrapper.scale = GraphicsWrapper.constants[2];
    }

    /**
     * Leaves scale at 0 and constants null, so the dividing getters throw ArithmeticException and
     * drawArc and resetScale fail until cinitclone runs again.
     */
    public static void clears() {
        GraphicsWrapper.constants = null;
        GraphicsWrapper.scale = 0;
    }

    /**
     * Only the position is multiplied; the anchor n3 passes through unscaled.
     */
    public final void drawImage(final Image image, final int n, final int n2,  int n3) {
        this.graphics.drawImage(image,  n *  scale,  n2 *  scale, n3);
    }
 
    public final void translate(final int n, final int n2) {
        this.graphics.translate(n *  scale,  n2 *  scale);
    }

    /**
     * Integer division truncates: with scale 2 and a device translation of 7, this returns 3.
     */
    public final int getScaledTranslateX() {
        final int translateX;
        translateX = this.graphics.getTranslateX();
        
        return translateX /  scale;
    }

    public final int getScaledTranslateY() {
        final int translateY;
        translateY = this.graphics.getTranslateY();
        return translateY /  scale;
    }

    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n *  scale, n2 *  scale, n3 * scale, n4 *  scale);
    }

    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n *  scale, n2 *  scale, n3 *  scale, n4 *  scale);
    }

    /**
     * With scale 2, fillRect(3, 4, 10, 5) fills the device rectangle at 6, 8, sized 20 by 10.
     */
    public final void fillRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n *  scale, n2 *  scale, n3 * scale, n4 *  scale);
    }

    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.fillRoundRect(n *  scale, n2 *  scale, n3 *  scale, n4 *  scale, n5 *  scale, n6 *  scale);
    }

    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n *  scale, n2 *  scale, n3 *  scale, n4 *  scale, n5 *  scale, n6 *  scale);
    }

    /**
     * A start angle of 0 and an arc of 360 draw a full ellipse outline inside the scaled bounding
     * box.
     */
    public final void drawArc(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawArc(n *  scale, n2 *  scale, n3 *  scale, n4 *  scale,  constants[0],  constants[1]);
    }

    public static int unscaledHeight(final Image image) {
        return image.getHeight() /  scale;
    }
 
    public static int unscaledWidth(final Image image) {
        return image.getWidth() /  scale;
    }
 
    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        this.graphics.setClip(n *  scale, n2 *  scale, n3 *  scale, n4 *  scale);
    }
 
    /**
     * With scale at 0, later drawing calls collapse to the origin with zero size, and the dividing
     * getters throw until resetScale runs.
     */
    public static void clearScale() {
        GraphicsWrapper.scale = constants[0];
    }
 
    /**
     * The source region n to n4 and the destination n6, n7 are scaled; the transform n5 and the
     * anchor n8 are not.
     */
    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        this.graphics.drawRegion(image, n *  scale, n2 *  scale, n3 * scale, n4 *  scale, n5, n6 *  scale, n7 *  scale, n8);
    }

    static {
        Static.regClass(33);
        cinitclone();
    }
}
