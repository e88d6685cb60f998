/*
 * Plain mutable holder of three integers, a Detail reference and a text that starts empty, not
 * null.
 */
package r;

public final class Config {

  public int count;

  public Detail detail;

  public int offset;

  public int total;

  public String text =
      "";

  static {
    Static.regClass(91);
    initStatics();
  }

  public static void initStatics() {
  }

  public static void clearStatics() {
  }
}
