/*
 * Holder of three public int counters; its static hooks do nothing.
 */
package app.codec13;

public final class Counters {
  public int first;
  public int second;
  public int third;

  static {
    Static.regClass(70);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
