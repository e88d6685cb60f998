/*
 * Draws an image at a pixel position worked out from a grid cell. The static initializer fills the
 * shared constants table, and the constructor uses it to turn column and row into pixels. paint
 * looks the image up by the decimal text of imageId and draws it only when images are not hidden
 * and the lookup finds one.
 */
package app.codec11;

import javax.microedition.lcdui.Image;

public final class ItemBoxPainter {

    static {
        Static.regClass(86);
        cinitclone();
    }

    private static int[] constants20;
    private int x;
    private int y;
    public int imageId;

    public static void cinitclone() {
        initConstants();
    }

    public final void paint(DrawContext S) {
        if (isZero(ScreenState.hideImages ? 1 : 0) && isNotNull(resolveTarget())) {
            S.drawImage((Image) resolveTarget(),
                    x,
                    y,
                    constants20[3]);
        }
    }

    public ItemBoxPainter(int column,
            int row) {
        // Column 2 gives 2*24+12 = 60, and row 1 gives 24+24+3 = 51.
        this.x = column
                * constants20[0] + constants20[1];
        this.y = row
                * constants20[0] + constants20[0] + constants20[2];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 24;
        constants20[1] = 12;
        constants20[2] = 3;
        constants20[3] = 33;
    }

    private Object resolveTarget() {
        Object target;
        if (isNotNull(target = Resources.images
                .lookup("" + imageId))) {
            return target;
        }
        return null;
    }

    public static void clears() {
        // Constructing or painting after this throws until cinitclone refills the table.
        constants20 = null;
    }

}
