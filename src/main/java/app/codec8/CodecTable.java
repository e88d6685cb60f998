/*
 * Stores a record that ties an offset, a scaled length and a short code to a shared CodecResource
 * from the static ENTRIES array. Loading the class registers it, fills the divisor table and
 * passes that table's second value to CodecEntry.setup.
 */
package app.codec8;

public final class CodecTable
{
  public int offset;
  
  private static int[] compareLong4;
  
  public short code;
  
  public int length;
  
  public static CodecResource[] ENTRIES;
  
  public CodecResource entry;
  
  static
  {
    Static.regClass(71);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initCompareLong4();
    CodecEntry.setup(compareLong4[1]);
    finishInit();
  }
  
  public CodecTable(byte map, int offset, int length, short code)
  {
    // ENTRIES must be set before construction, and map is a signed byte index, so a negative value
    // throws.
    this.entry = ENTRIES[map];
    this.offset = offset;
    // Integer division drops the remainder: with the divisor of 1000, a length of 2500 stores 2.
    this.length = length / compareLong4[0];
    this.code = code;
  }
  
  private static void initCompareLong4()
  {
    compareLong4 = new int[2];
    // 1000
    compareLong4[0] = ~0x4C04 & 0x4FEC;
    // 57
    compareLong4[1] = 0xDF ^ 0x84 ^ (0x6C ^ 0xE);
  }
  
  public static void finishInit()
  {
  }
  
  public static void releaseEntries()
  {
    ENTRIES = null;
  }
  
  public static void clears()
  {
    compareLong4 = null;
    ENTRIES = null;
  }
}
