/*
 * Pairs an Image with a long timestamp, and registers the class with Static when it loads.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class State {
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
