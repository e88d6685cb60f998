/*
 * Holds two flags and an offset whose constructor defaults come from a static table filled at
 * class load, so after clears, cinitclone must run again before constructing.
 */
package app.codec6;

public final class BoolFlags {
  private static int[] isNotEqual;

  public boolean flagC;

  public boolean notEqualFlag;

  public int offset;

  static {
    Static.regClass (38);
    cinitclone ();
  }

  private static void initIsNotEqual() {
    isNotEqual = new int[2];
    isNotEqual [0] = -" ".length ();
    isNotEqual [1] = "".length ();
  }

  public BoolFlags() {
    notEqualFlag = (isNotEqual[1] != 0);	//false
    offset = isNotEqual[0];	//-1
  }

  public static void cinitclone () {
    initIsNotEqual ();
  }

  public static void clears() {
    isNotEqual = null;
  }
  
}
