/*
 * Plain data record for an item, filled once by the constructor with no validation.
 */
package g;

public final class Item
{
  static
  {
    Static.regClass(20);cinitclone();
  }
  
  public static void cinitclone()
  {
  }
  
  public int group;
  public int id;
  public String name;
  public String title;
  public int type;
  public int level;
  public int weight;
  
  public static void clears()
  {
  }
  
  /**
   * type arrives as a byte but is stored widened to int, so negative bytes stay negative.
   */
  public Item(byte type, int id, int group, String name, String title, int weight, int level)
  {
    this.id = id;
    this.group = group;
    this.type = type;
    this.name = name;
    this.title = title;
    this.weight = weight;
    this.level = level;
  }
}
