/*
 * Holds six public int fields of codec state; a one-entry table filled when the class loads gives
 * low and depth a default of 0 in the no-argument constructor.
 */
package b;

public final class CodecState {
  static {
    Static.regClass(67);

    cinitclone();
  }

  private static int[] isLess;
  public int           size;
  public int           depth;
  public int           count;
  public int           low;
  public int           mode;
  public int           limit;

  static public void cinitclone() {
    CodecState.initIsLess();
  }

  private static void initIsLess() {
    CodecState.isLess = new int[1];
    CodecState.isLess[0] = 0;
  }

  public CodecState(final int nextBit, final int outBits) {
    this.low = nextBit;
    this.depth = outBits;
  }

  public CodecState() {
    // Reading the table means calling clears first makes this constructor throw
    // NullPointerException until cinitclone runs again.
    this.low = CodecState.isLess[0];
    this.depth = CodecState.isLess[0];
  }

  public static void clears() {
    CodecState.isLess = null;
  }

}
