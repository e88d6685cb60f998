/*
 * Mutable three-int holder; constructors take y before x, and loading registers the class.
 */
package app.codec12;

public final class IntBox {
  public int x;
public int y;
public int z;

  static { Static.regClass(58); cinitclone(); }
  public static void cinitclone() {
  }

  /**
   * z stays at its default zero.
   */
  public IntBox(int y, int x) { this.y = y; 
  this.x = x; }

  // the fourth argument is not stored
  public IntBox(int y, int x, int z, int w) { this.y = y; 
  this.x = x; 
  this.z = z; }

  public static void clears() {
  }

}
