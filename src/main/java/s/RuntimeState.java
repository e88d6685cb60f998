/*
 * Holds shared per-instance state: a short block, a bytes-read counter, a start time, renderers
 * and codec tables.
 */
package s;

public final class RuntimeState {
  public static void cinitclone() {}
  
  public static void clears() {}
  
  public short[] shortBlock;
  
  public long bytesRead = 0L;
  
  /**
   * Captured once, at construction, in epoch milliseconds.
   */
  public long startTime = System.currentTimeMillis();
  
  public Renderer[] renderers;
  
  public CodecTables[] tables;
  
  static {
    Static.regClass(100);
    cinitclone();
  }
}
