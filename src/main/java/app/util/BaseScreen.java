/*
 * Abstract drawing base: each subclass paints onto a Graphics and takes offset, size, position,
 * speed and level values through these setters.
 */
package app.util;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {

  static {
    // Runs once, when the class is first loaded.
    Static.regClass(27);
    cinitclone();
  }

  public static void cinitclone() {}

  protected abstract void paint(Graphics graphics);

  protected abstract void setOffset(int xPos, int yPos);

  protected abstract void setSize(int width, int height);

  protected abstract void setPosition(int xPos, int yPos);

  protected abstract void setSpeed(int speed);

  protected abstract void setLevel(int level);

  public static void clears() {}
}
