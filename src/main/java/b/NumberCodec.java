/*
 * A BaseCodec whose constructor passes 0 from a one-entry table to CodecUtil.apply, then calls
 * reset; flush does nothing.
 */
package b;

public final class NumberCodec extends BaseCodec {
  static {
    Static.regClass(68);

    cinitclone();
  }

  private static int[] isNotPositive2;

  static public void cinitclone() {
    NumberCodec.initIsNotPositive2();
  }

  private static void initIsNotPositive2() {
    NumberCodec.isNotPositive2 = new int[1];
    NumberCodec.isNotPositive2[0] = "".length();
  }

  public NumberCodec() {
    CodecUtil.apply(NumberCodec.isNotPositive2[0]);
    "".length();

    super.reset();
  }

  @Override
  public final void flush() {
    return;
  }

  /**
   * Until cinitclone runs again, constructing a NumberCodec throws NullPointerException.
   */
  public static void clears() {
    NumberCodec.isNotPositive2 = null;
  }

}
