/*
 * Draws an image, looked up by the decimal text of width, at a screen position fixed from grid
 * coordinates at construction, and skips drawing while GameState.hidden is set. The static
 * initializer builds the shared constants before any instance exists.
 */
package m;

import javax.microedition.lcdui.Image;

public final class ButtonPainter {
    public int width;

    private int offsetY;

    private int offsetX;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void paint(GraphicsContext targetGraphics2) {
        boolean isHidden = GameState.hidden;
        // Visible only when the hidden flag maps to 0.
        if (isZero(isHidden ? 1 : 0)) {
            // findImage runs twice, so the lookup is repeated for the draw.
            if (isNotNull(findImage())) {
                targetGraphics2.drawImage((Image) findImage(),
                        offsetX,
                        offsetY,
                        constants20[3]);
            }
        }
    }

    public ButtonPainter(int x,
            int y) {
        offsetX = x * constants20[0] + constants20[1];
        // Rows get one extra cell step, so row 0 starts one step lower than column 0.
        offsetY = (y * constants20[0] + constants20[0]) + constants20[2];
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isNotNull(Object value) {
        return (value != null);
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 217 ^ 197 ^ (138 ^ 142);
        constants20[1] = 2 ^ 14;
        constants20[2] = "   ".length();
        constants20[3] = (13 ^ 79) ^ (81 ^ 50);

    }

    private Object findImage() {
        // Width 5 gives key "5".
        Object tempImage = Resources.images.getImage(String.valueOf(new StringBuilder()
                .append("")
                .append(width)));
        return isNotNull(tempImage) ? tempImage : null;
    }

    public static void clears() {
        constants20 = null;
    }

    private static int[] constants20;

}
