/*
 * Holds a public count and two flags. The constructor seeds count and enabled from a static table
 * that is built when the class initializes.
 */
package app.state;

public final class Flags {

  public int count;

  public boolean active;

  public boolean enabled;


  // Constant table: [0] is -1, [1] is 0
  private static int[] isNotEqual;


  private static void initIsNotEqual()
  {
    isNotEqual = new int[2];
    isNotEqual[0] = (-(" ".length()));
    isNotEqual[1] = ("".length());
  }

  static
  {
    Static.regClass(38);
    cinitclone();
  }

  public Flags()
  {
    count = isNotEqual[0];
    enabled = (isNotEqual[1] != 0);
  }

  public static void cinitclone()
  {
    initIsNotEqual();
  }


  /**
   * After this runs, constructing a Flags throws NullPointerException until cinitclone rebuilds
   * the table.
   */
  public static void clears() {
    isNotEqual = null;
  }
}
