/*
 * Groups a byte array with two short arrays; nothing here fills or checks them.
 */
package app.codec14;

public final class TableData {
  public byte[] data;

  public short[] offsets;

  public short[] lengths;

  public static void cinitclone() {
  }

  public static void clears() { }

  static { Static.regClass(9); cinitclone(); }
}
