/*
 * Holds two short arrays and one byte array; loading the class passes 9 to Static.regClass.
 */
package app.util;

public final class ShortTables {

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
