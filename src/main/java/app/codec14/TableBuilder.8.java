/*
 * Scales drawing calls by a shared static factor before forwarding them to a wrapped MIDP
 * Graphics, and divides values read back (translation, image size) by that factor so callers work
 * in unscaled units. The static initializer registers the class, builds a private constants table,
 * passes one entry to Bootstrap.init and sets scale from the table. Because scale is static, every
 * instance shares it; after clears zeroes it, the dividing getters throw ArithmeticException until
 * cinitclone runs again.
 */
package app.codec14;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies every coordinate by a shared scale factor.
public final class TableBuilder
{
  /**
   * Set only by the one-argument constructor; the no-argument constructor leaves it null, so it
   * must be assigned before any drawing call.
   */
  public Graphics graphics;
  public static int scale;
  
  public final void translate(int paramInt1, int paramInt2)
  {
    // translateX and translateY divide by the same factor, so with scale 2 a translate(3, 0)
    // shifts the Graphics by 6 and translateX then reports 3.
    paramInt1 *= scale;
    paramInt2 *= scale;
    graphics.translate(paramInt1, paramInt2);
  }
  
  public final void drawRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.drawRect(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  /**
   * Integer division truncates: a 7-pixel-wide image at scale 2 reports 3.
   */
  public static int imageWidth(Image paramImage)
  {
    return paramImage.getWidth() / scale;
  }
  
  public final void drawRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    paramInt5 *= scale;
    paramInt6 *= scale;
    graphics.drawRoundRect(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6);
  }
  
  public static void resetScale()
  {
    // Same assignment as setScaleOne; both throw NullPointerException after clears, because clears
    // nulls the table.
    scale = constants[2];
  }
  
  static
  {
    Static.regClass(33);
    // Order matters here: the table must exist before Bootstrap.init and setScaleOne read it.
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
    Bootstrap.init(constants[3]);
    setScaleOne();
  }
  
  /**
   * Only the position is scaled; the image keeps its pixel size, and the anchor passes through
   * unchanged.
   */
  public final void drawImage(Image paramImage, int paramInt1, int paramInt2, int paramInt3)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    graphics.drawImage(paramImage, paramInt1, paramInt2, paramInt3);
  }
  
  /**
   * The fifth and eighth arguments stay unscaled because Graphics.drawRegion takes its transform
   * and anchor flags in those positions, not distances.
   */
  public final void drawRegion(Image paramImage, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    paramInt6 *= scale;
    paramInt7 *= scale;
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.drawRegion(paramImage, paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, paramInt7, paramInt8);
  }
  
  public final int translateY()
  {
    return graphics.getTranslateY() / scale;
  }
  
  public final void fillRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.fillRect(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  public final int translateX()
  {
    return graphics.getTranslateX() / scale;
  }
  
  public final void drawArc(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    // full circle: start angle 0, arc angle 360
    graphics.drawArc(paramInt1, paramInt2, paramInt3, paramInt4, constants[0], constants[1]);
  }
  
  public static int imageHeight(Image paramImage)
  {
    return paramImage.getHeight() / scale;
  }
  
  public TableBuilder(Graphics paramGraphics)
  {
    graphics = paramGraphics;
  }
  
  public final void fillRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    paramInt5 *= scale;
    paramInt6 *= scale;
    graphics.fillRoundRect(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6);
  }
  
  public final void drawLine(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.drawLine(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  /**
   * Colour is not a coordinate, so it passes through unscaled.
   */
  public final void setColor(int paramInt)
  {
    graphics.setColor(paramInt);
  }
  
  public TableBuilder() {}
  
  /**
   * Read by cinitclone, resetScale, setScaleOne and drawArc, so it must run before any of them.
   */
  private static void initConstants()
  {
    constants = new int[4];
    constants[0] = "".length();
    constants[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
    constants[2] = " ".length();
    constants[3] = 0x86 ^ 0xa5;
  }
  
  public static void setScaleOne()
  {
    scale = constants[2];
  }
  
  private static int[] constants;
  
  public final void setClip(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 *= scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.setClip(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  /**
   * After this, every scaled draw call passes zeros, and any method that reads the table fails
   * until cinitclone rebuilds it.
   */
  public static void clears()
  {
    constants = null;
    scale = 0;
  }
}
