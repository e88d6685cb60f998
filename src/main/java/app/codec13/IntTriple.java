/*
 * Holds three public ints set by one of two constructors; loading the class passes 58 to
 * Static.regClass.
 */
package app.codec13;

public final class IntTriple {

  public int second;

  /**
   * Arguments land crosswise: firstValue goes to second and secondValue to first.
   */
  public IntTriple(int firstValue, int secondValue, int thirdValue, int fourthValue) {
    second = firstValue;
    this.first = secondValue;
    this.third = thirdValue;
  }

  /**
   * Leaves third at its default of 0.
   */
  public IntTriple(int firstValue, int secondValue) {
    second = firstValue;
    this.first = secondValue;
  }

  public int first;
  public int third;

  public static void cinitclone() {
  }

  static {
    Static.regClass(58);
    cinitclone();
  }

  public static void clears() {
  }

}
