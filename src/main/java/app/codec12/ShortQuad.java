package app.codec12;

/**
 *
 * a container for four shorts
 */
public final class ShortQuad {
  public short first;
  
  public short second;
  
  public short third;
  
  public short fourth;
  
  /**
   * construct a ShortQuad with the given values
   * x, y, z and w go to third, first, fourth and second respectively
   */
  public ShortQuad(short x, short y, short z, short w) {
    third = x;
    first = y;
    fourth = z;
    second = w;
  }
/**
 * Empty: this class keeps no static table to drop or rebuild.
 */
public static void clears() {}
public static void cinitclone() {}
static {
	Static.regClass(24);
	cinitclone();
}
}
