/*
 * Plain holder for four short values set once by the constructor; the static hooks do nothing.
 */
package b;

public final class QuadCodec {
  static {
    Static.regClass(24);

    cinitclone();
  }
  public short second;
  public short fourth;
  public short first;
  public short third;

  static public void cinitclone() {
  }

  /**
   * Values shift by name: second goes to first, third to second, fourth to third, fifth to fourth.
   */
  public QuadCodec(final short second, final short third, final short fourth, final short fifth) {
    this.first = second;
    this.second = third;
    this.third = fourth;
    this.fourth = fifth;
  }

  public static void clears() {
  }

}
