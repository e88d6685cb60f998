/*
 * Abstract base for a renderer: subclasses paint onto a Graphics and take bounds, mode, offset,
 * range and volume settings. Loading the class passes 27 to Static.regClass.
 */
package x;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void paint(Graphics graphics);

    protected abstract void setBounds(int width, int height);

    protected abstract void setMode(int mode);

    protected abstract void setOffset(int x, int y);

    protected abstract void setRange(int min, int max);

    protected abstract void setVolume(int volume);

    public static void clears() {
    }
}
