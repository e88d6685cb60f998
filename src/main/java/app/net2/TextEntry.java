/*
 * Holds a code, text and value; loading the class registers it with Static.
 */
package app.net2;

public final class TextEntry {
  public int code;
  public String text;
  public int value;

  static {
    Static.regClass(119);
    TextEntry.cinitclone();
  }

  public static void cinitclone() {}
  public static void clears() {}

  public TextEntry() {}
}
