/*
 * Holds six public ints. The constructors assign only fourth and second, so the others stay at
 * Java's zero default.
 */
package app.state;

public final class Slot {

  public int first;
  public int second;

  public int third;
  public int fourth;

  public int fifth;
  public int sixth;

  // Constant table used as the default value for the fields
  private static int[] isLess;

  static
  {
    Static.regClass(67);
    cinitclone();
  }

  public static void cinitclone()
  {
    initIsLess();
  }


  private static void initIsLess()
  {
    isLess = new int[1];
    isLess[0] = ("".length());
  }

  public Slot(final int from, final int to)
  {
    fourth = from;
    second = to;
  }

  /**
   * Both fields take the table's single entry, so this constructor needs cinitclone to have run
   * since any clears call.
   */
  public Slot()
  {
    fourth = isLess[0];
    second = isLess[0];
  }

  public static void clears() {
    isLess = null;
  }
}
