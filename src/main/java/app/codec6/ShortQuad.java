/*
 * Holder of four shorts whose constructor takes them in third, first, fourth, second order, so
 * callers must pass arguments in that order.
 */
package app.codec6;

public final class ShortQuad {
  public short first;

  public short second;

  public short third;

  public short fourth;

  static {
    Static.regClass (24);
    cinitclone ();
  }

  public static void cinitclone() {
  }

  public ShortQuad(short thirdValue, short firstValue, short fourthValue, short secondValue) {
    third = thirdValue;
    first = firstValue;
    fourth = fourthValue;
    second = secondValue;
  }

  public static void clears () {
  }
  
}
