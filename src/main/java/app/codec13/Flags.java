/*
 * Holder of two byte flags and an int index; hooks do nothing.
 */
package app.codec13;

public final class Flags {
  public byte kind;
  public byte mode;
  public int index;

  static {
    Static.regClass(13);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
