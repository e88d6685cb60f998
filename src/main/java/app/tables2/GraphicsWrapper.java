/*
 * Turns drawing calls given in logical units into device-pixel calls on a held MIDP Graphics, and
 * turns pixel measurements back into logical units by dividing by the static scale. The scale and
 * a small constant table are static, so every instance shares them. The static initializer
 * registers the class and then runs cinitclone, which must run before drawArc or either scale
 * setter, since those read the table.
 */
package app.tables2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/* Wraps a Graphics, multiplying every coordinate and size by the shared scale. */
public final class GraphicsWrapper
{
  private static int[] constants44;
  public Graphics graphics;
  /**
   * Shared by all instances, so a change affects every wrapper's later calls.
   */
  public static int scale;

  public final void setColor(int paramInt) { this.graphics.setColor(paramInt); }

  /**
   * Integer division truncates, so at scale 2 an image 101 pixels wide reports 50.
   */
  public static int imageWidth(Image paramImage)
  {
    return paramImage.getWidth() / scale;
  }
  public static int imageHeight(Image paramImage) { return paramImage.getHeight() / scale; }

  public final int getScaledTranslateX() {
    return this.graphics.getTranslateX() / scale;
  }

  public final int getScaledTranslateY() { return this.graphics.getTranslateY() / scale; }

  /**
   * At scale 2, drawRect(3, 4, 10, 5) draws at (6, 8) with a size of 20 by 10.
   */
  public final void drawRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    this.graphics.drawRect(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale);
  }

  public final void drawRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    this.graphics.drawRoundRect(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale, paramInt5 * scale, paramInt6 * scale);
  }

  public final void drawArc(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Only the bounding box is scaled; both arc angles come from the constant table.
    this.graphics.drawArc(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale, constants44[0], constants44[1]);
  }

  public final void fillRoundRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    this.graphics.fillRoundRect(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale, paramInt5 * scale, paramInt6 * scale);
  }

  public final void drawImage(Image paramImage, int paramInt1, int paramInt2, int paramInt3) {
    // The anchor is passed through unscaled because it is a combination of flags, not a length.
    this.graphics.drawImage(paramImage, paramInt1 * scale, paramInt2 * scale, paramInt3);
  }

  public final void drawRegion(Image paramImage, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8) {
    // Source and destination positions and the region size are scaled; the transform (fifth
    // argument) and the anchor go through unchanged.
    this.graphics.drawRegion(paramImage, paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale, paramInt5, paramInt6 * scale, paramInt7 * scale, paramInt8);
  }

  public final void drawLine(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.graphics.drawLine(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale);
  }

  public final void fillRect(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    this.graphics.fillRect(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale);
  }

  public final void translate(int paramInt1, int paramInt2) {
    this.graphics.translate(paramInt1 * scale, paramInt2 * scale);
  }

  public final void setClip(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    this.graphics.setClip(paramInt1 * scale, paramInt2 * scale, paramInt3 * scale, paramInt4 * scale);
  }

  public static void setZeroScale()
  {
    scale = constants44[0];
  }

  public static void setUnitScale() {
    scale = constants44[2];
  }
  public GraphicsWrapper(Graphics paramGraphics) {
    this.graphics = paramGraphics;
  }
  public GraphicsWrapper() {
  }

  /**
   * After this the table is null, so drawArc and both scale setters throw NullPointerException
   * until cinitclone runs again.
   */
  public static void clears() { constants44 = null;
    scale = 0;
  }

  private static void initConstants() {
    constants44 = new int[4];
    constants44[0] = "".length();
    constants44[1] = -(~0x3A7 & 0x6BBF) & (0x7FFF ^ 0x1680);
    constants44[2] = " ".length();
    constants44[3] = 0x86 ^ 0xA5;
  }

  static
  {
    Static.regClass(33);
    cinitclone();
  }
  /**
   * Builds the table first because the preload argument and setUnitScale both read it.
   */
  public static void cinitclone() { initConstants();
    Preloader.load(constants44[3]);
    setUnitScale();
  }
}
