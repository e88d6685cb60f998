/*
 * Plain holder for two short arrays and a byte array, with no logic beyond registering with
 * Static.
 */
package app.codec11;

public final class LookupTables
{
  public short[] shortTableA;
  public short[] shortTableB;
  public byte[] byteTable;

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

  static
  {
    Static.regClass(9);
    cinitclone();
  }
}
