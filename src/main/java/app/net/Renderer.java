package app.net;

import javax.microedition.lcdui.Graphics;

/**
 * Abstract drawing contract: subclasses take sizes and positions and paint onto a lcdui Graphics.
 * The base class only registers itself with Static when loaded.
 */
public abstract class Renderer {
    protected abstract void setWidth(int value);

    protected abstract void setHeight(int value);

    protected abstract void setLeft(int x, int y);

    /**
     * Subclasses decide what is drawn with the Graphics they are given.
     */
    protected abstract void paint(Graphics graphics);

    protected abstract void setSize(int width, int height);

    protected abstract void moveTo(int x, int y);

    public static void cinitclone() {
    }


    public static void clears() {
    }


    static {
        Static.regClass(27);
        cinitclone();
    }
}
