/*
 * Declares the callbacks every screen subclass must supply: key press and release by key code,
 * pointer press, release and drag by x and y coordinates, and painting onto a
 * javax.microedition.lcdui Graphics.
 */
package app.codec6;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {
    static {
        // The class load passes its number to Static.regClass before the empty cinitclone hook
        // runs.
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public BaseScreen() {
    }

    protected abstract void keyPressed(final int keyCode);

    protected abstract void keyReleased(final int keyCode);

    protected abstract void pointerPressed(final int x, final int y);

    protected abstract void paint(Graphics graphics);

    protected abstract void pointerReleased(final int x, final int y);

    protected abstract void pointerDragged(final int x, final int y);

    public static void clears() {
    }
}
