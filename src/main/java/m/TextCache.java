/*
 * Keeps a static lookup of ShortEntry records in a TextHandle, keyed by each entry's short value.
 * Loading the class registers it, passes a computed constant to Setup.init, then creates the empty
 * handle. dispose and clears null the handle, so later lookups throw NullPointerException until
 * resetValue runs.
 */
package m;

public final class TextCache {

  public static TextHandle cachedText;

  private static int[] cachedTextI;

  static {
    Static.regClass(5);
    cinitclone();
  }

  public static short toShort(short s) {
    return toShort3(s).value3;
  }

  public static void dispose() {
    cachedText = null;
  }

  public static void resetValue() {
    cachedText = new TextHandle();
  }

  private static void initCachedTextI() {
    cachedTextI = new int[1];
    // XOR-encoded constant, evaluates to 8
    cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
  }

  public static ShortEntry toShort3(short s) {
    return (ShortEntry) cachedText.get(new Short(s));
  }

  public static void setValue(ShortEntry entry) {
    cachedText.put(new Short(entry.value), entry);
  }

  public static void cinitclone() {
    initCachedTextI();
    // initCachedTextI must run first, or this read throws NullPointerException.
    Setup.init(cachedTextI[0]);
    resetValue();
  }

  public static void clears() {
    cachedTextI = null;
    cachedText = null;
  }
}
