/*
 * Mutable public holder for one short and two byte values.
 */
package app.codec13;

public final class Header {
  static {Static.regClass(111); cinitclone();}
  public static void cinitclone() {}
  public static void clears() {}
  public short shortValue;
  public byte firstByte;
  public byte secondByte;
}
