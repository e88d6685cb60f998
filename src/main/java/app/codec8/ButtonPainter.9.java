/*
 * Scales drawing calls by a shared static factor before handing them to a wrapped MIDP Graphics.
 * Positions, sizes and image regions are multiplied on the way out, while translate and image-size
 * queries are divided on the way back. The static initializer fills the constant table, passes its
 * fourth entry to Bootstrap.init and sets the scale to 1. After clears nulls the table, drawArc,
 * clearScale and resetScale throw NullPointerException until cinitclone runs again.
 */
package app.codec8;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a {@link Graphics} and multiplies all coordinates and sizes by a common scale factor.
 */
public final class ButtonPainter {

   // 0 and 360 are the arc's start and sweep angles, 1 the initial scale, 35 the startup id
   private static int[] constants;
   public Graphics graphics = null;
   /**
    * Shared by every instance. clearScale sets it to 0 and resetScale sets it to 1.
    */
   public static int scale;

   static {
      Static.regClass(33);
      cinitclone();
   }

  public ButtonPainter(Graphics graphics) {
    super();
    this.graphics = graphics;
  }

  public ButtonPainter() {}

  public static void cinitclone() {
    initConstants();
    Bootstrap.init(constants[3]);
    resetScale();
  }

  private static void initConstants() {
    constants = new int[4];
    constants[0] = 0;
    constants[1] = 360;
    constants[2] = 1;
    constants[3] = 35;
  }

  public static void clearScale() {
    scale = constants[0];
  }

  public static void resetScale() {
    scale = constants[2];
  }

  public static void clears() {
    constants = null;
    scale = 0;
  }

  public final void drawImage(Image image, int x, int y, int anchor) {
    graphics.drawImage(image, x * scale, y * scale, anchor);
  }

  public final void drawRegion(
      Image image, int imageX, int imageY, int width, int height, int flip, int x, int y,
      int anchor) {
    // flip and anchor are flags, not lengths, so they pass through unscaled. At scale 2, imageX 8
    // with width 16 reads source columns 16 to 47.
    graphics.drawRegion(
        image, imageX * scale, imageY * scale, width * scale, height * scale, flip, x * scale,
        y * scale, anchor);
  }

  public final void drawLine(int x, int y, int x2, int y2) {
    graphics.drawLine(x * scale, y * scale, x2 * scale, y2 * scale);
  }

  public final void setColor(int rgb) {
    // A color is not a coordinate, so it is passed on unchanged.
    graphics.setColor(rgb);
  }

  public final void drawArc(int x, int y, int width, int height) {
    // Sweeping 0 to 360 degrees draws the whole ellipse outline inside the scaled box.
    graphics.drawArc(x * scale, y * scale, width * scale, height * scale, constants[0], constants[1]);
  }

  public final void fillRect(int x, int y, int width, int height) {
    graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
  }

  public final void drawRect(int x, int y, int width, int height) {
    graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
  }

  public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale,
        arcHeight * scale);
  }

  public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale,
        arcHeight * scale);
  }

  public final void setClip(int x, int y, int width, int height) {
    graphics.setClip(x * scale, y * scale, width * scale, height * scale);
  }

  public final int getScaledTranslateX() {
    // Integer division truncates, so a translate of 7 at scale 2 gives 3. Scale must be nonzero
    // here.
    return graphics.getTranslateX() / scale;
  }

  public final int getScaledTranslateY() {
    return graphics.getTranslateY() / scale;
  }

  public final void translate(int x, int y) {
    graphics.translate(x * scale, y * scale);
  }

  public static int scaledImageWidth(Image image) {
    // As with the translate getters, this truncates and needs a nonzero scale.
    return image.getWidth() / scale;
  }

  public static int scaledImageHeight(Image image) {
    return image.getHeight() / scale;
  }

}
