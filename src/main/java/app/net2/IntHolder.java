/*
 * Mutable holder for up to three ints. The two-argument constructor leaves thirdValue at its
 * default of zero.
 */
package app.net2;

public final class IntHolder
{
  public int firstValue;
  public int secondValue;
  public int thirdValue;

  static {
    Static.regClass(58);
    cinitclone();
  }

  public static void cinitclone()
  {
  }

  public IntHolder(int first,
      int second)
  {
    firstValue = first;
    secondValue = second;
  }

  // The fourth argument is accepted but not stored.
  public IntHolder(int first,
      int second,
      int third,
      int fourth)
  {
    firstValue = first;
    secondValue = second;
    thirdValue = third;
  }

  public static void clears()
  {
  }
}
