/*
 * Holds an Image icon and a long lastTick value; registered with Static under 75, with reset hooks
 * that do nothing.
 */
package app.codec9;

import javax.microedition.lcdui.Image;

public final class Sprite {
   public long lastTick;
   public Image icon;

   public static void clears() {
   }

   static {
      Static.regClass(75);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
