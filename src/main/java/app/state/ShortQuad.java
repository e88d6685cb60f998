/*
 * Plain holder of four public short values set by the constructor. Its static hooks register the
 * class but keep no state.
 */
package app.state;

public final class ShortQuad{

  public short first;
  public short second;

  public short third;
  public short fourth;

  static
  {
    Static.regClass(24);
    cinitclone();
  }

  public static void cinitclone()
  {
  }

  public ShortQuad(final short f, final short g, final short h, final short i)
  {
    first = f;
    second = g;

    third = h;
    fourth = i;
  }

  public static void clears() {
  }
}
