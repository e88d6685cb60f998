package app.codec12;

/**
 *
 * Holds two flags and an offset
 */
public final class NotEqualFlags {
  /**
   * value to wrap
   */
  public boolean flag;
  
  /**
   * value to wrap
   */
  public int offset = isNotEqual[0];
  
  /**
   * value to wrap
   */
  public boolean flag2;

  /**
   * construct a NotEqualFlags with flag cleared
   */
  public NotEqualFlags() {
    // The field initializer for offset runs before this. After clears(), both reads throw
    // NullPointerException.
    flag = isNotEqual[1] != 0;
  }
  
  private static int[] isNotEqual;
  
  private static void initNotEqual() {
  	isNotEqual = new int[2];
  	// Negating a one-character length stores -1, so offset starts at -1.
  	isNotEqual[0] = -" ".length();
  	isNotEqual[1] = "".length();
  }
  
  static {
  	Static.regClass(38);
  	cinitclone();
  }
  
  public static void cinitclone() {
	  initNotEqual();
  }
  
  public static void clears() {
  	isNotEqual = null;
  }
}
