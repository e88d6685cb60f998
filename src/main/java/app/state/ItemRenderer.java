/*
 * Draws one item image at a grid cell: the constructor converts column and row into pixel offsets
 * from the shared constants20 table, and draw fetches the image keyed by frameCount and paints it
 * unless items are hidden. Since clears nulls that table, cinitclone must run again before
 * constructing.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class ItemRenderer {

    private int offsetX;
    private int offsetY;
    public int frameCount;

    // [0] cell size, [1] left margin, [2] extra bottom offset, [3] image anchor (BOTTOM | HCENTER)
    private static int[] constants20;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(ItemBox box) {
        if (!DisplayState.hideItems) {
            if (findItem() != null) {
                box.drawImage((Image) findItem(),
                              offsetX, offsetY,
                              constants20[3]);
            }
        }
    }

    public ItemRenderer(int col, int row) {
        // Col 1, row 2 gives x 24+12 = 36 and y 48+24+3 = 75.
        offsetX = col * constants20[0] + constants20[1];
        offsetY = row * constants20[0] + constants20[0] + constants20[2];
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 24;
        constants20[1] = 12;
        constants20[2] = 3;
        constants20[3] = 33;
    }

    private Object findItem() {
        // The key is frameCount written in decimal.
        Object item = ItemSource.current.lookup(String.valueOf(frameCount));
        if (item != null) {
            return item;
        }
        return null;
    }

    public static void clears() {
        constants20 = null;
    }

}
