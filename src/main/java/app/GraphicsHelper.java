/*
 * Wraps an LCDUI Graphics so callers can work in logical units. Each drawing, clipping and
 * translate call multiplies its coordinates and sizes by the shared static scale before forwarding
 * them. The getScaled methods divide device values by that scale to give logical ones. The static
 * initializer fills a small constant table and sets scale to 1 before any instance is used.
 * initScale, initDefaultScale and clears then change the one scale shared by all instances.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper
{
  // Factor applied to every coordinate and size passed to the wrapped Graphics
  public static int scale;
  public Graphics graphics;
  /**
   * Holds, in order, arc start angle 0, arc sweep 360, the default scale 1, and a value passed to
   * ClassInit.init; cinitclone must fill it before drawArc or the scale setters read it.
   */
  private static int[] constants44;
  
  static
  {
    Static.regClass(33);
    cinitclone();
  }
  
  public final void translate(int x, int y)
  {
    x *= scale;
    y *= scale;
    graphics.translate(x, y);
  }
  
  public final void drawRect(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRect(x, y, width, height);
  }
  
  /**
   * Integer division truncates: a 7-pixel-wide image at scale 2 reports width 3.
   */
  public static int getScaledWidth(Image image)
  {
    return image.getWidth() / scale;
  }
  
  public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcWidth *= scale;
    arcHeight *= scale;
    graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
  }
  
  public GraphicsHelper(Graphics graphics)
  {
    this.graphics = graphics;
  }
  
  public final void drawImage(Image image, int x, int y, int anchor)
  {
    x *= scale;
    y *= scale;
    graphics.drawImage(image, x, y, anchor);
  }
  
  /**
   * The source rectangle is scaled as well as the destination, so the image is read at device
   * resolution; transform and anchor are flags and pass through unchanged.
   */
  public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
  {
    x *= scale;
    y *= scale;
    srcX *= scale;
    srcY *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
  }
  
  public final int getScaledTranslateY()
  {
    return graphics.getTranslateY() / scale;
  }
  
  public final void fillRect(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.fillRect(x, y, width, height);
  }
  
  public final int getScaledTranslateX()
  {
    return graphics.getTranslateX() / scale;
  }
  
  /**
   * Always draws a full ellipse outline, since start angle and sweep come from the table as 0 and
   * 360.
   */
  public final void drawArc(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawArc(x, y, width, height, constants44[0], constants44[1]);
  }
  
  public static int getScaledImageHeight(Image image)
  {
    return image.getHeight() / scale;
  }
  
  public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcWidth *= scale;
    arcHeight *= scale;
    graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
  }
  
  public final void drawLine(int x1, int y1, int x2, int y2)
  {
    x1 *= scale;
    y1 *= scale;
    x2 *= scale;
    y2 *= scale;
    graphics.drawLine(x1, y1, x2, y2);
  }
  
  public final void setColor(int rgb)
  {
    graphics.setColor(rgb);
  }
  
  public GraphicsHelper() {}
  
  private static void initConstants()
  {
    constants44 = new int[4];
    constants44[0] = 0;
    constants44[1] = 360;
    constants44[2] = 1;
    constants44[3] = 134 ^ 0xA5;
  }
  
  public static void initScale()
  {
    // Takes the first table entry, 0, as the scale.
    scale = constants44[0];
  }
  
  /**
   * Order matters: the table must exist before ClassInit.init and initDefaultScale read entries 3
   * and 2.
   */
  public static void cinitclone()
  {
    initConstants();
    ClassInit.init(constants44[3]);
    initDefaultScale();
  }
  
  public static void initDefaultScale()
  {
    scale = constants44[2];
  }
  
  public final void setClip(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.setClip(x, y, width, height);
  }
  
  /**
   * Drops the constant table and sets scale to 0 for all instances; drawArc and the scale setters
   * need cinitclone to run again before they can read the table.
   */
  public static void clears()
  {
    constants44 = null;
    scale = 0;
  }
}
