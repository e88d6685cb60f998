/*
 * Keeps two PacketReader references taken from the constructor; the static initializer registers
 * the class with Static, then runs cinitclone.
 */
package app.codec3;

public final class CachedTextD2 {
  public CachedTextD2(PacketReader reader, PacketReader secondReader) {
    this.secondReader = new PacketReader();
    this.reader = reader;
    this.secondReader = secondReader;
  }
  
  public static void clears() {}
  
  public PacketReader reader = new PacketReader();
  
  public PacketReader secondReader;
  
  public static void cinitclone() {}
  
  static {
  Static.regClass(21);
cinitclone();  }
}
