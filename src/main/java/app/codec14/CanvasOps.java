/*
 * Abstract base that fixes the drawing contract for subclasses: one method paints onto an LCDUI
 * Graphics, two take a single int, and three take int pairs whose meaning each subclass defines.
 */
package app.codec14;

import javax.microedition.lcdui.Graphics;

public abstract class CanvasOps {
  protected abstract void paint(final Graphics param);

  protected abstract void showFrame(final int param);

  protected abstract void setFrame(final int param);

  protected abstract void moveTo(final int param, final int param2);

  protected abstract void drawAt(final int param, final int param2);

  protected abstract void scale(final int param, final int param2);

  public static void cinitclone() {
  }

  public static void clears() { }

  static { Static.regClass(27); cinitclone(); }
}
