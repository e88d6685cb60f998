/*
 * Plain holder for one int and one String; loading it registers the class.
 */
package app.net2;

public final class StringConstants {
  public int intConstant;

  public String stringConstant29;

  static {
    Static.regClass(29);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
