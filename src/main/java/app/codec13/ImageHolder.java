/*
 * Pairs an Image with an index and two millisecond timestamps, stamping only the creation time
 * when constructed.
 */
package app.codec13;

import javax.microedition.lcdui.Image;

public final class ImageHolder
{

    public ImageHolder()
    {
        image = null;
        // Starts at zero, so no access time is recorded until a caller sets it.
        accessedAt = 0L;
        createdAt = System.currentTimeMillis();
    }

    public Image image;
    public long accessedAt;
    public long createdAt;
    public int index;

    static {Static.regClass(125);  cinitclone(); }
    public static void cinitclone() {}
    public static void clears() {}
}
