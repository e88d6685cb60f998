/*
 * Abstract renderer with no state: subclasses supply the colour, stroke, font, clip and offset
 * setters and drawContent.
 */
package app.codec11;

import javax.microedition.lcdui.Graphics;

public abstract class CanvasRenderer
{
  public static void cinitclone()
  {
  }

  protected abstract void setColorIndex(final int p0);

  protected abstract void setStrokeStyle(final int p0);

  protected abstract void setFontSize(int p0, final int p1);

  /**
   * Paints onto the MIDP lcdui Graphics passed in by the caller.
   */
  protected abstract void drawContent(Graphics g);

  protected abstract void setClipRegion(final int p0, final int p1);

  protected abstract void setOffset(int p0, final int p1);

  public static void clears()
  {
  }

  static
  {
    Static.regClass(27);
    cinitclone();
  }
}
