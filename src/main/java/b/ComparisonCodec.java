/*
 * Holds two flags and an offset; a two-entry table built at class load gives offset its start
 * value of -1 and flagA false.
 */
package b;

public final class ComparisonCodec {
  static {
    Static.regClass(38);

    cinitclone();
  }

  private static int[] isNotEqual;
  public boolean       flagA;
  /**
   * Field initializers run before the constructor body, so the table must already be filled here.
   */
  public int           offset = ComparisonCodec.isNotEqual[0];
  public boolean       flagB;

  private static void initIsNotEqual() {
    ComparisonCodec.isNotEqual = new int[2];
    // Negating the length of a one-character string gives -1; index 1 holds 0, read as false.
    ComparisonCodec.isNotEqual[0] = -" ".length();
    ComparisonCodec.isNotEqual[1] = "".length();
  }

  public ComparisonCodec() {
    this.flagA = (ComparisonCodec.isNotEqual[1] != 0);
  }

  static public void cinitclone() {
    ComparisonCodec.initIsNotEqual();
  }

  public static void clears() {
    ComparisonCodec.isNotEqual = null;
  }

}
