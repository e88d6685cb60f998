/*
 * Task with an empty execute, identified only by its toString label.
 */
package g;

public final class AutoPkJapan
  extends Task
{
  static
  {
    // Runs once when the class first loads.
    Static.regClass(99);cinitclone();
  }
  
  public static void cinitclone()
  {
  }
  
  @Override
  public final String toString()
  {
    return "Auto pk Japan";
  }
  
  @Override
  protected final void execute()
  {
  }
  
  public static void clears()
  {
  }
}
