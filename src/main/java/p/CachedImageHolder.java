/*
 * Mutable record of an image and timing values; building one stamps startTime with the current
 * clock and sets the image to null and the accumulated milliseconds to zero.
 */
package p;

import javax.microedition.lcdui.Image;

public final class CachedImageHolder
{
  public long startTime;
  public long accumulatedMillis;
  public Image cachedImage;
  public int cachedInt;

  static { Static.regClass(125); cinitclone(); }
  public static void clears() {
    
  }
  public static void cinitclone() {
    
  }

  public CachedImageHolder()
  {
    cachedImage = null;
    accumulatedMillis = 0L;
    startTime = System.currentTimeMillis();
  }
}
