/*
 * Holds a lookup record whose two string arguments are turned into arrays by two different
 * splitters, both given one shared seed that is computed when the class loads.
 */
package app.util;

public final class LookupTable {
  public short[] codes;

  public String[] labels;

  public String[] altLabels;

  public int kind;

  public String[] primaryName;

  public short extra;

  private static int[] seed;

  static {
    Static.regClass(123);
    cinitclone();
  }

  public static void cinitclone() {
    initSeed();
  }

  private static void initSeed() {
    seed = new int[1];
    seed[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
  }

  public LookupTable(short id,
      byte b, String s1, String s2, String[] ss, short[] ss1, short s3) {
    kind = b;
    altLabels = Splitters.first.split(
            s1,
            seed[0]);
    primaryName = Splitters.second.split(
            s2,
            seed[0]);
    labels = ss;
    codes = ss1;
    extra = s3;
  }

  /**
   * Constructors read seed, so none may run after clears() unless cinitclone() runs again to
   * rebuild it.
   */
  public static void clears() {
    seed = null;
  }
}
