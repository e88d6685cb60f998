package v;

/**
 * Field holder; name starts null, key and value 0 until set.
 */
public final class Entry
  
{
  public String name;
  public int key;
  public int value;
  static
  {
  
  Static.regClass(119);
  Entry.cinitclone();
  	
  }
  
  public static void cinitclone()
  {
	  
  }
  public static void clears()
  {
	  
  }
  
}
