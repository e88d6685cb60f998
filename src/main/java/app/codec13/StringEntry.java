/*
 * Pairs a name with an int value and an EntryKind key; the one-argument constructor uses DEFAULT
 * and the table value.
 */
package app.codec13;

public final class StringEntry {
  public String name;
  public int value;
  EntryKind
      key;

  static {
    Static.regClass(69);
    cinitclone();
  }

  /**
   * Fills the table read by the one-argument constructor, so it must run first.
   */
  public static void cinitclone() { initIsGreaterOrEqual(); }

  public StringEntry(String text) {
    key = EntryKind
        .DEFAULT;
    name = text;

    value = isGreaterOrEqual[0];
  }

  private static int[] isGreaterOrEqual;

  private static void initIsGreaterOrEqual() {
    int[] ints = isGreaterOrEqual = new int[1];
    // Default for value; evaluates to 20.
    ints[0] =
        82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
  }

  public StringEntry(String text,
                     EntryKind
                         newKey,
                     int newValue) {
    key = newKey;
    name = text;
    value = newValue;
  }

  /**
   * Nulls the table, so the one-argument constructor throws NullPointerException until cinitclone
   * runs again.
   */
  public static void clears() { isGreaterOrEqual = null; }
}
