/*
 * Pairs a codec from the shared codecs array with an offset, a size and a value divided by a fixed
 * divisor; loading the class builds the divisor table and passes its second entry to Lookup.
 */
package j;

public final class ByteCodec {
  public int offset;
  private static int[] compareLong4;
  public short size;
  public int scaled;
  public static Codec[] codecs;
  public Codec codec;

  static {
    Static.regClass(71);
    cinitclone();
  }

  public static void cinitclone() {
    initCompareLong4();
    Lookup.init(ByteCodec.compareLong4[1]);
    resetState();
  }

  public ByteCodec(final byte index, final int offset, final int value, final short size) {
    // The codecs array must be filled before construction; if it is null or the byte index is
    // negative, this line throws.
    codec = ByteCodec.codecs[index];
    this.offset = offset;
    // Integer division truncates toward zero, so any value below the divisor gives zero.
    scaled = value / ByteCodec.compareLong4[0];
    this.size = size;
  }

  private static void initCompareLong4() {
    ByteCodec.compareLong4 = new int[2];
    // divisor for the scaled value (1000)
    ByteCodec.compareLong4[0] = ~0x4c04 & 0x4fec;
    ByteCodec.compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
  }

  public static void resetState() {
  }

  public static void clearCodec() {
    ByteCodec.codecs = null;
  }

  public static void clears() {
    ByteCodec.compareLong4 = null;
    ByteCodec.codecs = null;
  }
}
