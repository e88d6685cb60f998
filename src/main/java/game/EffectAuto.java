/*
 * Plays short sprite animations assembled from rectangular parts of one image per effect id.
 * addEffect puts an instance on BaseEffect.activeEffects; each update then fetches the template
 * and image through two string-keyed caches, asks NetService for whatever is missing, and advances
 * the frame, while paint draws the current frame. loadEffect and loadEffectEntry take the replies
 * and fill the caches; images are also saved to DataStore so a later update can rebuild them
 * locally. The static block must set constants7 before initCaches, because the slot array is sized
 * from it, and readAll and cleanupEntries evict entries that have sat idle.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class EffectAuto extends BaseEffect
{
  // Loaded effect images, keyed by effect id
  private static EffectCache2 imageCache;
  // Loaded effect templates, keyed by effect id
  private static EffectCache2 entryCache;
  /**
   * Slot per effect id (20 slots); update refills it from entryCache on every tick, so all
   * instances with one id share the same template.
   */
  private static EffectEntry[] effectEntries;
  /**
   * Value table filled by initConstants (1, 0, 1000, 20, 2, 24); every other static use reads it,
   * so it must be set first.
   */
  private static int[] constants7;

  /**
   * Shared through imageCache with every instance of the same id; stays null until the template
   * has arrived.
   */
  private EffectImage effectImage;
  /**
   * Position in the template's sequence, not a direct index into frames.
   */
  private int frameIndex;
  // Remaining loop count
  private byte effectType;
  private int posY;
  // True when the effect loops until removed by time
  private boolean effectFlag;
  private int posX;
  /**
   * Positive values draw part offsets as given; zero or negative negates dx, so the parts are laid
   * out mirrored around posX.
   */
  private int direction;
  // Effect id
  private short effectShort;
  // End time in milliseconds, -1 when not time limited
  private long effectTime;

  static
  {
    Static.regClass(132);
    cinitclone();
  }

  public EffectAuto()
  {
  }

  private EffectEntry getEntry()
  {
    // Returns whatever update last put in the slot; before the first update the slot may be empty.
    return effectEntries[effectShort];
  }

  public static void loadEffect(short id, byte[] data)
  {
    EffectImage image;
    // Keys are the decimal text of the id; an existing record is reused so instances already
    // holding it see the new image at once.
    if ((image = (EffectImage) imageCache.getEffect("" + id)) == null)
    {
      image = new EffectImage();
      imageCache.putEffect("" + id, image);
    }
    image.id = id;
    image.image = ImageUtil.createImage(data);
    // Persisted so update can recreate the image from DataStore after eviction without a new
    // request.
    DataStore.save("effauto_" + id, data);
  }

  public static void loadEffectEntry(short id, byte[] data)
  {
    EffectEntry cached = (EffectEntry) entryCache.getEffect("" + id);
    // Parses only when nothing is cached or the cached value is the pending placeholder from
    // update; a complete template is never replaced.
    if (cached == null || cached.sequence == null)
    {
      new EffectEntry();
      EffectEntry entry = parseEntry(id, data);
      entryCache.putEffect("" + id, entry);
    }
  }

  @Override
  public final void paint(GameGraphics g)
  {
    if (effectImage != null && effectImage.image != null && getEntry().sequence != null)
    {
      // Two-step lookup: with sequence {2, 0} and frameIndex 1, the frame drawn is frames[0].
      EffectFrame frame = getEntry().frames[getEntry().sequence[frameIndex]];
      for (int i = constants7[1]; i < frame.dx.length; i++)
      {
        EffectEntry entry = getEntry();
        byte partId = frame.partIds[i];
        EffectPart part = entry.parts[partId];
        if (direction > 0)
        {
          // Every part is drawn one pixel above its listed y offset.
          g.drawRegion(effectImage.image, part.srcX, part.srcY, part.width, part.height,
              constants7[1], posX + frame.dx[i], posY + frame.dy[i] - constants7[0], constants7[3]);
        }
        else
        {
          g.drawRegion(effectImage.image, part.srcX, part.srcY, part.width, part.height,
              constants7[4], posX - frame.dx[i], posY + frame.dy[i] - constants7[0], constants7[5]);
        }
      }
    }
  }

  public static void initCaches()
  {
    effectEntries = new EffectEntry[constants7[3]];
    imageCache = new EffectCache2();
    entryCache = new EffectCache2();
  }

  @Override
  public final void update()
  {
    try
    {
      effectEntries[effectShort] = (EffectEntry) entryCache.getEffect("" + effectShort);
      if (effectEntries[effectShort] == null)
      {
        // A placeholder with a null sequence marks the template as requested, so the next ticks
        // wait instead of sending again.
        effectEntries[effectShort] = new EffectEntry();
        getEntry();
        entryCache.putEffect("" + effectShort, effectEntries[effectShort]);
        getEntry().requestTime = System.currentTimeMillis();
        // Template requests use kind byte 1 and image requests kind byte 0.
        NetService.getInstance().requestEffect((byte) constants7[0], effectShort);
      }
      else if (getEntry().sequence == null
          && System.currentTimeMillis() - getEntry().requestTime > 3000L)
      {
        // Resends the template request once 3 seconds have passed without an answer.
        getEntry().requestTime = System.currentTimeMillis();
        NetService.getInstance().requestEffect((byte) constants7[0], effectShort);
      }
      if (getEntry().sequence != null)
      {
        effectImage = (EffectImage) imageCache.getEffect("" + effectShort);
        if (effectImage == null)
        {
          effectImage = new EffectImage();
          effectImage.id = effectShort;
          imageCache.putEffect("" + effectShort, effectImage);
          // Tries the copy saved by loadEffect first; only when that yields no image is the
          // network asked.
          effectImage.image = ImageUtil.createImage(DataStore.load("effauto_" + effectShort));
          if (effectImage.image == null)
          {
            effectImage.requestTime = System.currentTimeMillis();
            NetService.getInstance().requestEffect((byte) constants7[1], effectShort);
          }
        }
        else if (effectImage.image == null
            && System.currentTimeMillis() - effectImage.requestTime > 6000L)
        {
          // Image requests are retried after 6 seconds, twice the template interval.
          effectImage.requestTime = System.currentTimeMillis();
          NetService.getInstance().requestEffect((byte) constants7[1], effectShort);
        }
      }
      if (effectImage != null && effectImage.image != null && getEntry().sequence != null)
      {
        // One frame per update call; drawing waits until both template and image are present.
        frameIndex += constants7[0];
        if (frameIndex >= getEntry().sequence.length)
        {
          // A time limit takes over from the loop count: the sequence restarts until the end time
          // passes.
          if (effectTime != -1L)
          {
            if (effectTime - System.currentTimeMillis() <= 0L)
            {
              BaseEffect.activeEffects.removeElement(this);
            }
            else
            {
              frameIndex = constants7[1];
            }
          }
          else if (!effectFlag)
          {
            // With loops 2 the sequence plays twice; with loops 0 the count drops to -1 and the
            // effect goes after one pass.
            effectType -= constants7[0];
            if (effectType <= 0)
            {
              BaseEffect.activeEffects.removeElement(this);
            }
            else
            {
              frameIndex = constants7[1];
            }
          }
          else
          {
            // A negative loop count set effectFlag, so the sequence repeats until something else
            // removes the effect.
            frameIndex = constants7[1];
          }
        }
        // Refreshing these timestamps keeps readAll and cleanupEntries from evicting data still on
        // screen.
        effectImage.lastUsed = System.currentTimeMillis();
        getEntry().lastUsed = System.currentTimeMillis();
      }
    }
    catch (Exception e)
    {
      // Any exception ends this tick quietly; the frame stays where it was.
      System.out.println("Err update effauto:");
    }
  }

  public static void cinitclone()
  {
    // Order matters: initCaches reads constants7[3] for the slot count.
    initConstants();
    Loader.init(constants7[0]);
    initCaches();
  }

  private static void initConstants()
  {
    constants7 = new int[6];
    constants7[0] = 1;
    constants7[1] = 0;
    constants7[2] = 1000;
    constants7[3] = 20;
    constants7[4] = 2;
    constants7[5] = 24;
  }

  // Drops images that have not been used for a minute
  public static void readAll()
  {
    try
    {
      // Keys are gathered first and removed afterwards, so the cache is not changed while it is
      // being enumerated.
      Enumeration enumeration = imageCache.keys();
      MyVector expired = new MyVector();
      while (enumeration.hasMoreElements())
      {
        String key = (String) enumeration.nextElement();
        EffectImage image = (EffectImage) imageCache.getEffect(key);
        // Idle for more than 60 seconds.
        if (System.currentTimeMillis() - image.lastUsed > 60000L)
        {
          expired.addElement(key);
        }
      }
      for (int i = constants7[1]; i < expired.size(); i++)
      {
        String key = (String) expired.elementAt(i);
        imageCache.removeEffect(key);
      }
    }
    catch (Exception e)
    {
    }
  }

  public static void clearAll()
  {
    // After this, cache use throws; update swallows that, loadEffect does not.
    effectEntries = null;
    imageCache = null;
    entryCache = null;
  }

  // Drops templates that have not been used for ten minutes
  public static void cleanupEntries()
  {
    try
    {
      Enumeration enumeration = entryCache.keys();
      MyVector expired = new MyVector();
      while (enumeration.hasMoreElements())
      {
        String key = (String) enumeration.nextElement();
        EffectEntry entry = (EffectEntry) entryCache.getEffect(key);
        // Idle for more than 600 seconds.
        if (System.currentTimeMillis() - entry.lastUsed > 600000L)
        {
          expired.addElement(key);
        }
      }
      for (int i = constants7[1]; i < expired.size(); i++)
      {
        String key = (String) expired.elementAt(i);
        entryCache.removeEffect(key);
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Layout: byte part count, then 5 bytes per part; short frame count, then per frame a byte count
   * and that many (short dx, short dy, byte part id); short sequence length, then frame indexes.
   * Any read error or negative count yields null.
   */
  private static EffectEntry parseEntry(short id, byte[] data)
  {
    try
    {
      EffectEntry entry = new EffectEntry();
      DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
      entry.parts = new EffectPart[stream.readByte()];
      for (int i = constants7[1]; i < entry.parts.length; i++)
      {
        entry.parts[i] = new EffectPart();
        // part id, not used
        stream.readByte();
        entry.parts[i].srcX = stream.readUnsignedByte();
        entry.parts[i].srcY = stream.readUnsignedByte();
        entry.parts[i].width = stream.readUnsignedByte();
        entry.parts[i].height = stream.readUnsignedByte();
      }
      entry.frames = new EffectFrame[stream.readShort()];
      for (int i = constants7[1]; i < entry.frames.length; i++)
      {
        entry.frames[i] = new EffectFrame();
        byte count = stream.readByte();
        entry.frames[i].dx = new short[count];
        entry.frames[i].dy = new short[count];
        entry.frames[i].partIds = new byte[count];
        for (int j = constants7[1]; j < count; j++)
        {
          entry.frames[i].dx[j] = stream.readShort();
          entry.frames[i].dy[j] = stream.readShort();
          entry.frames[i].partIds[j] = stream.readByte();
          // Rejecting bad part ids here means paint never indexes outside parts.
          if (entry.frames[i].partIds[j] < 0 || entry.frames[i].partIds[j] >= entry.parts.length)
          {
            return null;
          }
        }
      }
      short sequenceLength = stream.readShort();
      entry.sequence = new short[sequenceLength];
      for (int i = constants7[1]; i < sequenceLength; i++)
      {
        entry.sequence[i] = stream.readShort();
        // Likewise, every sequence entry must name an existing frame.
        if (entry.sequence[i] < 0 || entry.sequence[i] >= entry.frames.length)
        {
          return null;
        }
      }
      return entry;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public static void addEffect(short id, int x, int y, byte loops, short seconds, int direction)
  {
    // Ids outside 0..19 are dropped, matching the slot array size.
    if (id < 0 || id >= constants7[3])
    {
      return;
    }
    EffectAuto effect;
    (effect = new EffectAuto()).effectShort = id;
    effect.posX = x;
    effect.posY = y;
    effect.effectType = loops;
    // A negative loop count means endless looping.
    effect.effectFlag = effect.effectType < 0;
    long endTime;
    // Zero or less means no time limit; 5 seconds gives now + 5000 ms.
    if (seconds <= 0)
    {
      endTime = -1L;
    }
    else
    {
      endTime = System.currentTimeMillis() + seconds * constants7[2];
    }
    effect.effectTime = endTime;
    effect.direction = direction;
    // The instance stays in the shared list until its own update removes it.
    BaseEffect.activeEffects.addElement(effect);
  }

  public static void clears()
  {
    imageCache = null;
    entryCache = null;
    effectEntries = null;
    // Unlike clearAll this also drops constants7, so addEffect or update would fail until it is
    // rebuilt.
    constants7 = null;
  }
}
