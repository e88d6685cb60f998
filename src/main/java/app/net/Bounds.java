package app.net;

/**
 * the type Bounds.
 */
public final class Bounds {
  /**
   * bounds
   */
  public int x;
  public int y;
  public int width;
  public int height;

  public int result;

  /**
   * register the class
   */
  static {
    Static.regClass(0x68);

    // cinitclone is empty here, so registration is the only static setup.
    cinitclone();
  }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
