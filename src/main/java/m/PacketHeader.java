/*
 * Plain holder for a packet header's length, kind and flags.
 */
package m;

public final class PacketHeader {
  public short length;
  public byte  kind;
  public byte  flags;

  static {
    Static.regClass(111);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
