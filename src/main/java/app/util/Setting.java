/*
 * Holds one setting's values as public fields, each set once by the constructor; static
 * initialization only registers the class.
 */
package app.util;

public final class Setting {
  public String title;

  public byte flag;

  public short size;

  public String tag;

  public short weight;

  public byte mode;

  public boolean enabled;

  public short offset;

  public byte level;

  static {
    Static.regClass(131);
    cinitclone();
  }

  /**
   * Arguments map out of field order: b1 sets level, s3 weight, s4 offset.
   */
  public Setting(short s,
      byte b, byte b1, String s1, String s2, byte b2, short s3, short s4, boolean z) {
    size = s;
    flag = b;
    level = b1;
    title = s1;
    tag = s2;
    mode = b2;
    weight = s3;
    offset = s4;
    enabled = z;
  }

  public static void cinitclone() {}

  public static void clears() {}
}
