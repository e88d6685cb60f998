/*
 * Mutable holder of a count, name and label, with empty cinitclone and clears hooks.
 */
package app.codec2;

public final class SearchEntry {

  public int count;

  public String name;

  public String label;


  static { Static.regClass(30);  cinitclone(); }

  public static void cinitclone()
  {
 }


  public static void clears() {

  }
}
