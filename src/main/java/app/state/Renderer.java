/*
 * Declares the drawing interface for subclasses, which place themselves with position, size,
 * bounds, index and offset setters and then draw with paint onto an lcdui Graphics. No order of
 * calls is enforced here.
 */
package app.state;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
    static {
        Static.regClass(27);
        Renderer.cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void setIndex(int i);

    protected abstract void setOffset(int i);

    protected abstract void setBounds(int i, int i1);

    protected abstract void paint(Graphics g);

    protected abstract void setSize(int i, int i1);

    protected abstract void setPosition(int i, int i1);

    public static void clears() {
    }

}
