/*
 * Public holder for an Image, a count and two timestamps; only the creation time is set here, from
 * the system clock when the instance is built.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public final class ImageCache {
public Image cachedImage = null;

public int cachedCount;

public long createdTime;

public long cachedStamp = 0L;

static {
    Static.regClass(125);
    cinitclone();
}

public ImageCache() {
    createdTime = System.currentTimeMillis();
}

public static void cinitclone() {}

public static void clears() {}

}
