/*
 * Draws one cached image at a screen position fixed when the drawer is built. The constructor
 * scales grid coordinates x and y through the static constants20 table. drawImage looks up the
 * object keyed by offset in Resources.cache and paints it unless GameState.locked is set. The
 * table is filled at class load by cinitclone and set to null by clears, so construction and
 * drawing need it filled.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public final class ImageDrawer {
    public int offset;
	private int scaledX;
	private int scaledY;

    private static int[] constants20;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public void drawImage(Painter itemBox) {
        // Paints only when the game is unlocked and the cache holds an entry for offset.
        if (isZero(GameState.locked
                ? 1 : 0)
                && isNotNull(pickObject())) {
            itemBox.paintImage((Image) pickObject(),
                    scaledX,
                    scaledY,
                    constants20[3]);
        }
    }

    public ImageDrawer(int x,
            int y) {
        scaledX = x
                * constants20[0] + constants20[1];
        // Equivalent to (y + 1) * constants20[0] + constants20[2].
        scaledY = y
                * constants20[0] + constants20[0] + constants20[2];
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e);
        constants20[1] = 2 ^ 0xe;
        constants20[2] = "   ".length();
        constants20[3] = 0xd ^ 0x4f ^ (0x51 ^ 0x32);
    }

    // Looks up the object stored under this drawer's offset.
    private Object pickObject() {
        Object value;
        Object result;
        // The key is offset written in decimal, so offset 12 looks up "12".
        if (isNotNull(value = Resources.cache.lookup(String.valueOf(new StringBuilder()
                .append("")
                .append(offset))))) {
            result = value;
            "".length();
            if ("".length() <= -" ".length()) {
                return null;
            }
        } else {
            result = null;
        }
        return result;
    }

    public static void clears() {
        constants20 = null;
    }
}
