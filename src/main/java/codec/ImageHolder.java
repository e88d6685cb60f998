/*
 * Pairs a MIDP Image with a long timestamp; loading the class calls Static.regClass and an empty
 * cinitclone.
 */
package codec;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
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
