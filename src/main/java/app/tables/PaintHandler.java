/*
 * Abstract base for an LCDUI screen handler: subclasses draw each frame onto a Graphics and react
 * to key presses, key repeats with or without a repeat count, and pointer press and release.
 */
package app.tables;

import javax.microedition.lcdui.Graphics;

public abstract class PaintHandler {

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {}

    protected abstract void onKeyPressed(int code);

    protected abstract void onKeyRepeated(int code, int repeat);

    protected abstract void onKeyRepeated(int code);

    protected abstract void drawFrame(Graphics g);

    protected abstract void onPointerPressed(int x, int y);

    protected abstract void onPointerReleased(int x, int y);

    public static void clears() {}
}
