/*
 * Mutable pair of an Image and a long stamp; loading the class calls Static.regClass, then an
 * empty cinitclone hook.
 */
package app.codec16;

import javax.microedition.lcdui.Image;

public final class IconHolder {
    public long stamp;
    public Image image;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
