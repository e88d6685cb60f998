/*
 * A feature whose init hook does nothing and whose string form is a fixed display label.
 */
package r;

public final class AutoPkJapan extends
    Feature {

  static {
    Static.regClass(99);
    initStatics();
  }

  public static void initStatics() {
  }

  @Override
  protected final void doInit() {
  }

  @Override
  public final String toString() {
    return "Auto pk Japan";
  }

  public static void clearStatics() {
  }
}
