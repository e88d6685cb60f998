/*
 * Plain data holder for tables, frames and shorts; startedAt is taken at construction and elapsed
 * starts at zero.
 */
package app.util;

public final class GameData {

  public ShortTables[] tables;

  public short[] shorts;

  public long elapsed = 0x0L;
  public long startedAt = System.currentTimeMillis();
  public Frame[] frames;

  static {
    Static.regClass(100);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
