/*
 * Loading registers the class and fills a one-entry size table. Each new instance then allocates
 * chunks as that many null byte-array rows.
 */
package m;

public final class ByteHolder {
  public byte[][] chunks;
  
  public int offset;
  public ChunkState helper = new ChunkState();
  public byte[] data;
  public byte[] extra;
  private static int[] sizes;
  public boolean flag;
  public Part[] parts;
  public int count;
  
  // Registers the class and fills its size table on load.
  static {
    Static.regClass(126);
    cinitclone();
  }
  
  public ByteHolder() {
    new ChunkState();
    "".length();
    // sizes[0] is 0xC3 ^ 0xC7 = 4, so chunks starts with four null rows. After clears,
    // construction fails.
    this.chunks = new byte[sizes[0]][];
  }
  
  public static void cinitclone() {
    initSizes();
  }
  
  private static void initSizes() {
    sizes = new int[1];
    sizes[0] = 0xC3 ^ 0xC7;
  }
  
  public static void clears() {
    sizes = null;
  }
}
