/*
 * Holds a cached image with a count and timestamps; construction sets only createdAt, to the
 * current time in milliseconds.
 */
package m;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
  public long        lastUpdate = 0;
  public int         count;
  public Image       image      = null;
  public long        createdAt;

  static
  {
    Static.regClass( 125 );
    cinitclone();
  }

  public ImageCache()
  {
    createdAt = System.currentTimeMillis();
  }

  public static void cinitclone()
  {}

  public static void clears()
  {}
}
