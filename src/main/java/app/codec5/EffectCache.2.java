/*
 * Holds a reader and writer Entry pair set by the caller; loading the class registers it and runs
 * cinitclone.
 */
package app.codec5;

public final class EffectCache {
  public Entry writer;
  public Entry reader = new Entry();
  
  static {
    Static.regClass(21);
    cinitclone();
  }
  
  public EffectCache(final Entry reader, final Entry writer) {
    this.writer = new Entry();
    this.reader = reader;
    this.writer = writer;
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
