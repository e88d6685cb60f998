/*
 * Mutable record of a width, a label and a count; loading registers class id 119.
 */
package m;

public final class TextEntry {

  public int width;

  public String label;

  public int count;

  static {
    Static.regClass(119);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
