/*
 * Constructing a holder sets the StateSwitch state from a static table built when the class loads,
 * then runs the base init; reset does nothing.
 */
package app.codec12;

/**
 *
 * Holder whose reset does nothing
 */
public final class ZeroHolder extends ResettableBase {
  /**
   * construct a ZeroHolder with default values
   */
  public ZeroHolder() {
    super();
    StateSwitch.setState(isNotPositive2[0]);
    "".length();
    super.init();
  }

  @Override
  public final void reset() {}
  
  private static int[] isNotPositive2;
  
  private static void initNotPositive() {
  	isNotPositive2 = new int[1];
  	isNotPositive2[0] = "".length();
  }

/**
 * After this, cinitclone must run again before any constructor call, or reading the table throws
 * NullPointerException.
 */
public static void clears() {
	isNotPositive2 = null;
}

static {
	Static.regClass(68);
	cinitclone();
}

public static void cinitclone() {
	initNotPositive();
}
}
