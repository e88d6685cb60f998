/*
 * Maps drawing calls from a logical coordinate space onto a device Graphics by multiplying
 * positions, sizes and arc dimensions by the static scale, and maps translation and image sizes
 * back by integer division. The static initializer registers the class, builds the constants
 * table, passes one entry to Bootstrap.init and sets scale from that table, so every instance
 * shares one scale. Colors, transforms and anchors pass through unscaled.
 */
package util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

 // Wraps a Graphics and multiplies every coordinate and size by a shared scale factor.
 public final class ScaledGraphics { private static int[] constants;
   public Graphics graphics;
   public static int scale;
   static { Static.regClass(33);
     cinitclone(); }
   /**
    * Order matters: initConstants must run first because Bootstrap.init and initScaleFromOne both
    * read the table, which is still null before it.
    */
   public static void cinitclone() {
     initConstants();
     Bootstrap.init(constants[3]);
     initScaleFromOne();
   }
   public final void setColor(int color) { this.graphics.setColor(color); }
   public final void setClip(int x, int y, int width, int height) { this.graphics.setClip(x * scale, y * scale, width * scale, height * scale); }
   public final void fillRect(int x, int y, int width, int height) { this.graphics.fillRect(x * scale, y * scale, width * scale, height * scale); }
   public final void drawRect(int x, int y, int width, int height) { this.graphics.drawRect(x * scale, y * scale, width * scale, height * scale); }
   public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
     this.graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale); }
   public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
     this.graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
   }
   public final void drawLine(int x1, int y1, int x2, int y2) { this.graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale); }
   // Draws a full circle/ellipse outline (start angle 0, arc angle 360).
   public final void drawArc(int x, int y, int width, int height) {
     this.graphics.drawArc(x * scale, y * scale, width * scale, height * scale, constants[0], constants[1]); }
   public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
     this.graphics.drawRegion(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, destX * scale, destY * scale, anchor);
   }
   /**
    * The offset accumulates on the wrapped Graphics in device units; with scale 2, translate(3, 5)
    * stores 6, and getTranslateX returns 6 / 2 = 3.
    */
   public final void translate(int x, int y) { this.graphics.translate(x * scale, y * scale); }
   public final int getTranslateX() {
     // Integer division truncates, so a device offset of 7 at scale 2 reads back as 3.
     return this.graphics.getTranslateX() / scale; }
   public final int getTranslateY() {
     return this.graphics.getTranslateY() / scale; }
   public final void drawImage(Image image, int x, int y, int anchor) {
     this.graphics.drawImage(image, x * scale, y * scale, anchor);
   } public static int imageWidth(Image image) {
     return image.getWidth() / scale;
   } public static int imageHeight(Image image) {
     return image.getHeight() / scale;
   } public ScaledGraphics(Graphics graphics) {
     this.graphics = graphics;
   }
   private static void initConstants() {
     constants = new int[4];
     constants[0] = "".length();
     constants[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
     constants[2] = " ".length();
     constants[3] = 0x86 ^ 0xa5;
   }
   /**
    * After this, drawArc and both scale initializers throw NullPointerException until
    * initConstants runs again.
    */
   public static void clears() {
     constants = null;
     scale = 0;
   }
   public static void initScaleFromZero() {
     scale = constants[0];
   }
   /**
    * The no-argument constructor leaves graphics null, so assign the public field before drawing.
    */
   public static void initScaleFromOne() { scale = constants[2]; } public ScaledGraphics() {}
 }
