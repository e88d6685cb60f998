/*
 * Holds a code, a text and a flags value, and registers the class with Static when it loads.
 */
package app.state;

public final class ConfigEntry {
  public int code;
  public String text;
  public int flags;

  static {
    Static.regClass(119);

    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
