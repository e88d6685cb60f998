package util;

public final class TextCache {
  static {
    Static.regClass(128);
    // Runs once, during class initialisation, so the first access to any static member of
    // TextCache triggers this whole sequence.
    cinitclone();
  }

  private static int[] slotIndices;
  public static String cachedText1;
  public static String[] cachedTextList1;
  public static String cachedText2;
  public static String cachedText3;
  public static String cachedTextAA;
  public static String cachedTextAz;
  public static String[] cachedTextList2;
  public static String cachedText4;
  public static String cachedText5;
  public static String cachedText6;
  public static String cachedTextAN;
  public static String[] cachedTextList3;
  public static String cachedText7;
  public static String cachedText8;
  public static String cachedText9;
  public static String cachedText10;
  public static String cachedText11;
  public static String cachedText12;
  public static String cachedTextY2;
  public static String cachedTextAo;
  public static String[] cachedTextList4;
  public static String[] cachedTextList5;
  public static String cachedText13;
  public static int cachedInt1;
  public static String cachedTextM;
  public static String cachedTextL2;
  public static String cachedText14;
  public static String cachedText15;
  public static String cachedText16;
  public static String cachedText17;
  public static String cachedText18;
  public static String cachedText19;
  public static String[] cachedTextList6;
  public static String cachedText20;
  public static String[] cachedTextList7;
  public static String cachedText21;
  public static String cachedText22;
  public static String cachedText23;
  public static String cachedText24;
  public static String cachedText25;
  public static String cachedText26;
  public static String cachedText27;
  public static String cachedTextAE;
  public static String cachedText28;
  public static String cachedTextAd;

  /**
   * Static initialisation, run from the class initialiser.
   */
  public static void cinitclone() {
    initLookups();
    // slotIndices is first read here, so by this point it must be non-null with at least 26
    // entries; otherwise class initialisation fails with ExceptionInInitializerError.
    Loader.load(slotIndices[25]);
    configure();
    applySlot(slotIndices[0]);
  }

  public static void applyEntries(String[] entries) {}

  /**
   * Puts "#" between the two parts; neither argument is checked for null here.
   */
  public static String joinWithHash(String first, String second) {
    return TextJoiner.join(first, "#", second);
  }
}
