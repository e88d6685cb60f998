/*
 * Lets callers draw on a MIDP Graphics in unscaled units. Each drawing, clip and translate call
 * multiplies its coordinates and sizes by the shared static scale and forwards them to the wrapped
 * Graphics, while the getUnscaled methods divide such values back by it. The scale and constant
 * array are static and shared by all instances. The static initializer fills the array before
 * setting the scale; after clears, clearScale, setScaleToOne and drawArc dereference a null array
 * until cinitclone runs again.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper
{
  // Factor applied to every coordinate and size before it reaches the wrapped Graphics.
  public static int scale;
  /**
   * The no-argument constructor leaves this null, so it must be assigned before any instance
   * method is called.
   */
  public Graphics graphics;

  /**
   * The wrapped Graphics accumulates translations, so repeated calls add scaled offsets that
   * getUnscaledTranslateX and getUnscaledTranslateY later divide back.
   */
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
   * Integer division truncates: with scale 2, a 7-pixel-wide image reports 3. It throws
   * ArithmeticException when scale is 0, as it is after clears.
   */
  public static int getUnscaledWidth(Image image)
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

  public static void clearScale()
  {
    scale = constants44[0];
  }

  static
  {
    Static.regClass(33);
    cinitclone();
  }

  /**
   * Constants must be built first, because both the ignore call and setScaleToOne read
   * constants44.
   */
  public static void cinitclone()
  {
    initConstants();
    Placeholder.ignore(constants44[3]);
    setScaleToOne();
  }

  /**
   * Only the anchor point is scaled, so the image is drawn at its own pixel size.
   */
  public final void drawImage(Image image, int x, int y, int anchor)
  {
     x *= scale;
     y *= scale;

    graphics.drawImage(image, x, y, anchor);
  }

  /**
   * The source region is scaled as well as the destination, so it addresses the image in scaled
   * pixels: with scale 2, srcX 8 and width 16 read columns 16 to 47.
   */
  public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor)
  {
    destX *= scale;
    destY *= scale;
    srcX *= scale;
    srcY *= scale;
    width *= scale;
    height *= scale;

    graphics.drawRegion(image, srcX, srcY, width, height, transform, destX, destY, anchor);
  }

  public final int getUnscaledTranslateY()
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

  public final int getUnscaledTranslateX()
  {
    return graphics.getTranslateX() / scale;
  }

  public final void drawArc(int x, int y, int width, int height)
  {
     x *= scale;
     y *= scale;
     width *= scale;
     height *= scale;

    // Full outline: start angle 0, arc angle 360.
    graphics.drawArc(x, y, width, height, constants44[0], constants44[1]);
  }

  public static int getUnscaledHeight(Image image)
  {
    return image.getHeight() / scale;
  }

  public GraphicsHelper(Graphics graphics)
  {
    this.graphics = graphics;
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

  public final void drawLine(int x, int y, int x2, int y2)
  {
     x *= scale;
     y *= scale;
     x2 *= scale;
     y2 *= scale;

    graphics.drawLine(x, y, x2, y2);
  }

  /**
   * Colour values are passed through unchanged because they are not coordinates.
   */
  public final void setColor(int color)
  {
    graphics.setColor(color);
  }

  public GraphicsHelper()
  {
  }

  private static void initConstants()
  {
    constants44 = new int[4];
    constants44[0] = "".length();
    constants44[1] = -(~0x3A7 & 0x6BBF) & (~0x1680 & 0x7FFF);
    constants44[2] = " ".length();
    constants44[3] = 0x86 ^ 0xA5;
  }

  public static void setScaleToOne()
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

  public static void clears()
  {
    constants44 = null;
    scale = 0;
  }

  private static int[] constants44;
}
