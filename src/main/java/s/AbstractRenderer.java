/*
 * Declares the drawing hooks a concrete renderer supplies: origin, clip size, colour index, stroke
 * width and style, font size, and a paint step that receives a MIDP Graphics context.
 */
package s;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractRenderer {
   protected abstract void setOrigin(int x, int y);

   protected abstract void setClip(int width, int height);

   protected abstract void setColorIndex(int index);

   protected abstract void setStroke(int width, int style);

   protected abstract void setFontSize(int size);

   protected abstract void paint(Graphics g);

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      // Class loading passes id 27 to Static.regClass, then runs the empty cinitclone.
      Static.regClass(27);
      cinitclone();
   }
}
