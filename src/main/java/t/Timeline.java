/*
 * Holds timeline data as public fields; startTime starts at zero and lastTick at the creation time
 * in milliseconds.
 */
package t;

public final class Timeline {
  public CodecTables[] tables2;
  public short[] shortValues;
  public long startTime = 0L;
  public long lastTick = System.currentTimeMillis();
  public TimelineEntry[] entries;

  static {
    Static.regClass(100);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
