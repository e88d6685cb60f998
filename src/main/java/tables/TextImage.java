/*
 * Mutable holder pairing an LCDUI Image with a long stamp; class loading calls Static.regClass.
 */
package tables;

import javax.microedition.lcdui.Image;

public final class TextImage {

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Image icon;
    public long  stamp;

    public static void clears() {
    }

}
