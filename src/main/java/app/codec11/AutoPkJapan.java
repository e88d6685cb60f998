/*
 * An Action subclass with no state to reset, identified only by its fixed toString label.
 */
package app.codec11;

public final class AutoPkJapan
  extends Action
{
  static
  {
    Static.regClass(99);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  @Override
  protected final void resetState() {}
  
  @Override
  public final String toString()
  {
    return "Auto pk Japan";
  }
  
  public static void clears() {}
}
