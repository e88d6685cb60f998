/*
 * Mutable count and label holder, registered with Static when loaded.
 */
package app.codec12;

public final class Entry {
  public int count;
public String label;

  static { Static.regClass(29); cinitclone(); }
  public static void cinitclone() {
  }

  public static void clears() {
  }

}
