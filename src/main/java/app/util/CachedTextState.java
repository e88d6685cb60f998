/*
 * Holds two public TextGlyph arrays and a count; loading the class only registers it with Static.
 */
package app.util;

public final class CachedTextState {

  public TextGlyph[] cachedTextI2;
  public TextGlyph[] cachedTextE;
  public int count;

  static {
    Static.regClass(83);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
