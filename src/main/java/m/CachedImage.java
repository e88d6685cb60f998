/*
 * Plain holder pairing a long key with an lcdui Image; loading the class registers it under 75.
 */
package m;

import javax.microedition.lcdui.Image;

public final class CachedImage {

  public long cacheKey;

  public Image cachedImage;

  static {
    Static.regClass(75);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
