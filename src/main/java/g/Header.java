/*
 * Plain mutable record of three ints, a text and a Holder reference, with no logic.
 */
package g;

public final class Header
{
  static
  {
    Static.regClass(91);cinitclone();
  }
  
  public static void cinitclone()
  {
  }
  
  public int flags;
  public int count;
  public int size;
  /**
   * Starts empty rather than null.
   */
  public String text = "";
  public Holder holder;
  
  public static void clears()
  {
  }
}
