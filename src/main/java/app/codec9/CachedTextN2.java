/*
 * Holds a caller-supplied pair of PacketReader references; class loading registers with Static and
 * runs the empty cinitclone.
 */
package app.codec9;

public final class CachedTextN2 {
  public PacketReader secondReader;
  public PacketReader reader = new PacketReader();

  /**
   * Both fields end up exactly as passed, null included, replacing their initial fresh readers.
   */
  public CachedTextN2(PacketReader reader, PacketReader secondReader) {
    this.secondReader = new PacketReader();
    this.reader = reader;
    this.secondReader = secondReader;
  }

  static {
    Static.regClass(21);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
