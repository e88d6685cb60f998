package app.codec15;

/// Dispatches write calls to every reader in the list
public class WriterDispatch {
  public ReaderList readers = new ReaderList();

  /// Has each reader write itself; enabled readers are shifted by vDiff + 4
  public final void write
      (Output out, int mainLevel, int baseVIndex, int vDiff)
    {
    for (int i = 0; lessThan(i, readers.size()); i++) {
      PacketReader reader = 
        (PacketReader) readers.elementAt(i);
      // Null entries are skipped but still counted by the index.
      if (isNotNull(reader)) { 
        // Worked example: baseVIndex 10 and vDiff 3 give 17 for an enabled reader and 10 for a
        // disabled one.
        int posValue = 
          baseVIndex + (reader.enabled ? (vDiff + constants[1]) : 0);
        reader.write(out, mainLevel, posValue);
        }
      }
    }//write

  /// Same as write, but calls each reader's writeAlt
  public final void writeAlt
      (Output out, int mainLevel, int baseVIndex, int vDiff)
    {
    for (int i = 0; lessThan(i, readers.size()); i++) {
      PacketReader reader = 
        (PacketReader) readers.elementAt(i);
      if (isNotNull(reader)) {
        int posValue = 
          baseVIndex + (reader.enabled ? (vDiff + constants[1]) : 0);
        reader.writeAlt(out, mainLevel, posValue);
        }
      }
    }//writeAlt

  /**
   * Check for not null.
   *
   * @param obj
   *            the object
   * @return true, if not null
   */
  private static boolean isNotNull(final Object obj) {
    return obj != null;
  }

  /**
   * Less than.
   *
   * @param index
   *            the index
   * @param size
   *            the size
   * @return true, if less than
   */
  private static boolean lessThan(final int index, final int size) {
    return index < size;
  }

  /**
   * Non zero.
   *
   * @param val
   *            the value
   * @return true, if not zero
   */
  private static boolean isNonZero(final int val) {
    return val != 0;
  }

  private static int[] constants; // integer constants
  static {Static.regClass(0); cinitclone();}//static
  
  private static void fillConstants() {
    constants = new int[2];
    constants[0] = 0;
    constants[1] = 4;
}

/**
 * Calling this again restores constants[1] to 4.
 */
public static void cinitclone() { fillConstants();
  }
  /**
   * After this runs, write and writeAlt throw NullPointerException on the first non-null reader
   * until cinitclone refills the array.
   */
  public static void clears() {
     constants = null;
  }

}
