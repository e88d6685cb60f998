/*
 * Plain holder for a code, name and description, registered on class load.
 */
package app.util;

public final class Info {
  public int code;

  public String name;

  public String description;

  static {
    Static.regClass(30);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
