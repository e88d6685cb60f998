/*
 * Declares abstract hooks that a subclass implements for level, speed, position, size, relative
 * movement and drawing on an LCDUI Graphics.
 */
package app.tables2;

import javax.microedition.lcdui.Graphics;

public abstract class RenderHooks {

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void setLevel(int level);

    protected abstract void setSpeed(int speed);

    protected abstract void setPosition(int x, int y);

    protected abstract void draw(Graphics g);

    protected abstract void resize(int width, int height);

    protected abstract void moveBy(int dx, int dy);

    public static void clears() {
    }
}
