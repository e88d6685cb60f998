/*
 * Abstract base for a screen that reacts to key codes and to pointer press, drag and release
 * coordinates, and draws itself on an LCDUI Graphics.
 */
package t;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {
  static {
    Static.regClass(27);
    cinitclone();
  }

  public static void cinitclone() {}

  protected abstract void onKeyDown(int code);

  protected abstract void onKeyUp(int code);

  protected abstract void onDrag(int x, int y);

  protected abstract void render(Graphics graphics);

  protected abstract void onPress(int x, int y);

  protected abstract void onRelease(int x, int y);

  public static void clears() {}
}
