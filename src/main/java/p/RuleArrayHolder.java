package p;

/**
 * Mutable pair of a RuleItem array and an int count, with empty hooks.
 */
public final class RuleArrayHolder
{
  public RuleItem[] ruleItems;
  public int count;

  static { Static.regClass(101); cinitclone(); }
  public static void clears() {
    
  }
  public static void cinitclone() {
    
  }
}
