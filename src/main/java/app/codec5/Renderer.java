/*
 * Abstract LCDUI drawing contract whose subclasses implement setters for mode, level, position,
 * size and offset, plus a paint method that receives a Graphics context.
 */
package app.codec5;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
   static {
      Static.regClass(27);
      cinitclone();
   }

   public static void cinitclone() {
   }

   protected abstract void setMode(int mode);

   protected abstract void setLevel(int level);

   protected abstract void setPosition(int x, int y);

   protected abstract void paint(Graphics g);

   protected abstract void setSize(int width, int height);

   protected abstract void setOffset(int dx, int dy);

   public static void clears() {
   }
}
