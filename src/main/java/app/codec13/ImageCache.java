/*
 * Pairs a long time value with an Image; loading the class registers it through Static.regClass.
 */
package app.codec13;

import javax.microedition.lcdui.Image;

public final class ImageCache {

  public long cacheTime;

  public Image jaffa;

  static {
    Static.regClass(75);
    cinitclone();
  }

  public static void clears() {
  }

  public static void cinitclone() {
  }
}
