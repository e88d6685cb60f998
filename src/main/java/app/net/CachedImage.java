/*
 * Holds an image together with the long timestamp stored alongside it.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class CachedImage {

    public Image image;

    public long timestamp;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
