/*
 * Pairs an Image with a last-use timestamp; loading the class registers it with Static.
 */
package app.net2;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
  public Image image;
  public long lastUseTime;

  static {
    Static.regClass(75);
    ImageHolder.cinitclone();
  }

  public static void cinitclone() {}
  public static void clears() {}

  public ImageHolder() {}
}
