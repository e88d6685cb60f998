/*
 * Draws a cached image, chosen by displayMode, at a grid position fixed in the constructor from a
 * shared static table of spacing values; clears releases that table, so cinitclone must run again
 * before any construction or draw.
 */
package app.util2;

import javax.microedition.lcdui.Image;

public final class ImageRenderer {

    public int displayMode;
    private int cursorX;
    private int cursorY;

    private static int[] constants20;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(ItemBox target) {
        if (GameState.imagesHidden) {
            return;
        }

        if (loadImage() == null) {
            return;
        }

        // the image is looked up again for the actual drawing
        target.drawImage((Image) loadImage(), cursorY, cursorX, constants20[3]);
    }

    public ImageRenderer(int rowIndex, int columnIndex) {
        // Both axes step by constants20[0]; the column axis adds one extra step plus
        // constants20[2], while the row axis adds constants20[1].
        cursorY = rowIndex * constants20[0] + constants20[1];
        cursorX = columnIndex * constants20[0] + constants20[0] + constants20[2];
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e);
        constants20[1] = 2 ^ 0xe;
        constants20[2] = "   ".length();
        constants20[3] = 0xd ^ 0x4f ^ (0x51 ^ 0x32);
    }

    private Object loadImage() {
        // The cache key is displayMode as decimal text, so mode 12 looks up "12".
        String path = "" + displayMode;
        Object img = ImageLoader.cache.load(path);
        if (img != null) {
            return img;
        }
        return null;
    }

    public static void clears() {
        constants20 = null;
    }
}
