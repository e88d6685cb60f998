/*
 * Draws one image from Resources.images, keyed by the decimal text of size, at a pixel position
 * fixed at construction from grid coordinates. Drawing is skipped when Settings.hideImages is set
 * or no image is stored for that key. The constructor and paint both read constants20, so after
 * clears() they need cinitclone() to have run again.
 */
package app.util;

import javax.microedition.lcdui.Image;

public final class ImageRenderer {
    private static int[] constants20;



    public int size;
    private int offsetX;
    private int offsetY;

    static {
        Static.regClass(86);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }


    private static void initConstants() {
        ImageRenderer.constants20 = new int[4];
        // cell size, horizontal margin, vertical margin, draw anchor
        ImageRenderer.constants20[0] = 24;
        ImageRenderer.constants20[1] = 12;
        ImageRenderer.constants20[2] = 3;
        ImageRenderer.constants20[3] = 33;
    }
    public ImageRenderer(final int n, final int n2) {
        // Column n maps to n cells plus the margin, e.g. n=2 gives 2*24+12=60.
        this.offsetX = n * ImageRenderer.constants20[0] + ImageRenderer.constants20[1];
        // One extra cell height is added, so row n2=1 gives 24+24+3=51.
        this.offsetY = n2 * ImageRenderer.constants20[0] + ImageRenderer.constants20[0] + ImageRenderer.constants20[2];
    }

    public final void paint(final GameGraphics graphics) {
        if (isZero(Settings.hideImages ? 1 : 0)) {
            // The map is looked up twice, once to test and once to draw.
            if (isNotNull(loadImage())) {
                graphics.drawImage((Image)loadImage(), this.offsetX, this.offsetY, ImageRenderer.constants20[3]);
            }
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private Object loadImage() {
        // For size 16 the key is "16".
        final Object image = Resources.images.get(String.valueOf(new StringBuilder().append("").append(this.size)));
        return isNotNull(image) ? image : null;
    }

    public static void clears() {
        constants20 = null;
    }
}
