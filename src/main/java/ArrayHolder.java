public final class ArrayHolder {
  /**
   * Not tied to entries.length here; entries starts null even with count 0.
   */
  public int          count   = 0;
  public Entry[] entries;

  static {
    Static.regClass(101);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
