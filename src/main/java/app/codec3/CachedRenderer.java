/*
 * Abstract base for renderers that paint onto a Graphics context and change numbered cells through
 * five index-based operations, all supplied by subclasses.
 */
package app.codec3;

import javax.microedition.lcdui.Graphics;

public abstract class CachedRenderer {
   protected abstract void paint(Graphics g);

   protected abstract void setCell(int index, int value);

   protected abstract void resetCell(int index);

   protected abstract void clearCell(int index);

   protected abstract void fillCell(int index, int value);

   protected abstract void moveCell(int index, int value);

    static {
        Static.regClass(27);
        // Runs right after registration; the hook is empty, so loading does nothing more.
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
