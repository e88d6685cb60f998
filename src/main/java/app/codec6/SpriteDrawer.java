/*
 * Draws one cached image at a pixel position derived from grid coordinates, and finds the image by
 * the decimal text of frameCount. The four-entry constant table is filled when the class loads and
 * cleared by clears(). After clears(), constructing or drawing throws until cinitclone() runs
 * again.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

public final class SpriteDrawer {
    private int offsetX;
    private int offsetY;
    private static int[] constants20;
    public int frameCount;

    static {
        Static.regClass(86);
        cinitclone();
    }

    // Draws the cached image for frameCount unless drawing is globally hidden.
    public final void draw(ItemBox sprite) {
        // Bails out while hidden is set; the cache lookup then runs twice, once for the null test
        // and once to draw.
        if (!isZero(RenderFlags.hidden ? 1 : 0)) {
        } else if (!isNotNull(this.findTarget())) {
        } else {
            sprite.drawFrame((Image) this.findTarget(), offsetX, offsetY, constants20[3]);
        }
    }

    public SpriteDrawer(int i1, int i2) {
        // For example, i1 = 2 gives 2*24+12 = 60.
        offsetX = (i1 * constants20[0]) + constants20[1];
        // For example, i2 = 1 gives 1*24+24+3 = 51, so the y offset sits one cell lower than x
        // would.
        offsetY = (i2 * constants20[0] + constants20[0]) + constants20[2];
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants20 = new int[11 - 7];
        constants20[0] = 24;
        constants20[1] = 12;
        constants20[2] = (129 - 126);
        constants20[3] = 33;
    }

    private Object findTarget() {
        Object result;
        Object target;
        // Frame 5 is looked up under the key "5".
        if (isNotNull(target = ImageCache.lookup("" + frameCount))) {
            result = target;
        } else {
            result = null;
        }
        return result;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants20 = null;
    }
}
