/*
 * Places an item image on a grid and draws it from the image cache. The static initializer must
 * fill the constant table before any instance is built, because the constructor turns indices into
 * pixel positions from it. drawItem draws only while rendering is not suspended and the cache
 * holds an image for imageId.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class ItemImageDrawer {
    private int posY;
    public int imageId;
    private int posX;

    private static int[] constants20;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void drawItem(ItemCanvas canvas) {
        // Suspended maps to 1, so only the not-suspended case passes the check below.
        int index = RenderState.suspended ? 1 : 0;
        if (isZero(index)) {
            if (nonNull(loadImage())) {
                // the image is looked up a second time for drawing
                canvas.drawImage((Image) loadImage(), posX, posY, constants20[3]);
            }
        }
    }

    public ItemImageDrawer(int itemIndex, int displayIndex) {
        // With the table filled, cellSize is 24; itemIndex 2 and displayIndex 1 give posX 2*24+12
        // = 60 and posY 24+24+3 = 51.
        int cellSize = constants20[0];
        posX = itemIndex * cellSize + constants20[1];
        posY = displayIndex * cellSize + constants20[0] + constants20[2];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean nonNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 217 ^ 197 ^ ((138 ^ 142));
        constants20[1] = 2 ^ 14;
        constants20[2] = "   ".length();
        constants20[3] = 13 ^ 79 ^ ((81 ^ 50));
    }

    // Looks the image up by its id; null when it is not available.
    private Object loadImage() {
        // The cache key is imageId as a decimal string.
        Object o = ItemCache.images.lookup(new StringBuilder().append("").append(imageId).toString());
        Object result = null;
        if (!nonNull(o)) {
            return result;
        } else {
            return o;
        }
    }
    /**
     * After this, cinitclone must run again before another instance is built.
     */
    public static void clears(){constants20=null;}}
