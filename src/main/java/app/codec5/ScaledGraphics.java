/*
 * Draws onto an LCDUI Graphics in logical units: each drawing, clip and translate call multiplies
 * its positions and sizes by the static scale before passing them on, and the getters divide back.
 * The scale is shared by every instance and set through static methods that read the constants44
 * table, so initConstants must fill that table before resetScale, setScaleOne or registration run;
 * the static block does this when the class loads.
 */
package app.codec5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies every coordinate and size by {@link #scale}.
 */
public final class ScaledGraphics
{
  private static int[] constants44;
  public Graphics graphics;
  /**
   * Shared by all instances, so a change affects every wrapper at once; the dividing getters below
   * need it to be nonzero.
   */
  public static int scale;
  
  static
  {
    Static.regClass(33);
    initStatics();
  }
  
  public final void translate(int paramInt1, int paramInt2)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    graphics.translate(paramInt1, paramInt2);
  }
  
  public final void drawRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.drawRect(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  public static int getScaledWidth(Image paramImage)
  {
    // Converts the image's device width back to logical units with truncating division, e.g. 101
    // pixels at scale 2 gives 50.
    return paramImage.getWidth() / scale;
  }
  
  public final void drawRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    paramInt5 *= scale;
    paramInt6 *= scale;
    graphics.drawRoundRect(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6);
  }
  
  public static void resetScale()
  {
    scale = constants44[2];
  }
  
  public static void initStatics()
  {
    // Must run first, since the registration and setScaleOne both read constants44.
    initConstants();
    StaticInit.register(constants44[3]);
    setScaleOne();
  }
  
  /**
   * Only the anchor point is scaled; the image is drawn at its own pixel size, and the anchor
   * flags pass through unchanged.
   */
  public final void drawImage(Image paramImage, int paramInt1, int paramInt2, int paramInt3)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    graphics.drawImage(paramImage, paramInt1, paramInt2, paramInt3);
  }
  
  public final void drawRegion(Image paramImage, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    // The transform (paramInt5) and anchor (paramInt8) are flags, not lengths, so they stay
    // unscaled; at scale 2 a source region 3,4,10,10 becomes 6,8,20,20.
    paramInt6 *= scale;
    paramInt7 *= scale;
    graphics.drawRegion(paramImage, paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, paramInt7, paramInt8);
  }
  
  public final int getTranslateY()
  {
    return graphics.getTranslateY() / scale;
  }
  
  public final void fillRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.fillRect(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  public final int getTranslateX()
  {
    // Undoes translate; a translation set directly on graphics that is not a multiple of scale is
    // truncated here.
    return graphics.getTranslateX() / scale;
  }
  
  public final void drawArc(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    // The start and arc angles from constants44 are passed unscaled, because angles do not depend
    // on pixel size.
    graphics.drawArc(paramInt1, paramInt2, paramInt3, paramInt4, constants44[0], constants44[1]);
  }
  
  public static int getScaledHeight(Image paramImage)
  {
    return paramImage.getHeight() / scale;
  }
  
  public ScaledGraphics(Graphics paramGraphics)
  {
    graphics = paramGraphics;
  }
  
  public final void fillRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    paramInt5 *= scale;
    paramInt6 *= scale;
    graphics.fillRoundRect(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6);
  }
  
  public final void drawLine(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.drawLine(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  public final void setColor(int paramInt)
  {
    graphics.setColor(paramInt);
  }
  
  /**
   * Leaves graphics null, so it must be assigned before any drawing call.
   */
  public ScaledGraphics() {}
  
  // Values: 0, 360 (full arc angle), 1, 35
  private static void initConstants()
  {
    constants44 = new int[4];
    constants44[0] = "".length();
    constants44[1] = (-(~0x3A7 & 0x6BBF) & (~0x1680 & 0x7FFF));
    constants44[2] = " ".length();
    constants44[3] = (0x86 ^ 0xA5);
  }
  
  public static void setScaleOne()
  {
    scale = constants44[2];
  }
  
  public final void setClip(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    paramInt1 = paramInt1 * scale;
    paramInt2 *= scale;
    paramInt3 *= scale;
    paramInt4 *= scale;
    graphics.setClip(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  /**
   * Afterwards scale is 0 and the table is gone, so the dividing getters throw ArithmeticException
   * and resetScale throws NullPointerException until initStatics runs again.
   */
  public static void clears()
  {
    constants44 = null;
    scale = 0;
  }
}
