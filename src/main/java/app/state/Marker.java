/*
 * A BaseState subtype whose constructor passes a table value to Tracker and then calls the
 * inherited reset. Its tick does nothing.
 */
package app.state;

public final class Marker
        extends BaseState {

  private static int[] isNotPositive2;

  static
  {
    Static.regClass(68);
    cinitclone();
  }

  public static void cinitclone()
  {
    initIsNotPositive2();
  }

  public Marker()
  {
    Tracker.mark_5(isNotPositive2[0]);
    "".length();
    super.reset();
  }

  private static void initIsNotPositive2()
  {
    isNotPositive2 = new int[1];
    isNotPositive2[0] = ("".length());
  }

  @Override
  public final void tick(){}


  /**
   * After this runs, the constructor fails with NullPointerException until cinitclone rebuilds the
   * table.
   */
  public static void clears() {
    isNotPositive2 = null;
  }
}
