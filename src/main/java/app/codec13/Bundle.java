/*
 * Mutable holder of an entries array, count, names, label and numeric fields, registered with
 * Static when first initialized.
 */
package app.codec13;

public final class Bundle {
  public BundleEntry[]
      entries;
  public int count;
  public byte flag;
  public String[] names;
  public String label;
  public int code;
  public int size;

  static {
    Static.regClass(74);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
