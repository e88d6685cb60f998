/*
 * Abstract base for screen handlers that subclasses implement to paint onto an MIDP Graphics and
 * respond to input. Key presses and releases arrive as key codes, and pointer presses, drags and
 * releases arrive as x and y coordinates.
 */
package app.codec7;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void handleKeyDown(int keyCode);

    protected abstract void handleKeyUp(int keyCode);

    protected abstract void handlePointerDown(int x, int y);

    protected abstract void draw(Graphics g);

    protected abstract void handlePointerUp(int x, int y);

    protected abstract void handlePointerDrag(int x, int y);

    public static void clears() {
    }
}
