/*
 * Holds a LookupEntry array with a separate count, neither initialized here.
 */
package app.codec13;

public final class Lookup
{
  public LookupEntry[] entries;
  public int count;

  static {Static.regClass(101); cinitclone(); }
  public static void cinitclone() {}
  public static void clears() {}
}
