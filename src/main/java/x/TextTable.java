/*
 * Public fields hold a titled grid of strings with its dimensions; loading registers id 7.
 */
package x;

public final class TextTable {
  public int width;
  public int height;
  public String title;
  public String[][] cells;
  public int columns;
  public int rows;
  
  public static void cinitclone() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(7);
    cinitclone();
  }
}
