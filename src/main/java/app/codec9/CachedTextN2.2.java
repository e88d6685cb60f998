/*
 * Holds shared public static strings, string arrays and one int that are set up once when the
 * class is first initialized. The static initializer calls Static.regClass(128) and then
 * cinitclone. cinitclone fills slotIndices, prepares CodecSupport with entry 25, runs initTexts,
 * and then loads a text block with entry 0. joinWithHash joins two strings with a fixed separator.
 */
package app.codec9;

public final class CachedTextN2
{
  private static int[] slotIndices;
  public static String cachedText01;
  public static String[] cachedTexts01;
  public static String cachedText02;
  public static String cachedText03;
  public static String cachedText04;
  public static String cachedText05;
  public static String[] cachedTexts02;
  public static String cachedText06;
  public static String cachedText07;
  public static String cachedText08;
  public static String cachedText09;
  public static String[] cachedTexts03;
  public static String cachedText10;
  public static String cachedText11;
  public static String cachedText12;
  public static String cachedText13;
  public static String cachedText14;
  public static String cachedText15;
  public static String cachedText16;
  public static String cachedText17;
  public static String[] cachedTexts04;
  public static String[] cachedTexts05;
  public static String cachedText18;
  public static int cachedValue;
  public static String cachedText19;
  public static String cachedText20;
  public static String cachedText21;
  public static String cachedText22;
  public static String cachedText23;
  public static String cachedText24;
  public static String cachedText25;
  public static String cachedText26;
  public static String[] cachedTexts06;
  public static String cachedText27;
  public static String[] cachedTexts07;
  public static String cachedText28;
  public static String cachedText29;
  public static String cachedText30;
  public static String cachedText31;
  public static String cachedText32;
  public static String cachedText33;
  public static String cachedText34;
  public static String cachedText35;
  public static String cachedText36;
  public static String cachedText37;

  static {
    // Runs once, on first use of the class, before any field setup in cinitclone.
    Static.regClass(128);
    cinitclone();
  }

  /**
   * Public, so callers can rerun the whole setup sequence after class initialization.
   */
  public static void cinitclone()
  {
    // slotIndices must be filled before it is read below
    initSlotIndices();
    // Reading index 25 means slotIndices needs at least 26 entries, or this throws
    // ArrayIndexOutOfBoundsException.
    CodecSupport.prepare(slotIndices[25]);
    initTexts();
    loadTextBlock(slotIndices[0]);
  }

  /**
   * Takes a string array and returns without reading or storing any of it.
   */
  public static void acceptTexts(String[] params) {
  }

  /**
   * No null checks are made here; both arguments go straight to TextJoiner with "#" between them.
   */
  public static String joinWithHash(String leftText, String rightText)
  {
    return TextJoiner.join(leftText, "#", rightText);
  }
}
