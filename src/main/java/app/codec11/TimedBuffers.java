/*
 * Groups per-instance buffers with timing: startTime is read from the wall clock when each
 * instance is constructed, while elapsedTime starts at zero.
 */
package app.codec11;

public final class TimedBuffers
{
  public static void cinitclone()
  {
  }

  public long elapsedTime = 0L;
  public long startTime = System.currentTimeMillis();
  public LookupTables[] tableBuffers;
  public short[] shortBuffer;
  public BufferEntry[] entryBuffers;

  public static void clears()
  {
  }

  static
  {
    Static.regClass(100);
    cinitclone();
  }
}
