/*
 * Declares the callbacks a concrete screen must supply: key press, repeat and release, pointer
 * press and drag, and painting.
 */
package app;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {

    public static void clears() {}

    static {Static.regClass(27); cinitclone();}

    public static void cinitclone() {}

    protected abstract void handleKeyPressed(int keyCode);

    protected abstract void handleKeyRepeated(int keyCode, int count);

    protected abstract void handlePointerPressed(int x, int y);

    protected abstract void handlePointerDragged(int x, int y);

    protected abstract void handleKeyReleased(int keyCode);

    /**
     * Subclasses draw through the lcdui Graphics context passed in here.
     */
    protected abstract void paint(Graphics g);
}
