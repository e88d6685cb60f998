/*
 * Carries a timestamp and an icon image; loading the class registers it under number 75.
 */
package app.codec11;

import javax.microedition.lcdui.Image;

public final class Frame 
{ 
	public long timestamp; 
  public Image icon;

  static
  {

    Static.regClass(75);

    cinitclone();

  }

  public static void cinitclone()
  {
  }

  public static void clears() {}

}
