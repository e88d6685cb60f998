package p;

/**
 * Class with empty registration hooks and a reserved method that does nothing.
 */
public class Placeholder
{
  static { Static.regClass(88); cinitclone(); }
  public static void clears() {
    
  }
  public static void cinitclone() {
    
  }

  public static void reserved(int value)
  {
  }
}
