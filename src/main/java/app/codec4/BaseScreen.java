/*
 * Abstract screen contract: subclasses handle key down, up and repeat, pointer press and drag, and
 * painting onto a Graphics; loading the class registers it under number 27.
 */
package app.codec4;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {
    public static void cinitclone() {
    }
    public static void clears() {
    }
    protected abstract void handleKeyDown(int keyCode);
    protected abstract void handleKeyUp(int keyCode);
    protected abstract void handleKeyRepeat(int keyCode, int count);
    protected abstract void paint(Graphics graphics);
    protected abstract void handlePointerPressed(int x, int y);
    protected abstract void handlePointerDragged(int x, int y);

    static {
        Static.regClass(27);
        cinitclone();
    }
}
