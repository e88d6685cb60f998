/**
 * Field holder; name starts null, key and value 0 until set.
 */
public final class TextEntry
  
{
  public String name;
  public int key;
  public int value;
  static
  {
  
  Static.regClass(119);
  TextEntry.cinitclone();
  	
  }
  
  public static void cinitclone()
  {
	  
  }
  public static void clears()
  {
	  
  }
  
}
