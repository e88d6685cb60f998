/*
 * Mutable holder pairing an Image icon with a long handle, registered with Static on class load.
 */
package app.net2;

import javax.microedition.lcdui.Image;

public final class ResourceCache {
    public Image icon;
    public long handle;

static {
    Static.regClass(75);
    cinitclone();
}



public static void cinitclone() {
}


    public static void clears() {
    }
}
