/*
 * Holds two ints plus four spare ints; the no-argument constructor sets the pair to zero from a
 * static table, so after clears it needs cinitclone first.
 */
package app.codec6;

public final class IntPair {
  private static int[] isLess;

  public int first;

  public int second;

  public int spare1;

  public int spare2;

  public int spare3;

  public int spare4;

  static {
    Static.regClass (67);
    cinitclone ();
  }

  public static void cinitclone() {
    initIsLess ();
  }

  private static void initIsLess() {
    isLess = new int[1];
    isLess [0] = "".length ();
  }

  public IntPair(int firstValue, int secondValue) {
    first = firstValue;
    second = secondValue;
  }

  public IntPair () {
    first = isLess [0];
    second = isLess [0];
  }

  public static void clears() {
    isLess = null;
  }
  
}
