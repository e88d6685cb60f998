/*
 * Holds two short arrays and one byte array as public fields, with no logic.
 */
package t;

public final class CodecTables {
  public short[] shortsA;
  public short[] shortsB;
  public byte[] bytes;

  static {
    Static.regClass(9);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
