/*
 * Shares one static store of text entries keyed by short id; class loading registers the class,
 * then cinitclone fills the store.
 */
package app.codec11;

public final class TextCache
{

  static
  {

    Static.regClass(5);

    cinitclone();
  }
  private static int[] cachedTextI;
  /** Entries keyed by their short id. */
  public static TextStore cachedText;

  public static short getShort(short p0)
  {
    return lookupRaw(p0).value;
  }

  /**
   * After reset or clears, lookups and set throw NullPointerException until init runs again.
   */
  public static void reset()
  {
    cachedText = null;
  }

  public static void init()
  {
    cachedText = new TextStore();
  }

  private static void initCachedTextI()
  {
    cachedTextI = new int[1];
    cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
  }

  public static TextEntry lookupRaw(short p0)
  {
    return (TextEntry) cachedText.get(new Short(p0));
  }

  /**
   * Stores the entry under its own id.
   */
  public static void set(TextEntry entry)
  {
    cachedText.put(new Short(entry.id), entry);
  }

  public static void clears()
  {
    cachedTextI = null;
    cachedText = null;
  }

  public static void cinitclone()
  {
    // Must come before the ensure call, which reads slot zero of this array.
    initCachedTextI();
    ClassInit.ensure(cachedTextI[0]);
    init();
  }

}
