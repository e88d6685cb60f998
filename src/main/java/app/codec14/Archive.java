/*
 * Holds public arrays of frames, tables and short values, plus a creation time in milliseconds and
 * an offset that starts at zero.
 */
package app.codec14;

public final class Archive {
  public Frame[] cachedFrames;

  public TableData[] tables;

  public short[] shortValues;

  public long startTime;

  public long offset;

  public static void cinitclone() {
  }

  public Archive() {
    startTime = System.currentTimeMillis();
    offset = 0L;
  }

  public static void clears() { }

  static { Static.regClass(100); cinitclone(); }
}
