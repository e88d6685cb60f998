/*
 * Plain mutable record of an int id, an int length and a name, registered via Static.regClass when
 * the class loads.
 */
package app.codec13;

public final class RecordEntry {

  public int id;
  public int length;
  public String name;

  ////////////////////////////////////////////////////////////////
  //
  // Static Constructor
  //
  ////////////////////////////////////////////////////////////////

  static {
    Static.regClass(119);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
