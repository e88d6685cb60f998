/*
 * Holds a cached Image along with its size, its creation time in milliseconds and a last-use time.
 */
package app.codec11;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image = null;
    public int size;
    public long createdAt;
    /**
     * Starts at zero, while the constructor sets createdAt from the clock.
     */
    public long lastUsed = 0;

    static {
        Static.regClass(125);
        cinitclone();
    }

    public CachedImage() {
        this.createdAt = java.lang.System.currentTimeMillis();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
