/*
 * Holds two TableEntry arrays and a count as public fields; its static block only registers the
 * class.
 */
package app.codec10;

public final class StringTable2
{
  public TableEntry[] tableB;
  public TableEntry[] tableA;
  public int count;
  
  
  public StringTable2() {
  }
  
  public static void cinitclone() {
  }
  
  public static void clears() {
  }
  
  static {
    Static.regClass(83);
    cinitclone();
  }
}
