/*
 * Pairs a long table key with an lcdui Image icon; its empty cinitclone and clears hooks leave
 * setup to registration alone.
 */
package app.tables2;

import javax.microedition.lcdui.Image;

public final class TableImage {
    // instance fields
    public long tableKey;
    public Image tableIcon;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
