/*
 * Holds a level, name and summary; loading only registers the class.
 */
package m;

public final class LabelInfo {
  public int level;
  
  public String name;
  
  public String summary;
  
  static {
    Static.regClass(82);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
