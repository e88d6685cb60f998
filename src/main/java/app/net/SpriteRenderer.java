/*
 * Draws the image cached under a sprite's numeric state onto a Drawable, at a position fixed from
 * grid coordinates in the constructor. Class loading registers id 86 and fills a shared constant
 * table that the constructor and draw read. clears releases that table and cinitclone rebuilds it.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class SpriteRenderer {
    private int y;
    public int state;

    private static int[] constants20;
    private int x;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants20 = null;
    }

    /**
     * Draws only when RenderState.hidden is false and the cache has an image; getImage runs again
     * for the draw call, so the cache is queried twice.
     */
    public final void draw(Drawable target) {
        if (isZero(RenderState.hidden ? 1 : 0) && isNotNull(getImage())) {
            target.draw((Image) getImage(), this.x, this.y, constants20[3]);
        }
    }

    public SpriteRenderer(int i, int i2) {
        // x = i*c0 + c1 and y = i2*c0 + c0 + c2, so rows sit one extra c0 step lower than columns.
        this.x = (i * constants20[0]) + constants20[1];
        this.y = (constants20[0] * i2) + constants20[0] + constants20[2];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Replaces the whole table; indices 0 to 3 are the only ones read.
     */
    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = 217 ^ 197 ^ 138 ^ 142;
        constants20[1] = 2 ^ 14;
        constants20[2] = "   ".length();
        constants20[3] = 13 ^ 79 ^ 81 ^ 50;
    }

    // Image cached under this sprite's state id, or null.
    private Object getImage() {
        Object value;
        Object result;
        // The key is state's decimal text, so state 5 looks up "5".
        if (isNotNull(value = ResourceCache.instance.loadImage(String.valueOf(new StringBuilder().append("").append(this.state))))) {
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
}
