/*
 * Cuts an image into equal horizontal strips of tileSize rows each and draws one strip by index
 * through the canvas's drawRegion, reading the source x column from a static array.
 */
package app.tables2;

import javax.microedition.lcdui.Image;

public final class ImageSlicer
{
  private int count;
  private int[] offsets;
  private int tileSize;
  private int height;
  private int sourceWidth;
  private Image image;
  private static int[] baseIndex;

  public static void cinitclone()
  {
    initBaseIndex();
  }

  public void drawTile(int position, int x, int y, int flags, int anchor, GameGraphics canvas)
  {
    if ((position >= 0) && (position < this.count)) {
      canvas.drawRegion(this.image, baseIndex[0], this.offsets[position], this.sourceWidth, this.tileSize, flags, x, y, anchor);
    }
  }

  private static void initBaseIndex() {
    baseIndex = new int[1];
    baseIndex[0] = 0;
  }

  public ImageSlicer(Image image, int sourceWidth, int tileSize)
  {
    this.image = image;
    this.sourceWidth = sourceWidth;
    this.tileSize = tileSize;

    this.height = image.getHeight();

    // Integer division drops any leftover rows, so a 100-pixel-high image with tileSize 32 gives 3
    // tiles, and a height below tileSize gives 0, so drawTile draws nothing.
    this.count = (this.height / tileSize);

    this.offsets = new int[this.count];

    for (int i = 0; i < this.count; i++)
      this.offsets[i] = (i * tileSize);
  }

  public static void clears()
  {
    baseIndex = null;
  }

  static
  {
    Static.regClass(46);
    cinitclone();
  }
}
