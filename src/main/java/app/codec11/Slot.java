/*
 * Mutable holder for rank, level, score, a Node dependency and a title, left at their defaults.
 */
package app.codec11;

public final class Slot
{
  public int rank;
  public int level;
  public int score;
  public Node dependency;
  /**
   * Starts as empty text, not null.
   */
  public String title = "";
  
  static
  {
    Static.regClass(91);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
