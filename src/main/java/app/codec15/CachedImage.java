/*
 * Pairs a long timestamp with an icon Image; class loading registers it through Static.regClass.
 */
package app.codec15;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public long timestamp;

    public Image icon;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
