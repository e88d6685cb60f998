/*
 * Holds a public count and label; loading the class passes 29 to Static.regClass.
 */
package app.codec13;

public final class CountedLabel {

  public int count;
  public String label;

  public static void cinitclone() {
  }

  static {
    Static.regClass(29);
    cinitclone();
  }

  public static void clears() {
  }

}
