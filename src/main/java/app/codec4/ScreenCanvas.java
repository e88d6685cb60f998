package app.codec4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScreenCanvas {
  public Graphics graphics;
  /**
   * Shared by every instance; each drawing method multiplies its coordinates and sizes by it
   * before passing them on, and the static initializer sets it to 1.
   */
  public static int scale;

  static {
    Static.regClass(33);
    // Runs after the class registration, so scale is 1 before any drawing call.
    cinitclone();
  }

  public ScreenCanvas()
  {
  }

  public ScreenCanvas(Graphics g)
  {
    graphics = g;
  }

  public static void cinitclone() {
    ClassSetup.init(35);
    setScaleOne();
  }

  public final void translate(int x, int y)
  {
    x *= scale;
    y *= scale;
    // Graphics adds this device-pixel offset to its current translation, which translateXUnscaled
    // and translateYUnscaled read back.
    graphics.translate(x, y);
  }

  public final void drawRect(int x, int y, int w, int h)
  {
    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    graphics.drawRect(x, y, w, h);
  }

  public final void setColor(int i)
  {
    // Colors are passed through unscaled.
    graphics.setColor(i);
  }

  public final void drawRoundRect(int x, int y,
  int w, int h, int dx, int dy
  ) {
    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    dx *= scale;
    dy *= scale;
    graphics.drawRoundRect(x, y, w, h, dx, dy);
  }

  // source region and destination position are scaled; transform and anchor are not
  public final void drawRegion(Image image, int i, int w, int h, int j, int k,
  int l, int j1, int k1)
  {
    l *= scale;
    j1 *= scale;
    i *= scale;
    w *= scale;
    h *= scale;
    j *= scale;
    graphics.drawRegion(image, i, w, h, j, k, l, j1, k1);
  }

  public final void drawImage(Image image, int i, int j, int k)
  {
    i *= scale;
    j *= scale;
    graphics.drawImage(image, i, j, k);
  }

  public final void fillRoundRect(int x, int y, int w, int h
  , int dx, int dy
  ) {
    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    dx *= scale;
    dy *= scale;
    graphics.fillRoundRect(x, y, w, h, dx, dy);
  }

  public final void drawArc(int i, int j, int k, int l)
  {
    i *= scale;
    j *= scale;
    k *= scale;
    l *= scale;
    // Start angle 0 and arc angle 360 give a whole ellipse outline inside the scaled box.
    graphics.drawArc(i, j, k, l, 0, 360);
  }

  public final void fillRect(int i, int j, int k, int l)
  {
    i *= scale;
    j *= scale;
    k *= scale;
    l *= scale;
    graphics.fillRect(i, j, k, l);
  }

  public final void setClip(int x, int y, int w, int h)
  {
    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    graphics.setClip(x, y, w, h);
  }

  public final int translateXUnscaled()
  {
    // Integer division truncates: a device translation of 5 at scale 2 reads back as 2; scale must
    // be nonzero here, as division by zero throws ArithmeticException.
    return graphics.getTranslateX()/scale;
  }

  public final int translateYUnscaled()
  {
    return graphics.getTranslateY()/scale;
  }

  public final void drawLine(int x1, int y1, int x2, int y2)
  {
    x1 *= scale;
    y1 *= scale;
    x2 *= scale;
    y2 *= scale;
    graphics.drawLine(x1, y1, x2, y2);
  }

  public static void zeroScale()
  {
    // With scale 0, every scaled call passes zero coordinates and sizes to Graphics.
    scale = 0;
  }

  public static void setScaleOne() {
    scale = 1;
  }

  public static int unscaledHeight(Image image) {
    // Converts device pixels back to logical units with truncating division, under the same
    // nonzero-scale rule as translateXUnscaled.
    return image.getHeight() /scale;
  }

  public static int unscaledWidth(Image image) {
    return image.getWidth() /scale;
  }

  public static void clears() {
    // Has the same effect as zeroScale.
    scale = 0;
  }
  
}
