package app.codec12;

/**
 *
 * a simple container for ints
 */
public final class IntPair {
  /**
   * Fields not set by a constructor keep Java's default 0.
   */
  public int first;

  public int fourth;

  public int second;
  
  public int third;
  
  public int fifth;
  
  public int sixth;

  /**
   * construct a IntPair with fourth and second set to the given values
   */
  public IntPair(int fourth, int offset) {
    this.fourth = fourth;
    second = offset;
  }

  /**
   * construct a IntPair with zeroed fields
   */
  public IntPair() {
    // Reads the cached table. After clears() it is null, so this constructor throws
    // NullPointerException until cinitclone() runs again.
    fourth = isLess[0];
    second = isLess[0];
  }

  private static int[] isLess;

  private static void initLess() {
  	isLess = new int[1];
  	isLess[0] = "".length();
  }

  static {
  	Static.regClass(67);
  	cinitclone();
  }

  public static void cinitclone() {
  	initLess();
  }

  public static void clears() {
  	isLess = null;
  }
}
