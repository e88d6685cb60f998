/*
 * Declares the callbacks a renderer subclass must supply: key press, release and repeat, pointer
 * press and release, and painting onto a Graphics context.
 */
package app.codec12;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractRenderer {

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void keyRepeated(int keyCode, int action);

    protected abstract void paint(Graphics g);

    protected abstract void pointerPressed(int code, int index);

    protected abstract void pointerReleased(int code, int index);

    /**
     * Empty, because this class keeps no static state to reset.
     */
    public static void clears() {
    }
}
