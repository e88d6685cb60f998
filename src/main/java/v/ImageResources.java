/*
 * Holds an Image with a long timestamp; loading the class calls Static.regClass(75), then the
 * empty cinitclone.
 */
package v;

import javax.microedition.lcdui.Image;

public final class ImageResources

{
  public Image image;
  public long timestamp;
  
  static
  {
  
  Static.regClass(75);
  ImageResources.cinitclone();
  	
  }
  
  public static void cinitclone()
  {
	  
  }
  public static void clears()
  {
	  
  }
  
}
