/*
 * Builds records that pair an entry, looked up by index, with three values, one of them divided by
 * a shared constant. Loading the class fills the constants before EntryTable.initEntries reads one
 * of them.
 */
package app.codec4;

public final class Tables {
  static {
    Static.regClass(71);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();

    EntryTable.initEntries(constants[1]);

    initEntries();
  }

  public Tables(byte index, int num, int raw, short value) {
    // The index is a signed byte, so values above 127 arrive negative and fail this lookup.
    entry = entries[index];
    firstInt = num;
    // Integer division truncates toward zero.
    scaled = raw / constants[0];
    shortValue = value;
  }

  public Entry entry;

  public int firstInt;

  public int scaled;

  public short shortValue;

  public static Entry[] entries;

  private static int[] constants;

  // constants[0] divides the raw value in the constructor; constants[1] is passed to EntryTable.initEntries
  private static void initConstants() {
    constants = new int[2];
    constants[0] = ~0x4c04 & 0x4fec;
    constants[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
  }

  public static void initEntries() {}

  /**
   * Afterwards the constructor fails until both arrays are set again.
   */
  public static void clears() {
    constants = null;
    entries = null;
  }

  public static void clearEntry() {
    entries = null;
  }
}
