/*
 * Holds shared String and String array values as public static fields with no initializers, so
 * each field reads null until other code assigns it. There are no methods and no locking: any code
 * can read or overwrite any field, so a value must be stored before a read that expects it.
 */
package g;

/**
 * Final, so it cannot be subclassed; every field is static, so no instance is needed.
 */
public final class CachedTexts {
  public static String cachedText1;
  public static String cachedText2;
  public static String cachedText3;
  public static String cachedText4;
  public static String cachedText5;
  public static String cachedText6;
  public static String cachedText7;
  public static String cachedText8;
  public static String cachedText9;
  public static String cachedText10;
  public static String cachedText11;
  public static String cachedText12;
  public static String cachedText13;
  public static String cachedText14;
  public static String cachedText15;
  public static String cachedText16;
  public static String cachedText17;
  public static String cachedText18;
  public static String cachedText19;
  public static String cachedText20;
  public static String cachedText21;
  public static String cachedText22;
  public static String cachedText23;
  public static String cachedText24;
  public static String cachedText25;
  public static String cachedText26;
  public static String cachedText27;
  public static String cachedText28;
  public static String cachedText29;
  public static String cachedText30;
  public static String cachedText31;
  /**
   * Array fields also start null rather than empty, so callers must null-check before reading
   * length or elements.
   */
  public static String[] cachedTextArray1;
  public static String cachedTextAD;
  public static String[] cachedTextArray2;
  public static String[] cachedTextArray3;
  public static String[] cachedTextArray4;
  public static String[] cachedTextArray5;
  public static String[] cachedTextArray6;
  public static String[] cachedTextArray7;
  public static String[] cachedTextArray8;
  public static String[] cachedTextArray9;
  public static String[] cachedTextArray10;
  public static String[] cachedTextArray11;
  public static String[] cachedTextArray12;
  public static String[] cachedTextArray13;
  public static String cachedTextBa;
  public static String cachedTextH;
  public static String cachedTextZ;
  public static String cachedTextX;
  public static String cachedTextU;
  public static String cachedTextB;
  public static String cachedTextV2;
  public static String cachedTextC2;
  public static String cachedTextAv;
  public static String cachedTextAm;
  public static String cachedTextBe;
  public static String cachedTextAc;
  public static String cachedTextAJ;
  /**
   * Like the fields above it, this is not volatile, so another thread's write may not be visible
   * without outside synchronization.
   */
  public static String cachedTextBd;
}
